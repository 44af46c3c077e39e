package oracle.sysman.emSDK.sec.targetauth.emas;

import javax.security.auth.Subject;

/**
 * A platform adapter of the JMX connection to an application server, loaded by class name for the
 * platform that needs it: it makes the calls that follow on this thread run as the given subject.
 */
public interface EMASJmxConnector
{
    void runAsSubject(Subject subject);
}
