// Stand-in for a Play-services measurement internal: a flag entry (source, key, callback, option).
package app.config;

import app.flags.FlagValue;

public class ConfigEntry implements FlagValue
{
    public final Object source;
    public final String key;
    public final Object callback;
    public final Object option;

    public ConfigEntry(Object source, String key, Object callback, Object option)
    {
        this.source = source;
        this.key = key;
        this.callback = callback;
        this.option = option;
    }
}
