// Stand-in for weblogic.management: the object name of a management bean, an ordinary JMX object name.
package weblogic.management;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class WebLogicObjectName extends ObjectName
{
    private static final long serialVersionUID = 1L;

    public WebLogicObjectName(String name) throws MalformedObjectNameException
    {
        super(name);
    }

    public WebLogicObjectName(ObjectName name) throws MalformedObjectNameException
    {
        super(name.getCanonicalName());
    }
}
