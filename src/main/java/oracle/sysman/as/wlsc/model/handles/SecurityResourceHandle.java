/*
 * Identifies a security resource by up to six string components. The first is the integer resource
 * type written as decimal text, followed by the MBean name, partition, module name or URI,
 * component name and context root. Constructors store only as many components as they are given,
 * and the getters return null for positions beyond the stored count.
 */
package oracle.sysman.as.wlsc.model.handles;

/**
 * 
 * JMXHandle implementation to be used to reference security related
 * resources.
 *
 */
public class SecurityResourceHandle extends HandleImpl 
{
    private static final long serialVersionUID = 1L;
    
    public SecurityResourceHandle(String objectIdentifier)
    {
        setType(SecurityResourceHandle.class);
        setObjectIdentifier(objectIdentifier);
    }

    /**
     * Type-only form; every getter except getResourceType returns null.
     */
    public SecurityResourceHandle(int resourceType)
    {
        setType(SecurityResourceHandle.class);
        setComponents(
                new String [] {
                        Integer.toString(resourceType)
        });
    }

    public SecurityResourceHandle(int resourceType, String resourceMBeanName)
    {
        setType(SecurityResourceHandle.class);
        setComponents(
                new String [] {
                        Integer.toString(resourceType),
                        resourceMBeanName
        });
    }

    public SecurityResourceHandle(
            int resourceType,
            String resourceMBeanName,
            String partitionName,
            String moduleNameOrUrl,
            String componentName,
            String contextRoot)
    {
        setType(SecurityResourceHandle.class);
        setComponents(
                new String [] {
                        Integer.toString(resourceType),
                        resourceMBeanName,
                        partitionName,
                        moduleNameOrUrl,
                        componentName,
                        contextRoot
        });
    }

    /**
     * Guards against reading past the stored components: for a handle built with two values,
     * indexes 2 to 5 return null.
     */
    private String _getComponentValue(int index)
    {
        int count = getComponentCount();
        if (index >= count) return null;
        return getComponent(index);
    }
    
    /**
     * Parses slot 0 back into the int that was passed in; Integer.parseInt throws
     * NumberFormatException if the slot is not a decimal integer.
     */
    public int getResourceType()
    {
        return Integer.parseInt(getComponent(0));
    }

    public String getResourceMBeanName()
    {
        return _getComponentValue(1);
    }

    public String getPartitionName()
    {
        return _getComponentValue(2);
    }

    public String getModuleNameOrUri()
    {
        return _getComponentValue(3);
    }
    
    public String getComponentName()
    {
        return _getComponentValue(4);
    }
    
    public String getContextRoot()
    {
        return _getComponentValue(5);
    }
    
    /**
     * Exposes the superclass toString text under a separate name.
     */
    public String getString()
    {
        return super.toString();
    }
}
