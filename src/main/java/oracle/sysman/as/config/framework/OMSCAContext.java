/*
 * Carries the shared settings of a run to each configuration assistant: app name, install type,
 * homes, domain, app directory, host and port, install properties, locale and a table of
 * co-configured plugins. The constructors fill different subsets of these, and the setters can
 * change any field afterwards. Nothing is copied: the Properties and Hashtable passed in are kept
 * and returned as the same objects, so a change made through one holder is seen by all.
 */
package oracle.sysman.as.config.framework;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.logging.Logger;

public class OMSCAContext
{
  // shared logger
  private static Logger       s_log = Logger.getLogger("oracle.sysman.as.config.configassistant");

  private EMAppName           m_appName;
  private EMInstallType m_installType;
  private String              m_oracleHome;
  private String              m_masHost;
  private int                 m_masPort;

  private String              m_mwHome;
  private String              m_bdHome;
  private String              m_wlsOracleHome;
  private String              m_domainName;
  private String              m_appDir;

  private Properties          m_installProps;
  
  /**
   * No constructor sets this, so it stays null until setCoConfiguredPlugin is called.
   */
  private Hashtable           m_coConfiguredPlugins;
  
  /**
   * Taken from the JVM default when the object is built, so later changes to the default do not
   * reach it.
   */
  private Locale              m_locale      = Locale.getDefault();

  /**
   * Leaves m_mwHome, m_bdHome, m_domainName, m_appDir and m_wlsOracleHome null.
   */
  public OMSCAContext(EMAppName appName, EMInstallType installType, String oracleHome, String masHost, int masPort, Properties installProps)
  {
    m_appName = appName;
    m_installType = installType;
    m_oracleHome = oracleHome;
    m_masHost = masHost;
    m_masPort = masPort;
    m_installProps = installProps;

  }

  /**
   * Takes wlsOracleHome explicitly as the last argument, rather than defaulting it as the next
   * constructor does.
   */
  public OMSCAContext(EMAppName appName, EMInstallType installType, String oracleHome, String mwHome, String bdHome, String domainName, String appDir, String masHost, int masPort, Properties installProps, String wlsOracleHome)
  {
    m_appName = appName;
    m_installType = installType;
    m_oracleHome = oracleHome;
    m_mwHome = mwHome;
    m_bdHome = bdHome;
    m_domainName = domainName;
    m_appDir = appDir;
    m_masHost = masHost;
    m_masPort = masPort;
    m_installProps = installProps;
    m_wlsOracleHome = wlsOracleHome;
  }

  public OMSCAContext(EMAppName appName, EMInstallType installType, String oracleHome, String mwHome, String bdHome, String domainName, String appDir, String masHost, int masPort, Properties installProps)
  {
    m_appName = appName;
    m_installType = installType;
    m_oracleHome = oracleHome;
    m_mwHome = mwHome;
    m_bdHome = bdHome;
    m_domainName = domainName;
    m_appDir = appDir;
    m_masHost = masHost;
    m_masPort = masPort;
    m_installProps = installProps;
    // the WLS Oracle home defaults to the Oracle home
    m_wlsOracleHome = oracleHome;
  }
  
  /**
   * The only way to change wlsOracleHome after construction; these two accessor names keep the m_
   * prefix, unlike all the others.
   */
  public void setM_wlsOracleHome(String m_wlsOracleHome)
  {
    this.m_wlsOracleHome = m_wlsOracleHome;
  }

  public String getM_wlsOracleHome()
  {
    return m_wlsOracleHome;
  }

  public void setAppName(EMAppName appName)
  {
    m_appName = appName;
  }

  public void setInstallType(EMInstallType installType)
  {
    m_installType = installType;
  }

  public void setOracleHome(String oracleHome)
  {
    m_oracleHome = oracleHome;
  }

  public void setMiddlewareHome(String mwHome)
  {
    m_mwHome = mwHome;
  }

  public void setBaseDomainHome(String bdHome)
  {
    m_bdHome = bdHome;
  }

  public void setAppDir(String appDir)
  {
    m_appDir = appDir;
  }

  public void setDomainName(String domainName)
  {
    m_domainName = domainName;
  }

  public void setMasHost(String masHost)
  {
    m_masHost = masHost;
  }

  public void setMasPort(int masPort)
  {
    m_masPort = masPort;
  }

  /**
   * Stores the caller's Properties object itself, so later edits by the caller show through
   * getInstallProps.
   */
  public void setInstallProps(Properties installProps)
  {
    m_installProps = installProps;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public void setCoConfiguredPlugin(Hashtable tbl)
  {
    m_coConfiguredPlugins = tbl;
  }

  public EMAppName getAppName()
  {
    return m_appName;
  }

  public EMInstallType getInstallType()
  {
    return m_installType;
  }

  public String getOracleHome()
  {
    return m_oracleHome;
  }

  public String getMiddlewareHome()
  {
    return m_mwHome;
  }

  public String getBaseDomainHome()
  {
    return m_bdHome;
  }

  public String getAppDir()
  {
    return m_appDir;
  }

  public String getDomainName()
  {
    return m_domainName;
  }

  public String getMasHost()
  {
    return m_masHost;
  }

  public int getMasPort()
  {
    return m_masPort;
  }

  public Properties getInstallProps()
  {
    return m_installProps;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public Hashtable getCoConfiguredPlugins()
  {
    return m_coConfiguredPlugins;
  }
  
  
  /**
   * Returns the logger created at class load; if s_log is null, it fetches it again by the same
   * name, and Logger.getLogger hands back the same named logger each time.
   */
  public static Logger getLogger()
  {
    if (s_log == null)
      s_log = Logger.getLogger("oracle.sysman.as.config.configassistant");
    return s_log;
  }
}
