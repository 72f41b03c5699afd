// Stand-in for Google Mobile Ads' AdView (banner view): serves no ad, loads and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Resettable here; the library allows once.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // Loads nothing.
    public void loadAd(AdRequest request) {
    }

    // destroy()
    public void a() {
    }

    // pause()
    public void c() {
    }

    // resume()
    public void d() {
    }
}
