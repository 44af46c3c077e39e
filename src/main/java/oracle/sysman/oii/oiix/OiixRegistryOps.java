package oracle.sysman.oii.oiix;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Windows registry operations of the installer. Keys and values are kept in this process (the
 * build machine has no registry); a value can only be set under a key that was created.
 */
public class OiixRegistryOps
{
    private static final Map<String, Map<String, String>> KEYS = new ConcurrentHashMap<String, Map<String, String>>();

    private static String key(String hive, String path)
    {
        return hive + "\\" + path;
    }

    public static void RegCreateKey(String hive, String path)
    {
        KEYS.putIfAbsent(key(hive, path), new ConcurrentHashMap<String, String>());
    }

    public static void RegSetValue(String hive, String path, String name, String value) throws Exception
    {
        Map<String, String> values = KEYS.get(key(hive, path));
        if (values == null)
            throw new Exception("Registry key does not exist: " + key(hive, path));
        values.put(name, value);
    }

    public static void RegUnSetValue(String hive, String path, String name, String value) throws Exception
    {
        Map<String, String> values = KEYS.get(key(hive, path));
        if (values != null)
            values.remove(name);
    }

    public static void RegDeleteKey(String hive, String path) throws Exception
    {
        KEYS.remove(key(hive, path));
    }

    /** The value stored under the key, or null. */
    public static String RegQueryValue(String hive, String path, String name)
    {
        Map<String, String> values = KEYS.get(key(hive, path));
        return values == null ? null : values.get(name);
    }
}
