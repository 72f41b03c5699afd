package settings;

import java.util.Map;

/**
 * The app's configuration values, read from its resources at start-up: app_name, app_flavor,
 * log_level, is_test_mode and is_debug.
 */
public final class ConfigValues {

    public final Map<String, Object> values;

    public ConfigValues(Map<String, Object> values) {
        // Keeps the given map rather than a copy, so later changes to it show here.
        this.values = values;
    }
}
