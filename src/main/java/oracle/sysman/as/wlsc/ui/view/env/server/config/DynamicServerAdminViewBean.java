/*
 * Backs a page for a dynamic server or server template. It shows a fixed localized header and a
 * page title built from the JMX handle. It forwards three string properties from
 * DynamicServerAdminModelBean, and each returns null when no model is available.
 */
package oracle.sysman.as.wlsc.ui.view.env.server.config;

import oracle.sysman.as.wlsc.model.env.server.config.DynamicServerAdminModelBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class DynamicServerAdminViewBean extends BaseViewBean
{
  private static final Logger LOG;
  public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_env_server_config_DynamicServerAdminViewBean";
  /**
   * Looked up once per bean instance from the server message bundle; unlike getPageTitle it does
   * not depend on the handle.
   */
  private String m_pageHeader = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg", "server.template.title");
  


  public DynamicServerAdminViewBean() {}
  
  public String getPageHeader()
  {
    return this.m_pageHeader;
  }
  
  public String getPageTitle()
  {
    return getPageTitle((JMXHandle)getJMXHandle(), "settings.for");
  }
  
  static
  {
    LOG = Logger.getLogger(DynamicServerAdminViewBean.class, "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");
  }
  


  /**
   * The three getters below share one pattern: cast getModel() and forward, with null when there
   * is no model; exceptions are not caught here.
   */
  public String getSvrTemplateHandle()
  {
    DynamicServerAdminModelBean model = (DynamicServerAdminModelBean)getModel();
    if (model == null)
      return null;
    return model.getSvrTemplateHandle();
  }
  

  public String getSvrTempTargetName()
  {
    DynamicServerAdminModelBean model = (DynamicServerAdminModelBean)getModel();
    if (model == null)
      return null;
    return model.getSvrTempTargetName();
  }
  

  public String getOutputText()
  {
    DynamicServerAdminModelBean model = (DynamicServerAdminModelBean)getModel();
    if (model == null)
      return null;
    return model.getOutputText();
  }
  

  public String getModelBeanName()
  {
    return "viewScope.oracle_sysman_as_wlsc_model_env_server_config_DynamicServerAdminModelBean";
  }
  
  public String getMsgResourceClassName()
  {
    return "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg";
  }
}
