// Stand-in for oracle.dfw.common: the declared arguments of a dump, by name.
package oracle.dfw.common;

import java.util.Enumeration;

public interface ArgumentDescriptorMap
{
    Enumeration<String> enumerateKeys();

    ArgumentDescriptor get(String name);
}
