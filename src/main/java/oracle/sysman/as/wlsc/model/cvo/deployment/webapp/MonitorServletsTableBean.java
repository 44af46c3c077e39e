package oracle.sysman.as.wlsc.model.cvo.deployment.webapp;

import oracle.sysman.as.wlsc.model.cvo.BaseMonitorTableBean;

/**
 * Value object of a console page (monitor servlets table bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class MonitorServletsTableBean extends BaseMonitorTableBean
{
    private static final long serialVersionUID = 1L;

    private String _application;
    private String _contextRoot;

    public String getApplication()
    {
        return _application;
    }

    public void setApplication(String application)
    {
        _application = application;
    }

    public String getContextRoot()
    {
        return _contextRoot;
    }

    public void setContextRoot(String contextRoot)
    {
        _contextRoot = contextRoot;
    }
}
