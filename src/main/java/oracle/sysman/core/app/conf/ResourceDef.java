package oracle.sysman.core.app.conf;

/**
 * One resource (a script or style sheet file) of a resource collection, by its path on the
 * console's class path.
 */
public class ResourceDef
{
  private final String m_path;

  public ResourceDef(String path)
  {
    m_path = path;
  }

  public String getPath()
  {
    return m_path;
  }
}
