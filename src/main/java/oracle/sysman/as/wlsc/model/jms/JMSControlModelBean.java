package oracle.sysman.as.wlsc.model.jms;

import oracle.sysman.as.wlsc.model.BaseModelBean;

/**
 * Page bean of the messaging control page. In domain and cluster scope the page lists the
 * messaging servers of the domain or cluster on their own tab; in server scope it shows the
 * server's messaging servers directly.
 */
public class JMSControlModelBean extends BaseModelBean
{
    public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_jms_JMSControlModelBean";

    /** @return whether the page shows the tab of the messaging servers (domain or cluster scope) */
    public boolean isRenderedServersTab()
    {
        return isDomainScope() || isClusterScope();
    }
}
