/*
 * Thread-stack view bean: it gives BaseViewBean fixed lookup keys (table model scope key,
 * view-scope model bean expression, message bundle) and passes the bound model's thread stack to
 * the page.
 */
package oracle.sysman.as.wlsc.ui.view.env.server;

import oracle.sysman.as.wlsc.model.env.server.ServerMonThreadDumpStModelBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class ServerMonThreadDumpStViewBean extends BaseViewBean
{
  public static final String BEAN_NAME =
    "oracle_sysman_as_wlsc_ui_view_env_server_ServerMonThreadDumpStViewBean";
  /** The logger. */
  private final static Logger LOG = Logger
    .getLogger(ServerMonThreadDumpStViewBean.class,
               "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");
  public ServerMonThreadDumpStViewBean()
  {

  }
  public String getPageTitle()
  {

    // Builds the title from the current JMX handle and the settings.for message key; the cast
    // fails if getJMXHandle returns something other than a JMXHandle.
    return getPageTitle((JMXHandle)getJMXHandle(), "settings.for");
  }

  public String getTableModelScopeParameter()
  {

    return "view_key_ServerMonThreadDumpStModelBean_table_model";
  }

  /**
   * @return model bean name;
   */
  public String getModelBeanName()
  {

    return "viewScope.oracle_sysman_as_wlsc_model_env_server_ServerMonThreadDumpStModelBean";
  }

  public String getMsgResourceClassName()
  {

    return "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg";
  }

  public String getThreadStack()
  {
    // No null check or catch here: a missing model throws NullPointerException and a model of
    // another type throws ClassCastException to the caller.
    ServerMonThreadDumpStModelBean model =
      (ServerMonThreadDumpStModelBean)getModel();
    return model.getThreadStack();
  }


}
