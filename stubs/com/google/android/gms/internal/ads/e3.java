// Stand-in for an R8 merge under an ads name: Koin's ResolutionContext (q logger, r scope, t parameters) and Crashlytics' transport holder (q).
package com.google.android.gms.internal.ads;

public class e3 {
    public Object q;
    public Object r;
    public Object t;
}
