// Stand-in for oracle.classloader.util: finds the class loader of a shared library by name; libraries are the ones registered here (none by default).
package oracle.classloader.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ClassLoaderUtilities
{
    private static final Map<String, ClassLoader> LIBRARIES = new ConcurrentHashMap<String, ClassLoader>();

    public static void registerClassLoader(String name, ClassLoader loader)
    {
        LIBRARIES.put(name, loader);
    }

    /** The loader registered under the library name, or null. */
    public static ClassLoader findClassLoader(String name, String version, ClassLoader parent)
    {
        return LIBRARIES.get(name);
    }
}
