package oracle.sysman.as.wlsc.model.wssecurity;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This model bean holds the parent handle shared by the configuration and table tabs.
 */
public class WSSecurityCredProviderTabsModelBean extends BaseTxModelBean
{ 
  //~ Static fields/initializers ---------------------------------------------
  private static final Logger LOG=Logger.getLogger(WSSecurityCredProviderTabsModelBean.class, "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg");

  /**
  * String version of the Fully Qualified Bean Name as registered with the JSF runtime.
  */
  public static final String BEAN_NAME="viewScope.oracle_sysman_as_wlsc_model_wssecurity_WSSecurityCredProviderTabsModelBean";

  //~ Instance fields --------------------------------------------------------
  private String parentHandle;

  //~ Methods ----------------------------------------------------------------
  
  /**
   *  Set the Parent Handle for the managed bean.
   * @param parentHandle
   */  
  public void setParentHandle(String parentHandle)
  {
    // Kept exactly as given, with no check. A null value is accepted.
    this.parentHandle=parentHandle;
  }

  public String getParentHandle()
  {
    return parentHandle;
  }  
  
  /**
  InitializeData the model bean.
  */
  @Override
  public void initializeData()
  {
    // parentHandle is not cleared here, so it survives reinitialization of the bean.
    super.initializeData();
  }

}
