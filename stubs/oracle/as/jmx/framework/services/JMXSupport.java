// Stand-in for oracle.as.jmx.framework.services: the support object the JMX framework injects into MBeans.
package oracle.as.jmx.framework.services;

public interface JMXSupport {
}
