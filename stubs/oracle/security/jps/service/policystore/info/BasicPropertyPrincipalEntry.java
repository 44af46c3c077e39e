// Stand-in for oracle.security.jps.service.policystore.info: a principal with properties.
package oracle.security.jps.service.policystore.info;

import java.util.Map;

public class BasicPropertyPrincipalEntry extends BasicPrincipalEntry implements PropertyPrincipalEntry {
    private final Map<String, String> properties;

    public BasicPropertyPrincipalEntry(String className, String name, Map<String, String> properties) {
        super(className, name);
        this.properties = properties;
    }

    public Map<String, String> getProperties() { return properties; }
}
