// Stand-in for oracle.security.jps.runtime: hands out executors that run actions as a named user (a subject with that user principal) or anonymously.
package oracle.security.jps.runtime;

import java.security.Principal;

import javax.security.auth.Subject;

import oracle.security.jps.JpsException;
import oracle.security.jps.jaas.AssertionException;

public class SubjectSecurity {

    private static final SubjectSecurity INSTANCE = new SubjectSecurity();

    public static SubjectSecurity getInstance() {
        return INSTANCE;
    }

    public ActionExecutor getAnonymousActionExecutor() {
        return new ActionExecutor(new Subject());
    }

    public ActionExecutor getActionExecutor(final String username) throws AssertionException, JpsException {
        Subject subject = new Subject();
        subject.getPrincipals().add(new Principal() {
            public String getName() {
                return username;
            }
        });
        return new ActionExecutor(subject);
    }
}
