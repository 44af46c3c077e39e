// Stand-in for oracle.security.jps.runtime: runs actions as a subject.
package oracle.security.jps.runtime;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.security.auth.Subject;

public class ActionExecutor {

    private final Subject subject;

    public ActionExecutor(Subject subject) {
        this.subject = subject;
    }

    @SuppressWarnings("removal")
    public <T> T execute(PrivilegedExceptionAction<T> action) throws PrivilegedActionException {
        return Subject.doAs(subject, action);
    }
}
