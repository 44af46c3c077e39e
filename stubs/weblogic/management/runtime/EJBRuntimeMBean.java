// Stand-in for weblogic.management.runtime: an enterprise bean's runtime bean, read over JMX.
package weblogic.management.runtime;

public interface EJBRuntimeMBean extends RuntimeMBean
{
    String getEJBName();
}
