// Stand-in for weblogic.security.acl.internal: the server's authenticated subject (the kernel identity handed to privileged calls).
package weblogic.security.acl.internal;

import javax.security.auth.Subject;

public class AuthenticatedSubject
{
    private final Subject _subject;

    public AuthenticatedSubject(Subject subject)
    {
        _subject = subject;
    }

    public Subject getSubject()
    {
        return _subject;
    }
}
