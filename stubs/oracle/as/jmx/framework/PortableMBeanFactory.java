// Stand-in for oracle.as.jmx.framework: hands out the platform MBean server and wraps MXBean implementations for registration.
package oracle.as.jmx.framework;

import java.lang.management.ManagementFactory;
import java.util.Locale;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;

public class PortableMBeanFactory {

    public MBeanServer getMBeanServer() {
        return ManagementFactory.getPlatformMBeanServer();
    }

    /** Wraps the implementation as an MXBean of the given interface. */
    public <T> Object createMBean(T impl, Class<T> mbeanInterface) {
        return new StandardMBean(impl, mbeanInterface, true);
    }

    /** Object names stay as they are: this process has a single name space. */
    public ObjectName translateObjectNameToGlobalNameSpace(ObjectName name) {
        return name;
    }

    /** The locale of the calling JMX client; here the default locale. */
    public Locale getLocale() {
        return Locale.getDefault();
    }
}
