package flags;

import device.DeviceInfo;
import settings.ConfigValues;

/** The app's feature switches, read from its configuration values. */
public final class FlagService {

    public final ConfigValues configValues;
    public final DeviceInfo deviceInfo;

    /**
     * Keeps no state of its own beyond the two sources it is given.
     */
    public FlagService(ConfigValues configValues, DeviceInfo deviceInfo) {
        this.configValues = configValues;
        this.deviceInfo = deviceInfo;
    }
}
