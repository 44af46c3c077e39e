package oracle.sysman.emSDK.tgt;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.model.cnfdlg.ConfirmationData;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * What the console does to add or remove a target of one type: a target type that has pages of
 * its own for that registers a subclass, which returns their URLs. This base has no pages of its
 * own: its URLs are null, and the console then uses its generic add and remove flows.
 */
public class TargetConfigHandler
{
  private final boolean m_useHomePage;

  /**
   * @param useHomePage whether the console opens the target's home page once the target is added
   */
  public TargetConfigHandler(boolean useHomePage)
  {
    m_useHomePage = useHomePage;
  }

  /** URL of the page that adds a target; properties hold the request's target type and parameters. */
  public String getAddURL(ServletContext context, ServletRequest request, Map properties)
  {
    return null;
  }

  /** URL of the page that removes the target named in properties. */
  public String getDeleteURL(ServletContext context, ServletRequest request, Map properties)
  {
    return null;
  }

  /** Name of the console's bean that removes the target once the user confirms. */
  public static final String REMOVE_TARGET_HANDLER = "sdk_removeTargetHandler";

  /**
   * What the remove confirmation of the target named in properties ("target", "type") shows
   * (CONFIRMATIONDATA) and the bean that removes it on yes (ACTIONHANDLER).
   */
  public Map getDeleteConfirmationData(ServletContext context, HttpServletRequest request, HashMap properties)
  {
    ConfirmationData data = new ConfirmationData(AdfUtil.MESSAGE_TYPE.CONFIRMATION, SDKUIMsg.class.getName(),
                                                 "REMOVE", null, NLSUtil.getClientLocale());
    data.setQuestionText(properties.get("target") + " (" + properties.get("type") + ")");
    Map<String, Object> retu = new HashMap<String, Object>();
    retu.put("CONFIRMATIONDATA", data);
    retu.put("ACTIONHANDLER", REMOVE_TARGET_HANDLER);
    return retu;
  }
}
