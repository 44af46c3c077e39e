package oracle.sysman.as.wlsc.model.wssecurity;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Model bean for showing the correct tabs on the Web Service Security Token Handlers page.
 */
public class WSSecurityTokenHandlerTabsModelBean extends BaseTxModelBean {
  private static final Logger LOG = Logger.getLogger(WSSecurityTokenHandlerTabsModelBean.class,
                                                     "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg");

  public static final String BEAN_NAME =
    "viewScope.oracle_sysman_as_wlsc_model_wssecurity_WSSecurityTokenHandlerTabsModelBean";

  /**
   * Stored as set by the view. This bean neither checks nor reads the value itself.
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

  /**
   * Only runs the base initialization, and no data is fetched for this tab bean.
   */
  @Override
  public void initializeData() {
    super.initializeData();
  }

}
