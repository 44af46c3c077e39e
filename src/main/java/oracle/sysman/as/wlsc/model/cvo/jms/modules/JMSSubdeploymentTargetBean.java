/*
 * Describes one candidate target for a JMS sub-deployment: its type, a handle, a display name for
 * its target type, and whether it is selected. Values pass through unchanged.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.modules;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.handles.Handle;

public class JMSSubdeploymentTargetBean extends ConsoleValueObject
{
    private String  type;
    private Handle  handle;
    private boolean selected;
    
    private String targetTypeDisplayName;

    public void setType(String value)
    {
        this.type = value;
    }

    public String getType()
    {
        return this.type;
    }

    /**
     * Both handle accessors and getTargetTypeDisplayName override inherited methods and read only
     * fields declared in this class.
     */
    @Override
    public void setHandle(Handle value)
    {
        this.handle = value;
    }

    @Override
    public Handle getHandle()
    {
        return this.handle;
    }

    public void setSelected(boolean value)
    {
        this.selected = value;
    }

    public boolean isSelected()
    {
        return this.selected;
    }
    
    public void setTargetTypeDisplayName(String value) {
        this.targetTypeDisplayName = value;
    }
    
    @Override
    public String getTargetTypeDisplayName() {
        return targetTypeDisplayName;
    }
}
