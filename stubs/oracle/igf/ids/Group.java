// Stand-in for oracle.igf.ids: a group of the identity directory and its member users.
package oracle.igf.ids;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps name, members and attributes in memory; getMembers ignores its options and filter and
 * returns every member, and attribute lookup ignores case.
 */
public class Group {

    private final String name;
    private final List<User> members = new ArrayList<User>();
    private final java.util.Map<String, String> attributes = new java.util.HashMap<String, String>();

    public Group(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void addMember(User user) {
        members.add(user);
    }

    public ResultSet<User> getMembers(ReadOptions options, Object filter) {
        return new ResultSet<User>(new ArrayList<User>(members));
    }

    public void setAttributeValue(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public String getAttributeValue(String attribute) {
        if ("name".equals(attribute) && !attributes.containsKey(attribute)) {
            return name;
        }
        // Attribute names of a directory are case-insensitive.
        for (java.util.Map.Entry<String, String> e : attributes.entrySet()) {
            if (e.getKey().equalsIgnoreCase(attribute)) {
                return e.getValue();
            }
        }
        return null;
    }

    public String getDisplayname() {
        return attributes.get("displayname");
    }

    public String getDescription() {
        return attributes.get("description");
    }
}
