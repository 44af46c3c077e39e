/*
 * Table backing bean for persistent stores whose model bean lives in viewScope and whose help
 * topic follows the region context's menu context. getRegionCtx fills a missing menu context with
 * the domain value before returning the context, so getHelpTopicId can compare it directly.
 * Cluster and server menu contexts get their own topics, and every other value gets the domain
 * topic.
 */
package oracle.sysman.as.wlsc.ui.view.ps;

import oracle.sysman.as.wlsc.model.context.WLSRegionContext;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class PSStoreTableViewBean extends BaseTableViewBean
{
  public static final String MENU_CONTEXT = "DOMAIN-ENVIRONMENT";
  
  public WLSRegionContext getRegionCtx()
  {
    WLSRegionContext ctx = super.getRegionContext();
    // The menu context defaults to the domain value only when none is set.
    if (ctx.getMenuContext() == null)
      ctx.setMenuContext(MENU_CONTEXT);
    return ctx;
  }
  private static final Logger LOG = Logger.getLogger(PSStoreTableViewBean.class,
      "oracle.sysman.as.wlsc.model.rsc.jms");
  public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_ps_PSStoreTableViewBean";

  public PSStoreTableViewBean()
  {
  }

  @Override
  public String getModelBeanName()
  {
    return "viewScope.oracle_sysman_as_wlsc_model_ps_PSStoreTableModelBean";
  }

  @Override
  public String getMsgResourceClassName()
  {
    return "oracle.sysman.as.wlsc.model.rsc.jms";
  }

  @Override
  public String getHelpTopicId()
  {
    // Comparison ignores case, so "WebLogic_Cluster" also selects the cluster topic; the
    // DOMAIN-ENVIRONMENT default reaches the final branch.
    if (getRegionCtx().getMenuContext().equalsIgnoreCase("weblogic_cluster"))
      return "JMSjmsstoresjmsclusterstoretitle";
    else if (getRegionCtx().getMenuContext().equalsIgnoreCase("weblogic_j2eeserver"))
      return "JMSjmsstoresjmsstoretitle";
    else
      return "JMSjmsstoresjmsdomainstoretitle";

  }

}
