// Stand-in for weblogic.jms.extensions: handle of a destination availability registration.
package weblogic.jms.extensions;

public interface RegistrationHandle {

    void unregister();
}
