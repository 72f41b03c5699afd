/*
 * Checks whether any of a fixed set of packages is installed and, if so, whether one of them holds
 * a given file in a Modified folder under its data directory. The package names are stored
 * encrypted and are decrypted with StringCipher, using the static key and IV, on every call to
 * getInstalledPatcherPackages. isAppListInModifiedLPDir calls that method first and probes the
 * file system only when it returns a non-null array. Both methods log any exception and then
 * answer false or null.
 */
package app.platform;

import com.valvanix.flashdroid.MainActivity;

import app.crypto.StringCipher;
import app.logging.Logger;
import util.PackageUtil;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.NoSuchElementException;

public abstract class LuckyPatcherDetector {

    // Encrypted package names, decrypted with cipherKey and cipherIv.
    public static final String[] encryptedPackageNames;

    /**
     * The key is the UTF-8 bytes of a fixed string, and the IV below is built from the same text.
     */
    public static final byte[] cipherKey;

    public static final byte[] cipherIv;

    static {
        byte[] keyBytes;
        byte[] ivBytes;
        Charset charset = StandardCharsets.UTF_8;
        keyBytes = "SGVsbG8gV29ybGQh".getBytes(charset);
        cipherKey = keyBytes;
        ivBytes = "SGVsbG8gV29ybGQh".getBytes(charset);
        cipherIv = ivBytes;
        encryptedPackageNames = new String[]{"dTMobMu12Sa3lj0lSedJ73NEUkonKDHkpkrfRCy/yC0=", "7PLWJhwYdaJOK75pgLJ7Vax6oBqtnnz7smQTzYMxNPU=", "C14Jr1Nba4IoCuxvRRdhTC3janYRpB+ffq5mBGGKHFav2wSaBOPNe+IoTQ5QI0Dd5sJ9U3QSJQjX4JpTJvbPaw==", "C14Jr1Nba4IoCuxvRRdhTC3janYRpB+ffq5mBGGKHFav2wSaBOPNe+IoTQ5QI0DdfOVhFmKAE20yDFKOIWw5CQ=="};
    }

    /**
     * Returns true at the first installed package whose folder under dataRoot contains the fixed
     * relative path followed by fileName. It returns false when no package is installed, when any
     * directory on the way is missing, or when an exception occurs.
     */
    public static boolean isAppListInModifiedLPDir(MainActivity mainActivity, String fileName) {
        File parentFile;
        try {
            String[] packageNames = getInstalledPatcherPackages(mainActivity);
            if (packageNames != null) {
                File externalFilesDir = mainActivity.getExternalFilesDir(null);
                if (externalFilesDir != null && externalFilesDir.exists() && (parentFile = externalFilesDir.getParentFile()) != null) {
                    // Directory holding the per-package data folders.
                    File dataRoot = parentFile.getParentFile();
                    if (dataRoot != null && dataRoot.exists() && dataRoot.isDirectory()) {
                        int index = 0;
                        while (index < packageNames.length) {
                            String packageName;
                            try {
                                packageName = packageNames[index];
                            } catch (ArrayIndexOutOfBoundsException e) {
                                throw new NoSuchElementException(e.getMessage());
                            }
                            index++;
                            if (new File(dataRoot, packageName + "/files/LuckyPatcher/Modified/" + fileName).exists()) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        } catch (Exception e) {
            Logger.error("PatchersUtil", "Error in 'isAppListInModifiedLPDir'", e);
            return false;
        }
    }

    public static String[] getInstalledPatcherPackages(MainActivity mainActivity) {
        boolean installed;
        try {
            // The capacity of 2 is only a sizing hint; the list grows if more packages match.
            ArrayList arrayList = new ArrayList(2);
            for (String encrypted : encryptedPackageNames) {
                String packageName = StringCipher.decrypt(encrypted, cipherKey, cipherIv);
                installed = PackageUtil.isPackageInstalled(mainActivity, packageName);
                if (installed) {
                    arrayList.add(packageName);
                }
            }
            // An empty result is reported as null rather than as an empty array, and the caller's
            // null check relies on this.
            if (arrayList.size() >= 1) {
                return (String[]) arrayList.toArray(new String[0]);
            }
            return null;
        } catch (Exception e) {
            Logger.error("PatchersUtil", "Error while checking LP", e);
            return null;
        }
    }
}
