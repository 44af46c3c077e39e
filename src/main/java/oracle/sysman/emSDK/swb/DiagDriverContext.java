package oracle.sysman.emSDK.swb;

import java.util.Locale;

import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;

/**
 * What a diagnostic driver works on: the target, the credentials of the host that holds the
 * target's diagnostic repository (ADR) and of the target itself, the diagnostic repository's
 * base and home (null: the driver finds them), the console user and the user's locale.
 */
public class DiagDriverContext
{
  private final String m_targetType;
  private final String m_targetName;
  private final String m_targetVersion;
  private final EMCredentialReference m_adrCredRef;
  private final EMCredentialReference m_targetCredRef;
  private final String m_adrBase;
  private final String m_adrHome;
  private final String m_emUser;
  private final Locale m_locale;

  public DiagDriverContext(String targetType, String targetName, String targetVersion,
                           EMCredentialReference adrCredRef, EMCredentialReference targetCredRef,
                           String adrBase, String adrHome, String emUser, Locale locale)
  {
    m_targetType = targetType;
    m_targetName = targetName;
    m_targetVersion = targetVersion;
    m_adrCredRef = adrCredRef;
    m_targetCredRef = targetCredRef;
    m_adrBase = adrBase;
    m_adrHome = adrHome;
    m_emUser = emUser;
    m_locale = locale;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetVersion()
  {
    return m_targetVersion;
  }

  /** The credentials of the host that holds the diagnostic repository. */
  public EMCredentialReference getAdrCredRef()
  {
    return m_adrCredRef;
  }

  /** The credentials of the target itself (its administrator). */
  public EMCredentialReference getTargetCredRef()
  {
    return m_targetCredRef;
  }

  public String getAdrBase()
  {
    return m_adrBase;
  }

  public String getAdrHome()
  {
    return m_adrHome;
  }

  public String getEMUser()
  {
    return m_emUser;
  }

  public Locale getLocale()
  {
    return m_locale;
  }
}
