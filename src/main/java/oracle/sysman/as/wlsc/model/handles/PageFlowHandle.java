/*
 * Identifies a page flow inside a module by five components: object name, module URI, context
 * root, class name and deployment type. The class name is preferred as the display text.
 */
package oracle.sysman.as.wlsc.model.handles;

import javax.management.ObjectName;

import weblogic.utils.StringUtils;

/**
 * JMXHandle subclass used to identify Page Flow contained in a module in the
 * JMXHandle.
 *
 */
public class PageFlowHandle extends ModuleHandle 
{
    
    private static final long serialVersionUID = 1L;

    public PageFlowHandle(String objectIdentifier)
    {
        setType(PageFlowHandle.class);
        setObjectIdentifier(objectIdentifier);
    }
    
    /**
     * Object-name-only form; the other four components are empty strings.
     */
    public PageFlowHandle(ObjectName objectName)
    {
        setType(PageFlowHandle.class);
        setComponents(
                new String [] {
                        objectName.toString(),
                        "",
                        "",
                        "",
                        ""
                });
    }
    
    public PageFlowHandle(
            ObjectName objectName,
            String moduleUri,
            String contextRoot,
            String className,
            String deploymentType
            )
    {
        setType(PageFlowHandle.class);
        if (StringUtils.isEmptyString(contextRoot)) contextRoot = "";
        setComponents(
                new String [] {
                    objectName.toString(),
                    moduleUri,
                    contextRoot,
                    className,
                    deploymentType
        });
    }
    
    /**
     * Reads slot 3; handles built from an ObjectName alone hold an empty string here.
     */
    public String getClassName()
    {
        return getComponent(3);
    }
    
    /**
     * Shows the page flow class name when it is non-empty, otherwise ModuleHandle's display name.
     */
    @Override
    public String getDisplayName()
    {
        String name = getClassName();
        if (! StringUtils.isEmptyString(name)) return name;
        return super.getDisplayName();
    }
}
