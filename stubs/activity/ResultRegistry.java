// Stand-in for androidx.activity's ActivityResultRegistry internals (its maps are private): only
// the fields MultiPurposeHolder's copied library code reads.
package activity;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ResultRegistry
{
    public final Bundle pendingResults = new Bundle();
    public final LinkedHashMap parsedPendingResults = new LinkedHashMap();
    public final List launchedKeys = new ArrayList();
    public final Map keyToRequestCode = new HashMap();
    public final Map requestCodeToKey = new HashMap();
    public final Map keyToCallback = new HashMap();
    public final Map keyToLifecycle = new HashMap();
}
