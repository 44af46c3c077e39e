/*
 * Builds the navigation result for application menu entries. It starts from the base command's
 * result, makes sure that result has a params map, and derives an application name from the page
 * context target. Two menu ids replace normal navigation with a direct URL: one opens a search
 * page on a bookmarked application summary view, the other opens an end-to-end home filtered by
 * application. Any other id returns the base result unchanged.
 */
package oracle.sysman.as.weblogic.view;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuCommandResult;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.view.util.RegionNavBean;

public class DeploymentMenuCommand extends EMNavigationMenuCommand 
{
  public DeploymentMenuCommand()
  {
    super();
  }

  @Override
  public EMMenuCommandResult execute(EMContext emContext)
  {
    EMMenuCommandResult cmdResult = super.execute(emContext);
    Map<String, String> paramsMap = cmdResult.getParamsMap();
    // The base result may carry no map; creating one and attaching it means the puts below reach
    // the result.
    if( paramsMap == null )
    {
      paramsMap = new HashMap<String, String>();
      cmdResult.setParamsMap(paramsMap);
    }
    String menuId = getId();
    ContextObject co = emContext.getPageContext();
    String targetName = co.getName();
    String targetType = co.getType();
    // Two steps: the display name is taken from the target name, then it is turned into the
    // runtime MBean application name that both branches send.
    String appName = WLSUtils.extractDisplayName(targetName);
    appName = WLSUtils.runtimeMbeanAppName(appName);
    if ("j2eeApp_goto_camm".equals(menuId))
    {
        paramsMap.put("requestName", "BookmarkedViewLogon");
        paramsMap.put("viewName", "WindowView.Application.Summary");
        // For example, application "shop" gives "applicationID|shop".
        String viewContextVal = "applicationID|"+appName;
        paramsMap.put("viewContext", viewContextVal);
        // Launch-origin parameters are added only for j2ee_application targets; clustered
        // applications get no back-reference.
        if("j2ee_application".equals(targetType))
        {
            paramsMap.put("launchedFrom", "as/deployment/deploymentHome");
            paramsMap.put("fromTarget", targetName);
            paramsMap.put("fromType", targetType);
        }

        // The URL carries every entry in the map, including any parameters the base command had
        // already put there.
        String cammUrl = RegionNavBean.getUrlWithParams("ocamm/ocammSearch", paramsMap);
        // Strips a leading "/em", e.g. "/em/ocamm/ocammSearch?x=1" becomes
        // "/ocamm/ocammSearch?x=1"; a null URL is passed on as is.
        if(cammUrl != null && cammUrl.startsWith("/em"))
            cammUrl = cammUrl.substring(3);
                
        // View id and outcome are cleared so that the URL is the only navigation target left in
        // the result.
        cmdResult.setViewId(null);
        cmdResult.setActionOutcome(null);
        cmdResult.setUrl(cammUrl);        
    }
     else if("j2eeApp_goto_reqMon".equals(menuId))
    {
        // Search by application type, with the derived application name as the value.
        paramsMap.put("searchType", "application");
        paramsMap.put("searchValue", appName);
        String btmUrl = RegionNavBean.getUrlWithParams("e2e/home", paramsMap);
        if(btmUrl != null && btmUrl.startsWith("/em"))
            btmUrl = btmUrl.substring(3);
        
        cmdResult.setViewId(null);
        cmdResult.setActionOutcome(null);
        cmdResult.setUrl(btmUrl);
    }

    return cmdResult;    
  }
}
