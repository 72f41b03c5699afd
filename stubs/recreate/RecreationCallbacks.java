// Stand-in for androidx.core's ActivityRecreator.LifecycleCheckCallbacks (package-private): the token of the activity being recreated.
package recreate;

public final class RecreationCallbacks {
    public Object recreatingToken;
}
