// Stand-in for weblogic.management: the application server's base management-bean interface; the console reaches each bean over JMX by its object name.
package weblogic.management;

import javax.management.ObjectName;

public interface WebLogicMBean
{
    String getName();
    String getType();
    ObjectName getObjectName();
    WebLogicMBean getParent();
}
