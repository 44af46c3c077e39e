package oracle.sysman.eml.app;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The console's target authentication filter settings: the URLs it lets through without a
 * target login (such as the login page's style sheet).
 */
public class EMTargetAuthConfigService
{
  private static final EMTargetAuthConfigService s_instance = new EMTargetAuthConfigService();

  private final Set<String> m_ignoreUrls = new LinkedHashSet<String>();

  public static EMTargetAuthConfigService getInstance()
  {
    return s_instance;
  }

  public synchronized void registerIgnoreUrl(String url)
  {
    m_ignoreUrls.add(url);
  }
}
