// Stand-in for oracle.dfw.impl.common: ordered map of argument values.
package oracle.dfw.impl.common;

import java.io.Serializable;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.dfw.common.ArgumentMap;

public class ArgumentMapImpl implements ArgumentMap, Serializable
{
    private static final long serialVersionUID = 1L;

    private final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public void put(String name, Object value)
    {
        values.put(name, value);
    }

    public Enumeration<String> enumerateKeys()
    {
        return Collections.enumeration(values.keySet());
    }

    public boolean containsKey(String name)
    {
        return values.containsKey(name);
    }

    public Object get(String name)
    {
        return values.get(name);
    }

    public String getString(String name)
    {
        Object value = values.get(name);
        return value == null ? null : value.toString();
    }
}
