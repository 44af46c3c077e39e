// Stand-in for oracle.igf.ids: the identity directory; holds the users and groups the host adds.
package oracle.igf.ids;

import java.util.ArrayList;
import java.util.List;

public class IdentityDirectory {

    private final List<User> users = new ArrayList<User>();
    private final List<Group> groups = new ArrayList<Group>();

    public void addUser(User user) {
        users.add(user);
    }

    public void addGroup(Group group) {
        groups.add(group);
    }

    public UserManager getUserManager() {
        return new UserManager(users);
    }

    public GroupManager getGroupManager() {
        return new GroupManager(groups);
    }
}
