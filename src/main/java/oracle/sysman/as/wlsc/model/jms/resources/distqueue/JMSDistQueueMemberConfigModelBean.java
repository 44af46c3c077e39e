/*
 * Transactional model bean for distributed queue member configuration. Its PostConstruct setup
 * runs BaseTxModelBean's initialization and then cleanupState, logging any failure rather than
 * throwing it.
 */
package oracle.sysman.as.wlsc.model.jms.resources.distqueue;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSDistQueueMemberConfigModelBean extends BaseTxModelBean
{
  // the logger
  private static final Logger   LOG       =
                                            Logger.getLogger(JMSDistQueueMemberConfigModelBean.class,
                                                             "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

  // bean name
  public static final String    BEAN_NAME = "as_wlsc_JMSDistQueueMemberConfigModelBean";

  public JMSDistQueueMemberConfigModelBean()
  {
    super();
  }

  @Override
  @PostConstruct
  public void initializeData()
  {
    // cleanupState runs only if super.initializeData returns normally, since an exception jumps
    // straight to the log.
    try
    {
      // Call BaseTxModelBean initializeData for transactional beans
      super.initializeData();
      // clean-up
      cleanupState();
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
    }
  }
}
