package oracle.sysman.as.wlsc.model.cvo.deployment.ear;

import oracle.sysman.as.wlsc.model.cvo.BaseMonitorTableBean;

/**
 * Value object of a console page (query cache table bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class QueryCacheTableBean extends BaseMonitorTableBean
{
    private static final long serialVersionUID = 1L;
}
