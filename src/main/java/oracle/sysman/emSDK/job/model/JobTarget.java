package oracle.sysman.emSDK.job.model;

/**
 * A job target given by name and type.
 */
public class JobTarget implements Target
{
  private final String m_name;
  private final String m_type;

  public JobTarget(String name, String type)
  {
    m_name = name;
    m_type = type;
  }

  public String getName()
  {
    return m_name;
  }

  public String getType()
  {
    return m_type;
  }
}
