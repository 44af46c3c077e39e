package oracle.sysman.emCfg.support;

/**
 * Value formatting of the configuration framework. Secret parameters reach the plug-ins in the
 * framework's own protected form; this framework part holds no decoder, so a value is handed back
 * as it was set.
 */
public class Formatter
{
    public static String[] hexArrayStringMD5ToNormalStringArray(String value)
    {
        return value == null ? new String[0] : new String[] { value };
    }
}
