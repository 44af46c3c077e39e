/*
 * Target configuration handler that sends the add action for Exalogic systems to an ADF task flow
 * and sends delete to a fixed Exalogic delete page. getAddURL writes event, remoteUrl and
 * returnURL into the caller's map before checking the target type. For exalogic_system it turns
 * that map into task-flow parameters. For any other type it passes the changed map to the parent.
 * The remote URL is rebuilt from the incoming request's scheme, host, port and context path.
 */
package oracle.sysman.emas.intg.mwm;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.adf.controller.ControllerContext;
import oracle.adf.controller.TaskFlowId;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.tgt.TargetConfigHandler;
import oracle.sysman.emSDK.util.jdk.URLUtil;

public class MWMConfigHandler extends TargetConfigHandler
{
   
  /** 
   * Creates new MWMConfigHandler.
   */
  public MWMConfigHandler(boolean useHomePage)
  {
    // The home-page flag is passed unchanged to TargetConfigHandler.
    super(useHomePage);
  }

  /*
   * Override from parent to define Add Url for Exalogic Systems
   * 
   * @see oracle.sysman.emSDK.tgt.TargetConfigHandler#getAddURL(javax.servlet.ServletContext,
   *      javax.servlet.ServletRequest, java.util.Map)
   */
  @Override
  @SuppressWarnings("unchecked")
  public String getAddURL(ServletContext context, ServletRequest request, Map properties)
  {
    HttpServletRequest req = (HttpServletRequest) request;
    // The map must be non-null and writable, because entries are put into it before the target
    // type is examined.
    properties.put("event", "Create");
    // populate common properities
    properties = populateCommonprops(req, properties);
     
    String targetType = (String) properties.get("type");

    // The comparison ignores case, so "EXALOGIC_SYSTEM" also matches; a missing type yields null,
    // which fails the test and falls through to the parent.
    if ("exalogic_system".equalsIgnoreCase(targetType))
    {
        return URLUtil.getURL(getRemoteTaskFlowURL(properties),null);
    }
    else
    {
      // The parent receives the map with the event, remoteUrl and returnURL entries already added.
      return super.getAddURL(context, request, properties);
    }    
  }
  
  /**
   * Populate common properties
   *
   * @param req - http request
   * @param properties - map object to store properities.
   */
  private Map populateCommonprops(HttpServletRequest req, Map properties)
  { 
    // For example, a request with scheme https, port 7802 and context path "/em" gives a remoteUrl
    // with that scheme, the server name, port 7802, then "/em/faces/adf.task-flow".
    properties.put("remoteUrl", consExaSysRemoteUrl(req));
    properties.put("returnURL", "/em/faces/core-groups-allSystemsHome");
    return properties;
  }

  /** populates remote taskflow URL for exa system creation */
  private static java.lang.String getRemoteTaskFlowURL(Map<String, Object> params)
  {
    ControllerContext cctx = ControllerContext.getInstance();
    TaskFlowId tf = new TaskFlowId("/WEB-INF/as/exalogicdiscovery/em-exalogic-disc-task-flow-definition.xml", "em-exalogic-disc-task-flow-definition");
    String taskFlowURL = "";
    try {
      // The whole parameter map, including remoteUrl and returnURL, is passed to the task flow; if
      // getTaskFlowURL throws, the method returns the empty string.
      taskFlowURL = cctx.getTaskFlowURL(false, tf,  params);
    } catch (Exception ex) {
    }
    return taskFlowURL;
  }

  /**
   * returns remoteUrl for Exalogic system creation
   */
  private static String consExaSysRemoteUrl(HttpServletRequest req)
  {
      String remoteUrl = null;
    URL reconstructedURL;
    try
    {
      reconstructedURL =
          new URL(req.getScheme(), req.getServerName(), req.getServerPort(),
                  req.getContextPath() + "/faces/adf.task-flow");
      remoteUrl = reconstructedURL.toString();
    } 
    catch (MalformedURLException me)
    {
      // This string form is used only when the URL constructor rejects the parts.
      remoteUrl = req.getScheme() + "://" + req.getServerName() + ":" +
                    req.getServerPort() + "/" + req.getContextPath() +
                    "/faces/adf.task-flow";
    }

        return remoteUrl;

  }
  
  @Override
  public String getDeleteURL(ServletContext context, ServletRequest request, Map properties)
  {
    // The path is the faces servlet path followed by "/as/mwm/exalogicDelete", the view that
    // MWMIntegration registers with MWMSystemDeleteModel; the caller's properties are passed along
    // unchanged.
    return URLUtil.getURL(EMServletUtil.getFacesServletPath(context)
        + "/" + "as/mwm/exalogicDelete", properties);
  }
}
