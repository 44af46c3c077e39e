package oracle.sysman.as.wlsc.model.handles;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.utils.StringUtils;

/**
 * Generic JMXHandle implementation to use as a super class for security related
 * object handles. The object identifier is computed from the provider ObjectName
 * and the name. It is up to subclasses to ensure that the relevant information
 * will be unique in the context of the parent provider.
 */
public class SecurityObjectHandle extends JMXHandle
{
    private static final long serialVersionUID = 1L;

    /**
     * Constructs a SecurityObjectHandle object from the string encoded representation of the 
     * handle.
     * 
     * @param objectIdentifier the handle string
     */
    public SecurityObjectHandle(String objectIdentifier)
    {
        setType(SecurityObjectHandle.class);
        setObjectIdentifier(objectIdentifier);
    }

   /**
    * Component layout: provider object name, object type, then up to five values read back through
    * getVal1 to getVal5. The object identifier is derived from these, so the values must be unique
    * within the provider.
    */
   public SecurityObjectHandle(ObjectName providerObjectName, String objectType, String val1)
   {
       setType(SecurityObjectHandle.class);
       setComponents(
            new String [] {
                providerObjectName.toString(),
                objectType,
                val1
        });
   }
    
   public SecurityObjectHandle(ObjectName providerObjectName, String objectType, String val1, String val2)
   {
       setType(SecurityObjectHandle.class);
       setComponents(
            new String [] {
                providerObjectName.toString(),
                objectType,
                val1,
                val2,
        });
   }
    
   public SecurityObjectHandle(ObjectName providerObjectName, String objectType, String val1, String val2, String val3)
   {
       setType(SecurityObjectHandle.class);
       setComponents(
            new String [] {
                providerObjectName.toString(),
                objectType,
                val1,
                val2,
                val3
        });
   }

   public SecurityObjectHandle(ObjectName providerObjectName, String objectType, String val1, String val2, String val3, String val4)
   {
       setType(SecurityObjectHandle.class);
       setComponents(
            new String [] {
                providerObjectName.toString(),
                objectType,
                val1,
                val2,
                val3,
                val4
        });
   }

   public SecurityObjectHandle(ObjectName providerObjectName, String objectType, String val1, String val2, String val3, String val4, String val5)
   {
       setType(SecurityObjectHandle.class);
       setComponents(
            new String [] {
                providerObjectName.toString(),
                objectType,
                val1,
                val2,
                val3,
                val4,
                val5
        });
   }

   private String getProviderObjectNameString()
   {
       return getComponent(0);
   }
   
   /**
    * Parses component 0 again on every call. getObjectName returns an equal name, because the
    * provider is this handle's JMX object.
    */
   public ObjectName getProviderObjectName() throws MalformedObjectNameException
   {
       return new ObjectName(getProviderObjectNameString());
   }

   @Override
    public ObjectName getObjectName() throws MalformedObjectNameException
    {
        return new ObjectName(getComponent(0));
    }

    /**
     * Falls back to the handle type when slot 1 is absent or null, as with the name-based
     * constructors that pass a null object type.
     */
    @Override
    public String getObjectType()
    {
        String objectType = null;
        if (getComponentCount() >= 2)
            objectType = getComponent(1);
        return (objectType != null)? objectType : getType();
    }

    /**
     * Values start at component 2. For example, a handle with three components has getVal1 as
     * component 2, and getVal2 returns null instead of failing.
     */
    private String getVal(int index)
    {
        return (getComponentCount() > index+2)? getComponent(index+2) : null;
    }
    
    public String getVal1()
    {
        return getVal(0);
    }

    public String getVal2()
    {
        return getVal(1);
    }
    
    public String getVal3()
    {
        return getVal(2);
    }
    
    public String getVal4()
    {
        return getVal(3);
    }
    
    public String getVal5()
    {
        return getVal(4);
    }

    /**
     * Uses the provider's "Name" key. If the stored name cannot be parsed, the inherited display
     * name is used instead.
     */
    public String getCompatibilityName()
    {
    	try
		{
    		ObjectName objName = getProviderObjectName();
    		return objName.getKeyProperty("Name");
		}
		catch (MalformedObjectNameException e)
		{
			return super.getDisplayName();
		}
    }
    
    @Override
    public String getDisplayName()
    {
        // Preference order is name, then resource ID, then the raw provider object name string.
        String displayName = getName();
        if (StringUtils.isEmptyString(displayName)) displayName = getResourceID();
        if (StringUtils.isEmptyString(displayName)) displayName = getProviderObjectNameString();
        return displayName;
    }
    
    /**
     * Constructor that uses the provider mbean ObjectName as the
     * scope of the object.
     * 
     * @param objectIdentifier
     *          the globally unique object identifier 
     * @param mbean
     *          the provider mbean instance  
     */
    public SecurityObjectHandle(String objectIdentifier, ObjectName mbean)
    {
        // The identifier is stored as val1, so getName returns it and the object type falls back
        // to the handle type.
        this(mbean, null, objectIdentifier);
    }
    
    /**
     * Constructor that uses the provider mbean ObjectName as the
     * scope of the object.
     * 
     * @param name
     *          name of the element 
     * @param providerObjectName the ObjectName of the provider
     *          the provider mbean instance  
     * @param resourceID the uniq id of the resource
     */
    public SecurityObjectHandle(String name, ObjectName providerObjectName, String resourceID)
    {
        // Name becomes val1 and resource ID val2, matching getName and getResourceID.
        this(providerObjectName, null, name, resourceID);
    }
    public SecurityObjectHandle(String name, ObjectName providerObjectName,
                                String resourceID, String resourceType, 
                                String isInitiatorUserName, String credAction)
    {
        // The six arguments map to val1 through val5 in the order read by getName, getResourceID,
        // getResourceType, getInitiatorUserName and getCredAction.
        this(providerObjectName,null, name, resourceID, resourceType, isInitiatorUserName, credAction);
    }
    
    public SecurityObjectHandle(String name, ObjectName providerObjectName, String resourceID, String resourceType)
    {
        this(providerObjectName, null, name, resourceID, resourceType);
    }
    
    public String getName()
    {
        return getVal1();
    }

    public String getResourceID()
    {
        return getVal2();
    }

    public String getResourceType()
    {
        return getVal3();
    }

    public String getInitiatorUserName()
    {
        return getVal4();
    }

    public String getCredAction()
    {
        return getVal5();
    }

}
