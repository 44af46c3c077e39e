// Stand-in for oracle.dfw.common: argument values passed to a dump, by name.
package oracle.dfw.common;

import java.util.Enumeration;

public interface ArgumentMap
{
    Enumeration<String> enumerateKeys();

    boolean containsKey(String name);

    Object get(String name);

    String getString(String name);
}
