// Stand-in for weblogic.security.service: runs actions as a given subject (with Subject.doAs) and tells the subject of the current thread.
package weblogic.security.service;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.security.auth.Subject;

import weblogic.security.acl.internal.AuthenticatedSubject;

public class SecurityServiceManager
{
  /** The subject of the current thread, or the kernel identity when none is set. */
  public static AuthenticatedSubject getCurrentSubject(AuthenticatedSubject kernelId)
  {
    Subject subject = Subject.getSubject(AccessController.getContext());
    return subject == null ? kernelId : new AuthenticatedSubject(subject);
  }

  /** The authorization manager of the named realm. */
  public static AuthorizationManager getAuthorizationManager(AuthenticatedSubject kernelId, String realmName)
  {
    return new AuthorizationManager();
  }

  public static Object runAs(AuthenticatedSubject kernelId, AuthenticatedSubject subject,
      PrivilegedExceptionAction action) throws PrivilegedActionException
  {
    return Subject.doAs(subject.getSubject(), action);
  }

  public static Object runAs(AuthenticatedSubject kernelId, AuthenticatedSubject subject,
      java.security.PrivilegedAction action)
  {
    return Subject.doAs(subject.getSubject(), action);
  }
}
