package oracle.sysman.emSDK.core.job.procedure;

/**
 * A procedure (deployment procedure) definition: its name, display name
 * and the staging area its steps work in.
 */
public class Procedure
{
  private final String m_name;
  private String m_displayName;
  private String m_stagingArea;

  public Procedure(String name)
  {
    m_name = name;
    m_displayName = name;
  }

  public String getName()
  {
    return m_name;
  }

  public String getDisplayName()
  {
    return m_displayName;
  }

  public void setDisplayName(String displayName)
  {
    m_displayName = displayName;
  }

  public void setStagingArea(String stagingArea)
  {
    m_stagingArea = stagingArea;
  }

  /**
   * The staging area; with create, a staging area under the temporary
   * directory is made when none is set.
   */
  public String getStagingArea(boolean create)
  {
    if (m_stagingArea == null && create)
    {
      java.io.File dir = new java.io.File(System.getProperty("java.io.tmpdir"),
                                          "procedure_" + m_name);
      dir.mkdirs();
      m_stagingArea = dir.getAbsolutePath();
    }
    return m_stagingArea;
  }
}
