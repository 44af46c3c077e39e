// Stand-in for oracle.dfw.config: the framework's settings, kept as named values.
package oracle.dfw.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DiagnosticsConfiguration
{
    private final Map<String, Object> attributes = new ConcurrentHashMap<String, Object>();

    public void setAttributes(Map<String, Object> values)
    {
        attributes.putAll(values);
    }

    public Object getAttribute(String name)
    {
        return attributes.get(name);
    }
}
