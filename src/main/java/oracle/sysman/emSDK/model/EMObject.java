package oracle.sysman.emSDK.model;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;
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

  public Locale getLocale()
  {
    return EMExecutionContext.getExecutionContext().getLocale();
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
      return null;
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

  /** Drops the loaded data: the next access through the framework loads it again. */
  public void reset()
  {
    m_initialized = false;
  }

  public void prePassivate()
  {
  }
}
