// Stand-in for oracle.security.jps.util: the subject of the current access-control context.
package oracle.security.jps.util;

import java.security.AccessController;
import javax.security.auth.Subject;

public class SubjectUtil {
    public static Subject getCurrentSubject() {
        return Subject.getSubject(AccessController.getContext());
    }
}
