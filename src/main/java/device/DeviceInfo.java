package device;

/** The device the app runs on, as the feature switches see it. */
public final class DeviceInfo {
}
