// Stand-in for Crashlytics' internal FileStore: its files directory.
package persistence;

import java.io.File;

public class FileStore
{
    public File filesDir;
}
