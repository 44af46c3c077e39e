package oracle.sysman.emSDK.core.sec.credstore;

/**
 * The activity on whose behalf a credential is used.
 */
public class EMActivity
{
  private final String m_name;

  public EMActivity(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }
}
