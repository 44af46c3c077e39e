package oracle.sysman.as.wlsc.ui.view.deployment.home;

import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;

/**
 * The modules region of an application's deployment home page (its table of modules).
 */
public class AppModuleListRegionViewBean extends BaseTableViewBean
{
  public static final String BEAN_NAME = "backingBeanScope.as_wlsc_appModuleListRegionViewBean";

  @Override
  public String getModelBeanName()
  {
    return "pageFlowScope.as_wlsc_appModuleListRegionModelBean";
  }
}
