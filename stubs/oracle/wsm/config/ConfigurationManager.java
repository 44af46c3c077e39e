// Stand-in for oracle.wsm.config: the domain's configuration properties; returns what was set.
package oracle.wsm.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import oracle.wsm.resmgmt.schema.Property;

public class ConfigurationManager {
    private final Map<String, String> values = new ConcurrentHashMap<String, String>();

    public void setProperty(String category, String name, String value) {
        values.put(category + "/" + name, value);
    }

    public Property getProperty(String context, String category, String name) {
        String v = values.get(category + "/" + name);
        return v == null ? null : new Property(name, java.util.Arrays.asList(v.split(",")));
    }
}
