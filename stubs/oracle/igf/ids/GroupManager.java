// Stand-in for oracle.igf.ids: looks groups up in the directory by name.
package oracle.igf.ids;

import java.util.Collection;

public class GroupManager {

    private final Collection<Group> groups;

    GroupManager(Collection<Group> groups) {
        this.groups = groups;
    }

    public Group searchGroup(String attribute, String value, ReadOptions options) throws EntityNotFoundException {
        for (Group g : groups) {
            if ("name".equals(attribute) && g.getName().equals(value)) {
                return g;
            }
        }
        throw new EntityNotFoundException("No group with " + attribute + "=" + value);
    }
}
