// Stand-in for appcompat's package-private TwilightManager.TwilightState.
package location;

public final class LocationState
{
    public boolean isNight;
    public long nextUpdate;
}
