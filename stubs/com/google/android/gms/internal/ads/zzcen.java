// Stand-in for Google Mobile Ads' ad webview holder (zzcen): serves no ad.
package com.google.android.gms.internal.ads;


import app.scope.Provider;

public final class zzcen
{
    public Provider p;
}
