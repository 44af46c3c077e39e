// Stand-in for oracle.igf.ids: a group of the identity directory and its member users.
package oracle.igf.ids;

import java.util.ArrayList;
import java.util.List;

public class Group {

    private final String name;
    private final List<User> members = new ArrayList<User>();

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
}
