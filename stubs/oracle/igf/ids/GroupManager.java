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

    /** The groups the filter matches, in the order the directory holds them. */
    public ResultSet<Group> searchGroups(SearchFilter filter, SearchOptions options) {
        java.util.List<Group> found = new java.util.ArrayList<Group>();
        for (Group g : groups) {
            if (filter.matches(g::getAttributeValue)) {
                found.add(g);
            }
        }
        return new ResultSet<Group>(found);
    }
}
