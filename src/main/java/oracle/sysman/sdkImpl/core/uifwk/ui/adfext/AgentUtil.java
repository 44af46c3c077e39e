package oracle.sysman.sdkImpl.core.uifwk.ui.adfext;

import java.util.Map;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emInternalSDK.core.uifwkmobile.ui.ctx.MobileContext;
import oracle.sysman.emInternalSDK.core.uifwkmobile.ui.util.MobileUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.http.UserAgentUtil;

import org.apache.myfaces.trinidad.context.Agent;
import org.apache.myfaces.trinidad.context.RequestContext;

/**
 * Utility bean whose getters choose component dimensions and skin family from the current
 * request's agent and context.
 */
public final class AgentUtil {
  public AgentUtil () {
    super();
  }


  /**
   * <P>Function to determine dimension values of a component based on device.
   * This single method can be used to determine the dimension values of all
   * ADF components. The implementing component should fetch value through EL
   * and use the same in dimension value of .xcss file.
   *
   * By default the method returns "parent" dimensions. "children" is only
   * returned when the agent reports a "multiple" touch screen capability.
   *
   * TODO: This requires more devices, agents and browsers to be tested to verify if
   * the value "multiple" always indicates touch capability. Currently the assumption is
   * made that "multiple" indicates touch capability of the device.
   *
   * </P>
   * <ul>
   *   <li>
       * <dt>String getDimensionsFromForDevice()
       *   <dd>
       *     <ul>
       *       <li><CODE>children</CODE> is returned if the agent's touchScreen
       *       capability is "multiple".
       *       <li><CODE>parent</CODE> is returned in all other cases.
       *     </ul>
   *     </dd>
   *   </li>
   * </ul>
   *
   * @ui
   * @audience public
   */
  public String getDimensionsFromForDevice() {
    String dimensionsFor = "parent";

    RequestContext frc = RequestContext.getCurrentInstance();
    Agent agent = frc.getAgent();
    Map<Object, Object> capabilities = agent.getCapabilities();
    // A missing capability gives null here, and equalsIgnoreCase(null) is false, so the default
    // "parent" stays.
    String touchScreenCap = (String)capabilities.get("touchScreen");

    // The match ignores case, so "MULTIPLE" also selects "children".
    if ("multiple".equalsIgnoreCase(touchScreenCap))
      dimensionsFor = "children";
    
    return dimensionsFor;
  }

  /**
   * Returns the skin family to use for the current request: a mobile
   * family for mobile app requests, otherwise the console skin.
   * @audience public
   */
  public String getSkinFamily() {
    // For mobile app requests only orientation decides the family: LANDSCAPE gives the landscape
    // family, and any other value, including null, gives "iphoneFamily".
    if(UserAgentUtil.isMobileAppRequest((HttpServletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest())) {
      MobileContext mc = MobileUtil.getMobileContext();
      MobileContext.Orientation orientation = mc.getOrientation();
      mc.getPlatform();
      if(orientation == MobileContext.Orientation.LANDSCAPE) {
        return "iphoneLandscapeFamily";
      }
      else {
        return "iphoneFamily";
      }
    }
    else {
      // Any exception while checking console mode or reading the view root falls back to "em-alta"
      // instead of propagating.
      try {
        if (!EMServletUtil.isC9ConsoleMode()) {
          return "em-alta";
        }
        FacesContext facesContext = FacesContext.getCurrentInstance();
        String viewId = facesContext.getViewRoot().getViewId();
        // Even in C9 console mode, the login view and views without an id keep "em-alta". The dark
        // skin is returned only past this check.
        if(viewId == null || viewId.contains("ssa-console-login")){
          return "em-alta";
        }
      } catch (Exception e) {
        return "em-alta";
      }
      
        return "emblafpdark";
    }
    
  }
}
