/*
 * Transaction-aware model bean for SAF destination configuration whose only addition is clearing
 * earlier state each time the container initialises it.
 */
package oracle.sysman.as.wlsc.model.jms.resources.safimporteddest;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class SAFDestConfigModelBean extends BaseTxModelBean {
    private static final Logger LOG = Logger.getLogger(SAFDestConfigModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
    public static final String BEAN_NAME = "viewScope.as_wlsc_SAFDestConfigModelBean";
    
    public SAFDestConfigModelBean() {
        super();
    }

    /**
     * Runs after construction; base setup and then cleanupState, with failures logged, not thrown.
     */
    @Override
    @PostConstruct
    public void initializeData() {
      try{
        super.initializeData();
        cleanupState();
      }
      catch(Exception e)
      {
        LOG.severe(e.getMessage(),e);
      }
            
    }
}
