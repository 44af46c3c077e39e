package oracle.sysman.as.wlsc.model.wssecurity;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Model bean for showing the correct tabs on the Web Service Security page.
 */
public class WSSecurityTabsModelBean extends BaseTxModelBean {
  private static final Logger LOG =
          Logger.getLogger(WSSecurityTabsModelBean.class,"oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg");
  
  public static final String BEAN_NAME =
    "viewScope.oracle_sysman_as_wlsc_model_wssecurity_WSSecurityTabsModelBean";
  
  /**
   * Stored as given by the view. This bean neither checks nor uses the value itself.
   */
  private String parentHandle;

  /**
   * Setter for the parent handle
   */
  public void setParentHandle(String parentHandle) {
    this.parentHandle = parentHandle;
  }

  /**
   * Getter for the parent handle
   */
  public String getParentHandle() {
    return parentHandle;
  }
  
   @Override
  public void initializeData() {
    super.initializeData();    
  }
}
