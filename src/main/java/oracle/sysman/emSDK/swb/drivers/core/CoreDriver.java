package oracle.sysman.emSDK.swb.drivers.core;

import java.sql.Connection;
import java.util.Map;

import oracle.sysman.emSDK.swb.DiagDriverContext;
import oracle.sysman.emSDK.swb.DiagException;
import oracle.sysman.emSDK.swb.IDiagSettings;
import oracle.sysman.emSDK.swb.IDiagSummary;

/**
 * The support workbench's driver of one target type: reads and changes the diagnostic
 * repository (ADR) of a target through the access method the subclass gives, and hands out the
 * target's incident and user action managers.
 */
public abstract class CoreDriver
{
  private DiagDriverContext m_context;
  private AdrAccessMethod m_access;

  public void setContext(DiagDriverContext context)
  {
    m_context = context;
    m_access = null;
  }

  /** Sets the context (the driver factory's call); the connection and saved state are not kept. */
  public void setContext(DiagDriverContext context, Connection conn, Map<String, Object> state)
    throws DiagException
  {
    setContext(context);
  }

  public DiagDriverContext getContext()
  {
    return m_context;
  }

  /** How this driver reaches its target's diagnostic repository. */
  protected abstract AdrAccessMethod getAdrAccessMethod() throws DiagException;

  private synchronized AdrAccessMethod access() throws DiagException
  {
    if (m_access == null)
      m_access = getAdrAccessMethod();
    return m_access;
  }

  /** Runs an operation on the target's diagnostic repository. */
  protected String execute(String operation, String... args) throws DiagException
  {
    return access().execute(operation, args);
  }

  public AdrViewer getAdrViewer() throws DiagException
  {
    return new AdrViewer(access());
  }

  /** How many problems and incidents the target's repository holds. */
  public IDiagSummary getSummary() throws DiagException
  {
    return new CoreSummary(count(getAdrViewer().query("problem", "")),
                           count(getAdrViewer().query("incident", "")));
  }

  private static int count(IADRResult result)
  {
    int n = 0;
    while (result.next())
      n++;
    return n;
  }

  /** Whether the host user may write to the target's repository home. */
  public boolean hasWriteAccess() throws DiagException
  {
    return Boolean.parseBoolean(execute(AdrAccessMethod.WRITE_ACCESS).trim());
  }

  /** Whether the file or directory exists on the repository's host. */
  public boolean checkFileExist(String path) throws DiagException
  {
    if (path == null)
      return false;
    return Boolean.parseBoolean(execute(AdrAccessMethod.FILE_EXISTS, path).trim());
  }

  /** The repository's settings; null when the target has no repository home. */
  public IDiagSettings getSettings(boolean refresh) throws DiagException
  {
    final String home = execute(AdrAccessMethod.GET_HOME).trim();
    if (home.length() == 0)
      return null;
    return new IDiagSettings()
    {
      public String getAdrHome()
      {
        return home;
      }
    };
  }

  public CoreIncidentManager getIncidentManager()
  {
    return new CoreIncidentManager(this);
  }

  public abstract CoreUserActionManager getUserActionManager();
}
