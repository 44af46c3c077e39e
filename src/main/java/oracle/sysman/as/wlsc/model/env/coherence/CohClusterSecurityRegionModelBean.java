package oracle.sysman.as.wlsc.model.env.coherence;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Top level model class for the "Security configuration" view page.
 * all the models will be fetched by the corresponding tab leaf subpages.
 */
public class CohClusterSecurityRegionModelBean extends BaseTxModelBean 
{
    private static final Logger LOG = Logger.getLogger(CohClusterSecurityRegionModelBean.class);
    public static final String BEAN_NAME =
        "pageFlowScope." + "as_wlsc_CohClusterSecurityRegionModelBean";

    /**
     * Base initialization failures are only logged, not rethrown. The security tab subpages fetch
     * their own models.
     */
    @Override
    public void initializeData() 
    {	
        try 
        {
            super.initializeData();
        } catch (Exception e) 
        {
            LOG.severe(e.getMessage(), e);
        }
    }

}
