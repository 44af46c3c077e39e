// Stand-in for oracle.security.jps.util: the subject of the current access-control context and its user principal.
package oracle.security.jps.util;

import java.security.AccessController;
import java.security.Principal;
import java.util.Iterator;
import javax.security.auth.Subject;

public class SubjectUtil {
    @SuppressWarnings("deprecation")
    public static Subject getCurrentSubject() {
        return Subject.getSubject(AccessController.getContext());
    }

    /** The first principal of the subject, or null. */
    public static Principal getUserPrincipal(Subject subject) {
        Iterator<Principal> it = subject.getPrincipals().iterator();
        return it.hasNext() ? it.next() : null;
    }
}
