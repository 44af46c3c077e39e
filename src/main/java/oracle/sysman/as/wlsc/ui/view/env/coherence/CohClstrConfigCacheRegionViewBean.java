package oracle.sysman.as.wlsc.ui.view.env.coherence;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.env.coherence.CohClstrConfigCacheRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseResourceTableViewBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Table region for the cluster cache configurations. Delete uses the same model bean as the table.
 */
public class CohClstrConfigCacheRegionViewBean extends BaseResourceTableViewBean
{
  private static final String EMPTY = "";
  private String cacheConfigHandle;
  public CohClstrConfigCacheRegionViewBean()
  {
    super();
  }

  @Override
  public String getModelBeanName()
  {
    return "viewScope.as_wlsc_CohClstrConfigCacheRegionModelBean";
  }

  @Override
  public String getDeleteModelBeanName()
  {
    return getModelBeanName();
  }

  @Override
  public void doDelete(DialogEvent event)
  {
    // After the delete, the model data is reset and the table cleared and redrawn, so the removed
    // rows disappear.
    super.doDelete(event);
    CohClstrConfigCacheRegionModelBean model = (CohClstrConfigCacheRegionModelBean)this.getModel();
    model.resetData();
    
    TableUIBean tableUIBean = this.getTable();
    tableUIBean.clearCollectionModelAndTableStatus();
    
    AdfUtil.addPartialTarget(tableUIBean.getTableUIComponent());
  }

  public String getCreateAction()
  {
    // The wizard return URL is stored first. The launch page URL is then rewritten so the wizard
    // returns to both cache tabs.
    GeneralViewUtils.storeWizardReturnUrl();
    setReturnUrl();
    return "goto_emas-create-coherence-cache-taskflow";
  }
  
  /**
   * The return url of the wizard has the 'selected tab' encoded into it.
   * We override the default so that the new cache is reflected on the configuration page.
   */
  private void setReturnUrl()
  {
    InterPageMessageBean ipmBean = InterPageMessageBean.getCurrentInstance();
    Object launchPageURL = ipmBean.getParams().get("EM_TRAIN_LAUNCH_PAGE_URL");
    if(launchPageURL != null)
    {
      StringBuilder modifiedURL = new StringBuilder();
      String storedURL = launchPageURL.toString(); 
      // Example: "...?t=x&selectedTabs=ST_CO&targetName=y" becomes
      // "...?t=x&selectedTabs=ST_CO%2CST_CO2&targetName=y". The old tab value is dropped, and
      // everything from the next "&" onward is kept.
      int startIndex = storedURL.indexOf("selectedTabs=");
      if (startIndex < 0)
      {
        return;
      }
      int endIndex = storedURL.indexOf("&", startIndex);
      modifiedURL.append(storedURL.substring(0, startIndex));
      // The url looks like this: https://host:port/emas/as/wlsc/pages/coherence/CohClstrConfigTabs.jspx?targetTypeName=..&selectedTabs=ST_CO&targetName=
      // So, we append our new tab labels: ST_CO%2CST_CO2 which mean ST_CO, ST_CO2 and then the rest of the url.
      // %2C is the url encoding for the comma ','
      modifiedURL.append("selectedTabs=ST_CO%2CST_CO2"); 
      // If selectedTabs is the last parameter, endIndex is -1 and nothing is appended after the
      // new value.
      if (endIndex >= 0)
      {
        modifiedURL.append(storedURL.substring(endIndex));
      }
      ipmBean.getParams().put("EM_TRAIN_LAUNCH_PAGE_URL", modifiedURL.toString());
    }
  }
  
  /**
   * Returns the empty string instead of null.
   */
  public String getCacheConfigHandle()
  {
    if (cacheConfigHandle != null)
    {
      return cacheConfigHandle;
    } 
    return EMPTY;
  }

  public void setCacheConfigHandle(String cacheConfigHandle)
  {
    this.cacheConfigHandle = cacheConfigHandle;
  }
}
