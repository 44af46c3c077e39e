package oracle.sysman.as.wlsc.model.cvo.deployment;

import oracle.sysman.as.wlsc.model.cvo.BaseMonitorTableBean;

/**
 * Value object of a console page (max threads constraint runtime table bean): the values of one row or form, as the page model
 * sets them and the page shows them. Server and application come from the monitoring rows' base.
 */
public class MaxThreadsConstraintRuntimeTableBean extends BaseMonitorTableBean
{
    private static final long serialVersionUID = 1L;
}
