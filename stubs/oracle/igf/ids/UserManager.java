// Stand-in for oracle.igf.ids: looks users up in the directory by attribute.
package oracle.igf.ids;

import java.util.Collection;

public class UserManager {

    private final Collection<User> users;

    UserManager(Collection<User> users) {
        this.users = users;
    }

    public User searchUser(String attribute, String value, ReadOptions options) throws EntityNotFoundException {
        for (User u : users) {
            if (value != null && value.equals(u.getAttributeValue(attribute))) {
                return u;
            }
        }
        throw new EntityNotFoundException("No user with " + attribute + "=" + value);
    }

    /** The users the filter matches, in the order the directory holds them. */
    public ResultSet<User> searchUsers(SearchFilter filter, SearchOptions options) {
        java.util.List<User> found = new java.util.ArrayList<User>();
        for (User u : users) {
            if (filter.matches(u::getAttributeValue)) {
                found.add(u);
            }
        }
        return new ResultSet<User>(found);
    }
}
