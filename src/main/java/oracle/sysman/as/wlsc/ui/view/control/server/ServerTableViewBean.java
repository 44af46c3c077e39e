/*
 * Backs the server control table page, giving the header, help topic, message bundle and model
 * bean name the base table view needs. The region context it exposes carries the CONTROL menu
 * context, and the help topic comes from the model.
 */
package oracle.sysman.as.wlsc.ui.view.control.server;

import oracle.sysman.as.wlsc.model.context.WLSRegionContext;
import oracle.sysman.as.wlsc.model.control.server.ServerTableModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class ServerTableViewBean extends BaseTableViewBean
{

   private static final Logger LOG = Logger.getLogger(ServerTableViewBean.class, "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");
   public static final String  BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_control_server_ServerTableViewBean";
   public static final String  MENU_CONTEXT = "CONTROL";

   private String              _pageHeader = "";

   @Override
   public String getPageHeader()
   {
      // Default help ids are registered on every header read, so they are set before the page
      // renders its header.
      setDefaultPageReferenceHelpId("Corecoredomainservercontroltitle", "Corecoreclusterservercontroltitle", "");
      _pageHeader = getLocalizedMessage("servers.control.title");
      return _pageHeader;
   }
   
    public WLSRegionContext getRegionCtx()
    {
        WLSRegionContext context = super.getRegionContext();
        // The CONTROL menu context is set on the object returned by the base class each time this
        // getter runs.
        context.setMenuContext(MENU_CONTEXT);
        return context;
    }

    public String getTableModelScopeParameter()
    {
        return "view_key_ServerTableModelBean_table_model";
    }
   
   @Override
   public String getModelBeanName()
   {
      return "viewScope.oracle_sysman_as_wlsc_model_control_server_ServerTableModelBean";
   }

   @Override
   public String getMsgResourceClassName()
   {
      return "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg";
   }

   @Override
   public String getHelpTopicId()
   {
       // The cast assumes the resolved model is a ServerTableModelBean; its help topic is returned
       // unchanged.
       ServerTableModelBean model = (ServerTableModelBean) getModel();
       return model.getHelpTopicId();
   }
}
