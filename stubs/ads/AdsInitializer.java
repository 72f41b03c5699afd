// Stand-in for the app's Google Mobile Ads initializer (MobileAds set-up): initialises nothing.
package ads;

public final class AdsInitializer {
}
