package oracle.sysman.as.wlsc.model.cvo.diagnostics;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * One server of a diagnostic module's control table: the server's EM target, and whether the
 * module is active on it (as a fixed status code and as the text shown).
 */
public class ModuleControlBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    private String _serverTargetName;
    private String _serverTargetType;
    private String _statusCode;
    private String _status;

    public String getServerTargetName()
    {
        return _serverTargetName;
    }

    public void setServerTargetName(String serverTargetName)
    {
        _serverTargetName = serverTargetName;
    }

    public String getServerTargetType()
    {
        return _serverTargetType;
    }

    public void setServerTargetType(String serverTargetType)
    {
        _serverTargetType = serverTargetType;
    }

    public String getStatusCode()
    {
        return _statusCode;
    }

    public void setStatusCode(String statusCode)
    {
        _statusCode = statusCode;
    }

    public String getStatus()
    {
        return _status;
    }

    public void setStatus(String status)
    {
        _status = status;
    }
}
