package oracle.sysman.as.wlsc.model.handles;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;

import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;

/**
 * Handle of an MBean: component 0 is the MBean's object name; subclasses add further
 * components after it.
 */
public class JMXHandle extends Handle
{
    private static final long serialVersionUID = 1L;

    /** For subclasses, which set type and components themselves. */
    protected JMXHandle()
    {
        setType(JMXHandle.class);
    }

    /**
     * @param objectIdentifier an encoded handle, or the plain string of an object name
     */
    public JMXHandle(String objectIdentifier)
    {
        setType(JMXHandle.class);
        setObjectIdentifier(objectIdentifier);
    }

    public JMXHandle(ObjectName objectName)
    {
        setType(JMXHandle.class);
        setComponents(new String[] { objectName.toString() });
    }

    /**
     * @param mbean a typed view of an MBean (as MBeanUtils hands them out)
     */
    public JMXHandle(WebLogicMBean mbean)
    {
        this(mbean.getObjectName());
    }

    public JMXHandle(WLSMBeanWrapper mbean)
    {
        this(mbean.getObjectName());
    }

    public String getObjectNameString()
    {
        return getComponent(0);
    }

    public ObjectName getObjectName() throws MalformedObjectNameException
    {
        String name = getObjectNameString();
        return (name == null) ? null : new ObjectName(name);
    }

    public WebLogicObjectName getWebLogicObjectName() throws MalformedObjectNameException
    {
        String name = getObjectNameString();
        return (name == null) ? null : new WebLogicObjectName(name);
    }

    private String getKey(String key)
    {
        try
        {
            ObjectName name = getObjectName();
            return (name == null) ? null : name.getKeyProperty(key);
        }
        catch (MalformedObjectNameException e)
        {
            return null;
        }
    }

    /**
     * @return the "Name" key of the object name, or the whole object name when it has none
     */
    @Override
    public String getDisplayName()
    {
        String name = getKey("Name");
        return (name != null) ? name : getObjectNameString();
    }

    /**
     * @return the "Type" key of the object name, or the handle type when it has none
     */
    @Override
    public String getObjectType()
    {
        String type = getKey("Type");
        return (type != null) ? type : getType();
    }
}
