// Stand-in for oracle.igf.ids: a user of the identity directory: name and attributes, as the host registered them.
package oracle.igf.ids;

import java.util.HashMap;
import java.util.Map;

public class User {

    private final String name;
    private final Map<String, String> attributes = new HashMap<String, String>();

    public User(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setAttributeValue(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public String getAttributeValue(String attribute) {
        if ("name".equals(attribute) && !attributes.containsKey(attribute)) {
            return name;
        }
        // Attribute names of a directory are case-insensitive.
        for (Map.Entry<String, String> e : attributes.entrySet()) {
            if (e.getKey().equalsIgnoreCase(attribute)) {
                return e.getValue();
            }
        }
        return null;
    }

    /** The user's attributes by name, as the host registered them. */
    public Map<String, String> getAllAttributes() {
        return new HashMap<String, String>(attributes);
    }

    public String getDisplayname() {
        return attributes.get("displayname");
    }

    public String getDescription() {
        return attributes.get("description");
    }
}
