package oracle.sysman.emSDK.logmgmt.ipmbean;

import java.util.HashMap;

/**
 * What a page hands to the log file viewer: the file (name and path), the component that writes
 * it, whether it is in the diagnostic (ODL) format and registered with the component, and the
 * target whose host holds it. Pages pass it through the shared parameter map.
 */
public class LogFileIpmBean
{
  private static final HashMap s_paramsMap = new HashMap();

  private String m_logFileName;
  private String m_logFilePath;
  private String m_compName;
  private boolean m_genericComponent;
  private boolean m_odl;
  private boolean m_logFileRegistered;
  private String m_logFileTargetName;
  private String m_logFileTargetType;

  public static HashMap getIpmBeanParamsMap()
  {
    return s_paramsMap;
  }

  public String getLogFileName() { return m_logFileName; }
  public void setLogFileName(String logFileName) { m_logFileName = logFileName; }

  public String getLogFilePath() { return m_logFilePath; }
  public void setLogFilePath(String logFilePath) { m_logFilePath = logFilePath; }

  public String getCompName() { return m_compName; }
  public void setCompName(String compName) { m_compName = compName; }

  public boolean isGenericComponent() { return m_genericComponent; }
  public void setGenericComponent(boolean genericComponent) { m_genericComponent = genericComponent; }

  public boolean isODL() { return m_odl; }
  public void setODL(boolean odl) { m_odl = odl; }

  public boolean isLogFileRegistered() { return m_logFileRegistered; }
  public void setLogFileRegistered(boolean logFileRegistered) { m_logFileRegistered = logFileRegistered; }

  public String getLogFileTargetName() { return m_logFileTargetName; }
  public void setLogFileTargetName(String logFileTargetName) { m_logFileTargetName = logFileTargetName; }

  public String getLogFileTargetType() { return m_logFileTargetType; }
  public void setLogFileTargetType(String logFileTargetType) { m_logFileTargetType = logFileTargetType; }
}
