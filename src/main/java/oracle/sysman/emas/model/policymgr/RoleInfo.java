package oracle.sysman.emas.model.policymgr;

/**
 * One role named by an authorization assertion.
 */
public class RoleInfo
{
  private String m_name;

  public RoleInfo(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }
}
