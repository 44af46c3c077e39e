// Stand-in for oracle.dfw.impl.common: ordered map of declared arguments.
package oracle.dfw.impl.common;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.dfw.common.ArgumentDescriptor;
import oracle.dfw.common.ArgumentDescriptorMap;
import oracle.dfw.common.ArgumentType;

public class ArgumentDescriptorMapImpl implements ArgumentDescriptorMap
{
    private final Map<String, ArgumentDescriptor> descriptors = new LinkedHashMap<String, ArgumentDescriptor>();

    public void put(String name, ArgumentType type, String description)
    {
        descriptors.put(name, new ArgumentDescriptor(name, type, description));
    }

    public Enumeration<String> enumerateKeys()
    {
        return Collections.enumeration(descriptors.keySet());
    }

    public ArgumentDescriptor get(String name)
    {
        return descriptors.get(name);
    }
}
