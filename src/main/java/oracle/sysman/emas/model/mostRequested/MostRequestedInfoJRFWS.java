/*
 * Holds one row of the most-requested JRF web services table: the service name, port, module,
 * module type and fault count, with the application name kept by the base class. setNameStrings
 * fills these from a name array, and getCammTip builds a localized tip from the row's name.
 */
package oracle.sysman.emas.model.mostRequested;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emas.rsc.as.AppServerMsg;

public class MostRequestedInfoJRFWS extends MostRequestedInfo
{
  private String         m_strPortName;
  private String         m_strModule;
  private String         m_strModuleType;
  private int            m_nFaults;

  /**
   * Indexes into the array passed to setNameStrings, in the order name, port, module, application.
   */
  private static final int  s_namePosition                = 0;
  private static final int  s_portPosition                = 1;
  private static final int  s_modPosition                 = 2;
  private static final int  s_appPosition                 = 3;
  private ResourceBundle   m_asBundle;

  public MostRequestedInfoJRFWS()
  {
    super();
    // The bundle is loaded in the client's locale once, when the row is created, and getCammTip
    // reuses it.
    m_asBundle = ResourceBundle.getBundle(AppServerMsg.class.getName(), NLSUtil.getClientLocale());
  }

  /** Set the name, port name, module and, if present, application name */
  public void setNameStrings(String[] values)
  {
    // values must hold at least three entries, or this throws ArrayIndexOutOfBoundsException. For
    // example, {"svc","p","m"} leaves the application name unset, and a fourth entry sets it.
    setName(values[s_namePosition]);
    m_strPortName = values[s_portPosition];
    m_strModule = values[s_modPosition];
    if (values.length > s_appPosition)
    {
      setAppName(values[s_appPosition]);
    }
  }

  /** Set the portname */
  public void setPortName(String strPortName)
  {
    m_strPortName = strPortName;
  }
  
  /** Get the portname */
  public String getPortName()
  {
    return m_strPortName;
  }

  /** Set the module name */
  public void setModule(String strModule)
  {
    m_strModule = strModule;
  }
  
  /** Get the module name */
  public String getModule()
  {
    return m_strModule;
  }

  /** Set the module type */
  public void setModuleType(String strModuleType)
  {
    m_strModuleType = strModuleType;
  }
  
  /** Get the module type */
  public String getModuleType()
  {
    return m_strModuleType;
  }

  public void setFaults(int faults)
  {
    m_nFaults = faults;
  }

  public int getFaults()
  {
    return m_nFaults;
  }

  public double getOverheadTime()
  {
    return m_nFaults;
  }

  /** Get the CAMM tip */
  public String getCammTip()
  {
    String resourceMsg = m_asBundle.getString("CAMM_LINK_TIP");
    // The row's name fills argument 0 of the CAMM_LINK_TIP pattern.
    String cammTip = MessageFormat.format(resourceMsg, new Object[] {(Object)getName()});
    return cammTip;
  }

}
