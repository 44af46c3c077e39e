/*
 * Stores one web service port's name parts, module details, invocation and response counters and
 * time totals next to the inherited metrics, and derives per-invocation averages from those
 * totals. setNameStrings fills the name, port, module and optional application name from a
 * positional array. The long setters store raw totals, and each average getter divides its total
 * by the invocation count. A resource bundle loaded at construction supplies the localized tooltip
 * pattern.
 */
package oracle.sysman.emInternalSDK.fmw.general.model;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emas.sdk.rsc.EMASMsg;

public class MostRequestedRegionInfoWS extends MostRequestedRegionInfo
{
  private String          m_strPortName;
  private String          m_strModule;
  private String          m_strModuleType;

  private static final int s_namePosition         = 0;
  private static final int s_portPosition         = 1;
  private static final int s_modPosition          = 2;
  private static final int s_appPosition          = 3;
  private ResourceBundle  m_asBundle;

  /**
   * Every counter and total starts at zero, so each average returns 0.0 until a nonzero invocation
   * count is set.
   */
  private long            m_invocationCount       = 0;
  private long            m_responseCount         = 0;
  private long            m_responseErrorCount    = 0;
  private long            m_responseTimeTotal     = 0;
  private long            m_executionTimeTotal    = 0;
  private long            m_dispatchTimeTotal     = 0;
  
  public MostRequestedRegionInfoWS()
  {
    super();
    m_asBundle = ResourceBundle.getBundle(EMASMsg.class.getName(), NLSUtil.getClientLocale());
  }

  /** Set the name, port name, module and, if present, application name */
  public void setNameStrings(String[] values)
  {
    setName(values[s_namePosition]);
    m_strPortName = values[s_portPosition];
    m_strModule = values[s_modPosition];
    // At least three entries are required, or the reads above throw. Index 3 is optional and is
    // passed through setAppName, which turns each '#' into ','.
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

  
  public void setInvocationCount(long invocation)
  {
    m_invocationCount = invocation;
  }
  
  public void setResponseCount(long count)
  {
    m_responseCount = count;
  }

  public void setResponseErrorCount(long count)
  {
    m_responseErrorCount = count;
  }

  public void setResponseTimeTotal(long count)
  {
    m_responseTimeTotal = count;
  }

  public void setExecutionTimeTotal(long count)
  {
    m_executionTimeTotal = count;
  }

  public void setDispatchTimeTotal(long count)
  {
    m_dispatchTimeTotal = count;
  }

  public long getInvocationCount()
  {
    return m_invocationCount;
  }

  public long getResponseCount()
  {
    return m_responseCount;
  }

  public long getResponseErrorCount()
  {
    return m_responseErrorCount;
  }

  public long getResponseTimeTotal()
  {
    return m_responseTimeTotal;
  }
  
  /**
   * The divisor is m_invocationCount, not m_responseCount, for this average and for the execution
   * and dispatch averages.
   */
  public double getResponseTimeAvg()
  {
    // A zero count returns 0.0 here. Without this guard, the floating-point division would give
    // NaN or Infinity.
    if (m_invocationCount == 0)
      return 0.0;
    // Casting before dividing keeps the fraction: a total of 7 over 2 invocations gives 3.5 rather
    // than integer 3.
    return (double) m_responseTimeTotal / m_invocationCount;
  }
  
  public long getExecutionTimeTotal()
  {
    return m_executionTimeTotal;
  }

  public double getExecutionTimeAvg()
  {
    if (m_invocationCount == 0)
      return 0.0;
    // Same guard and cast: an execution total of 500 over 4 invocations gives 125.0.
    return (double) m_executionTimeTotal / m_invocationCount;
  }
  
  public long getDispatchTimeTotal()
  {
    return m_dispatchTimeTotal;
  }

  public double getDispatchTimeAvg()
  {
    if (m_invocationCount == 0)
      return 0.0;
    // A dispatch total of 9 over 4 invocations gives 2.25.
    return (double) m_dispatchTimeTotal / m_invocationCount;
  }


  /** Get the CAMM tip */
  public String getCammTip()
  {
    String resourceMsg = m_asBundle.getString("CAMM_LINK_TIP");
    // The name fills the pattern's {0} placeholder, and a missing key makes getString throw
    // MissingResourceException.
    String cammTip = MessageFormat.format(resourceMsg, new Object[] {(Object)getName()});
    return cammTip;
  }

}
