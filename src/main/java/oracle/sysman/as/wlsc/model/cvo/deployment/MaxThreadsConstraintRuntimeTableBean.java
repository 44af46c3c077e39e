package oracle.sysman.as.wlsc.model.cvo.deployment;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (max threads constraint runtime table bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class MaxThreadsConstraintRuntimeTableBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    private String _applicationName;
    private String _serverName;

    public String getApplicationName()
    {
        return _applicationName;
    }

    public void setApplicationName(String applicationName)
    {
        _applicationName = applicationName;
    }

    public String getServerName()
    {
        return _serverName;
    }

    public void setServerName(String serverName)
    {
        _serverName = serverName;
    }
}
