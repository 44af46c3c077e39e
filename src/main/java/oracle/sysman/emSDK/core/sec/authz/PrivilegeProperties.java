package oracle.sysman.emSDK.core.sec.authz;

import java.util.Locale;

/**
 * A privilege of a security class: its name and the label pages show for it.
 */
public class PrivilegeProperties
{
  private final String m_privName;
  private final String m_displayName;

  public PrivilegeProperties(String privName, String displayName)
  {
    m_privName = privName;
    m_displayName = displayName;
  }

  public String getPrivName()
  {
    return m_privName;
  }

  /** The label; privileges keep one for all locales, their name where none is set. */
  public String getPrivDisplayName(Locale locale)
  {
    return m_displayName == null ? m_privName : m_displayName;
  }
}
