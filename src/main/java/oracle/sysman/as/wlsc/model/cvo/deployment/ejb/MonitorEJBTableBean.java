package oracle.sysman.as.wlsc.model.cvo.deployment.ejb;

import oracle.sysman.as.wlsc.model.cvo.BaseMonitorTableBean;

/**
 * Value object of a console page (monitor ejbtable bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class MonitorEJBTableBean extends BaseMonitorTableBean
{
    private static final long serialVersionUID = 1L;

    private String _ejbName;

    public String getEjbName()
    {
        return _ejbName;
    }

    public void setEjbName(String ejbName)
    {
        _ejbName = ejbName;
    }
}
