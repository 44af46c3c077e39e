package oracle.sysman.emas.model.security;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry of the target types, beside j2ee_application, whose applications the security pages
 * list and manage (applications that plug-ins add). One per console.
 */
public class AppSecurityManager
{
  private static final AppSecurityManager s_instance = new AppSecurityManager();

  private final List<String> m_targetTypes = new ArrayList<String>();

  private AppSecurityManager()
  {
  }

  public static AppSecurityManager getInstance()
  {
    return s_instance;
  }

  /** A copy of the registered target types, in the order they were registered. */
  public synchronized List<String> getRegisteredTargetTypes()
  {
    return new ArrayList<String>(m_targetTypes);
  }
}
