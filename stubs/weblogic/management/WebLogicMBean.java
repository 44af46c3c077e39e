// Stand-in for weblogic.management: the application server's base management-bean interface, as the console's JMX code names it.
package weblogic.management;

public interface WebLogicMBean
{
}
