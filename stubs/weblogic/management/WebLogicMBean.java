// Stand-in for weblogic.management: the application server's base management-bean interface; the console reaches each bean over JMX by its object name.
package weblogic.management;


public interface WebLogicMBean
{
    String getName();
    String getType();
    WebLogicObjectName getObjectName();
    WebLogicMBean getParent();
}
