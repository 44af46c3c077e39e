package oracle.sysman.as.wlsc.model.jms.resources.template;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.emSDK.util.logging.Logger;

/*
 * This class manages read/update operations for fields on the JMS Subdeployment Configuration page.
 */

public class JMSTemplateSubDeployConfigModelBean extends BaseTxModelBean
{

  private static final Logger LOG =
    Logger.getLogger(JMSTemplateSubDeployConfigModelBean.class,
                     "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

  /** Managed Bean Name for this model bean class */
  public static final String BEAN_NAME = "viewScope." + "as_wlsc" +
                                         "_JMSTemplateSubDeployConfigModelBean";

  public JMSTemplateSubDeployConfigModelBean()
  {
  }

  /*
   * Method to initialize the bean. This method is called by ADF JSF after the instance is instantiated.
   */
  @Override
  @PostConstruct
  public void initializeData()
  {
    // cleanupState runs right after the base initialization, every time @PostConstruct fires. A
    // failure in either step is only logged.
    try
    {
      super.initializeData();
      cleanupState();
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
    }
  }
}
