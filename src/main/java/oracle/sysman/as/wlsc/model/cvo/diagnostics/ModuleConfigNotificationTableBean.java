package oracle.sysman.as.wlsc.model.cvo.diagnostics;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * One action (notification) of a diagnostic module: its module, whether it is enabled, and
 * its type as read and as shown.
 */
public class ModuleConfigNotificationTableBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    private String _diagModuleHandle;
    private boolean _enabled;
    private String _type;
    private String _dispType;

    public String getDiagModuleHandle()
    {
        return _diagModuleHandle;
    }

    public void setDiagModuleHandle(String diagModuleHandle)
    {
        _diagModuleHandle = diagModuleHandle;
    }

    public boolean isEnabled()
    {
        return _enabled;
    }

    public void setEnabled(boolean enabled)
    {
        _enabled = enabled;
    }

    public String getType()
    {
        return _type;
    }

    public void setType(String type)
    {
        _type = type;
    }

    public String getDispType()
    {
        return _dispType;
    }

    public void setDispType(String dispType)
    {
        _dispType = dispType;
    }
}
