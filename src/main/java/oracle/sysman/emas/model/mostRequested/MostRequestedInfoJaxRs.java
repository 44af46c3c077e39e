package oracle.sysman.emas.model.mostRequested;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emas.rsc.as.AppServerMsg;

/**
 * Stores information about a JAX-RS.
 */
public class MostRequestedInfoJaxRs extends MostRequestedInfo
{
  /**
   * Written only through its own setter. setNameStrings fills the base-class application name
   * instead.
   */
  private String          m_jaxRsAppName;
  private String          m_strModule;
  private String          m_strModuleType;
  /**
   * These fields are primitives that start at zero, so an unset row reports zero rather than the
   * null of the base-class wrappers.
   */
  private long            m_invocationCount   = 0;
  private long            m_errorCount        = 0;
  private float           m_avgExecutionTime  = 0;

  private static final int s_namePosition = 0;
  private static final int s_modPosition = 1;
  private static final int s_appPosition = 2;
  private ResourceBundle  m_asBundle;

  public MostRequestedInfoJaxRs()
  {
    super();
    // The client locale is read once here, when the row is built.
    m_asBundle = ResourceBundle.getBundle(AppServerMsg.class.getName(), NLSUtil.getClientLocale());
  }

  /** Set the name, module and, if present, application name */
  public void setNameStrings(String[] values)
  {
    setName(values[s_namePosition]);
    m_strModule = values[s_modPosition];
    // The name array is name then module, with an optional application third. Fewer than two
    // elements throws ArrayIndexOutOfBoundsException.
    if (values.length > s_appPosition)
    {
      setAppName(values[s_appPosition]);
    }
  }

  /** Set the JAX-RS application name */
  public void setJaxRsAppName(String jaxRsAppName)
  {
    m_jaxRsAppName = jaxRsAppName;
  }
  
  /** Get the JAX-RS application name */
  public String getJaxRsAppName()
  {
    return m_jaxRsAppName;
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
  
  public void setErrorCount(long count)
  {
    m_errorCount = count;
  }
  
  public long getInvocationCount()
  {
    return m_invocationCount;
  }

  public long getErrorCount()
  {
    return m_errorCount;
  }

  public void setExecutionTimeAvg(float val)
  {
    m_avgExecutionTime = val;
  }
  
  /**
   * A stored average, not derived from the counts, unlike MostRequestedInfoWS, which divides
   * its totals.
   */
  public float getExecutionTimeAvg()
  {
    return m_avgExecutionTime;
  }

  /** Get the CAMM tip */
  public String getCammTip()
  {
    String resourceMsg = m_asBundle.getString("CAMM_LINK_TIP");
    String cammTip = MessageFormat.format(resourceMsg, new Object[] {(Object)getName()});
    return cammTip;
  }

}
