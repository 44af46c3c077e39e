package oracle.sysman.as.wlsc.model.handles;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * 
 * JMXHandle implementation to be used to reference a wldf system resource
 *
 */
public class WLDFHandle extends JMXHandle 
{
    private static final long serialVersionUID = 1L;

    public WLDFHandle(String objectIdentifier)
    {
        setType(WLDFHandle.class);
        setObjectIdentifier(objectIdentifier);
    }

    public WLDFHandle(String objectIdentifier, String displayName)
    {
        setType(WLDFHandle.class);
        setComponents(
                new String [] {
                        objectIdentifier,
                        displayName,
                        "<none>",
        });
    }

    public WLDFHandle(String objectIdentifier, ObjectName wldfSystemResourceObjectName)
    {
        setType(WLDFHandle.class);
        setComponents(
                new String [] {
                        objectIdentifier,
                        "<none>",
                        wldfSystemResourceObjectName.toString()
        });
    }
    
    /**
     * Uses slot 1 when haveOptionalComponent reports it present, otherwise the inherited display
     * name.
     */
    @Override
    public String getDisplayName()
    {
        return haveOptionalComponent(1)?
                getOptionalComponent(1) :
                super.getDisplayName();
    }
    
    /**
     * Rebuilds the ObjectName from slot 2 when present and returns null otherwise; a malformed
     * stored name throws MalformedObjectNameException.
     */
    public ObjectName getWLDFSystemResourceObjectName()
    throws MalformedObjectNameException
    {
        return haveOptionalComponent(2)?
                new ObjectName(getOptionalComponent(2)) :
                null;
    }

}
