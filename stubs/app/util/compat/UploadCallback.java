// Stand-in for Play-services measurement's upload callback interface (zzgm).
package app.util.compat;

import java.util.List;
import java.util.Map;

public interface UploadCallback
{
    void onUploadComplete(String appId, int status, Throwable error, byte[] response, Map<String, List<String>> headers);
}
