/*
 * Page-level model bean for distributed topic member configuration that holds no data of its own;
 * it only resets base and model state when it is created.
 */
package oracle.sysman.as.wlsc.model.jms.resources.disttopic;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Model bean for JMS distributed topic member configuration.
 */
public class JMSDistTopicMemberConfigModelBean extends BaseTxModelBean {
    private static final Logger LOG = Logger.getLogger(JMSDistTopicMemberConfigModelBean.class,
                                                      "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

    public static final String BEAN_NAME = "as_wlsc_JMSDistTopicMemberConfigModelBean";

    public JMSDistTopicMemberConfigModelBean() {
        super();
    }

    @Override
    @PostConstruct
    public void initializeData() {
        try {
            super.initializeData();
            
            // Cleanup model state
            cleanupState();
           
        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
        }
    }
}
