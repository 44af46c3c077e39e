package oracle.sysman.as.wlsc.model.cvo.jms.modules;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (jmsresource table bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class JMSResourceTableBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    private boolean _inherited;
    private String _moduleHandle;
    private String _type;

    public boolean isInherited()
    {
        return _inherited;
    }

    public void setInherited(boolean inherited)
    {
        _inherited = inherited;
    }

    /** @return the handle of the module that holds the resource, or null */
    public oracle.sysman.as.wlsc.model.handles.JMXHandle getModuleHandle()
    {
        return (_moduleHandle == null) ? null : new oracle.sysman.as.wlsc.model.handles.JMXHandle(_moduleHandle);
    }

    public void setModuleHandle(String moduleHandle)
    {
        _moduleHandle = moduleHandle;
    }

    public String getType()
    {
        return _type;
    }

    public void setType(String type)
    {
        _type = type;
    }
}
