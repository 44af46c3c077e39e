// Stand-in for weblogic: the DynamicMBean plumbing the stand-in server's domain-file MBeans share (read-only attributes, an MBean info naming the class).
package weblogic;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.JMException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.ReflectionException;

/**
 * No attributes unless a subclass answers some in getAttribute; getAttributes lists those it
 * answers; none can be set. The MBean info names the class with the description given.
 */
public abstract class DomainFileMBean implements DynamicMBean
{
    private final String description;

    protected DomainFileMBean(String description)
    {
        this.description = description;
    }

    public Object getAttribute(String name) throws AttributeNotFoundException, MBeanException, ReflectionException
    {
        throw new AttributeNotFoundException(name);
    }

    public void setAttribute(Attribute attribute) throws AttributeNotFoundException
    {
        throw new AttributeNotFoundException(attribute.getName());
    }

    public AttributeList getAttributes(String[] names)
    {
        AttributeList list = new AttributeList();
        for (String n : names) {
            try {
                list.add(new Attribute(n, getAttribute(n)));
            }
            catch (JMException e) {
                // not an attribute of this MBean: left out of the list
            }
        }
        return list;
    }

    public AttributeList setAttributes(AttributeList list)
    {
        return new AttributeList();
    }

    public MBeanInfo getMBeanInfo()
    {
        return new MBeanInfo(getClass().getName(), description, null, null, null, null);
    }
}
