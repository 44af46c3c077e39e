package oracle.sysman.emSDK.model;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.util.Locale;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;

/**
 * Base of the console's page beans (EM objects). The page framework creates the beans a view
 * registered and calls initializeData once before the page reads them; prePassivate runs before
 * the bean's scope is stored away. A bean is about a target: the one set on it, else the target
 * of the page it serves; locale and repository connection are those of the request.
 */
public abstract class EMObject implements Serializable
{
  private static final long serialVersionUID = 1L;

  private transient boolean m_initialized;
  private String m_targetName;
  private String m_targetType;
  private Locale m_locale;
  private NumberFormat m_numberFormat;

  public EMObject()
  {
  }

  public String getTargetName()
  {
    if (m_targetName != null)
      return m_targetName;
    ContextObject co = pageContext();
    return co == null ? null : co.getName();
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  public String getTargetType()
  {
    if (m_targetType != null)
      return m_targetType;
    ContextObject co = pageContext();
    return co == null ? null : co.getType();
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  private static ContextObject pageContext()
  {
    EMContext ctx = EMContext.getCurrentEMContext();
    return ctx == null ? null : ctx.getPageContext();
  }

  /** The locale set on the bean, else that of the request. */
  public Locale getLocale()
  {
    if (m_locale != null)
      return m_locale;
    return EMExecutionContext.getExecutionContext().getLocale();
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  /** The number format set on the bean, else one for the bean's locale. */
  public NumberFormat getNumberFormat()
  {
    if (m_numberFormat != null)
      return m_numberFormat;
    return NumberFormat.getInstance(getLocale());
  }

  public void setNumberFormat(NumberFormat numberFormat)
  {
    m_numberFormat = numberFormat;
  }

  /** The repository connection of the current request, or null when the request has none. */
  public Connection getConnection()
  {
    try
    {
      return EMExecutionContext.getExecutionContext().getConnection();
    }
    catch (SQLException e)
    {
      throw new IllegalStateException("Could not get the repository connection", e);
    }
  }

  /** Loads what the bean shows; the default loads nothing. */
  public void initializeData()
  {
  }

  /** Called once by the framework: runs initializeData the first time only. */
  public final void ensureInitialized()
  {
    if (!m_initialized)
    {
      m_initialized = true;
      initializeData();
    }
  }

  /** Whether the data is loaded or being loaded (set when ensureInitialized starts the load). */
  public boolean isInitialized()
  {
    return m_initialized;
  }

  /** Marks the data as loaded (true) or to be loaded at the next access (false). */
  public void setInitialized(boolean initialized)
  {
    m_initialized = initialized;
  }

  /** Drops the loaded data: the next access through the framework loads it again. */
  public void reset()
  {
    m_initialized = false;
  }

  public void prePassivate()
  {
  }
}
