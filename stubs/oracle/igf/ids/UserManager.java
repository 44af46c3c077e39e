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
}
