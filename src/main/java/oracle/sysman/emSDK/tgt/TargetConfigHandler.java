package oracle.sysman.emSDK.tgt;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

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
}
