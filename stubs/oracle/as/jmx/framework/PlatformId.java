// Stand-in for oracle.as.jmx.framework: the kind of application server whose MBeans are reached.
package oracle.as.jmx.framework;

public enum PlatformId
{
    WEBLOGIC, WEBSPHERE, JBOSS
}
