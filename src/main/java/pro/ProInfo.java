package pro;

/**
 * The pro version's state. The About screen only passes it on, and no module binds one, so it is
 * looked up as optional (null when absent).
 */
public final class ProInfo {
}
