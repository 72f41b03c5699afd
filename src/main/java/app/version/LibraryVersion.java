/*
 * Immutable value that pairs a library name with its version and compares by both fields. The
 * version must be non-null, but libraryName is not checked, and equals and hashCode require it to
 * be non-null.
 */
package app.version;

import app.common.IndexedMessages;


public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        if (version != null) {
            this.version = version;
        } else {
            throw new NullPointerException("Null version");
        }
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion libraryVersion = (LibraryVersion) obj;
        return this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version);
    }

    public final int hashCode() {
        // Mixes both field hashes with the multiplier 1000003; int overflow wraps around, which is
        // harmless for a hash.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        // The helper receives the builder, the version and the closing brace, and returns the
        // built string.
        return IndexedMessages.appendAndBuild(sb, this.version, "}");
    }
}
