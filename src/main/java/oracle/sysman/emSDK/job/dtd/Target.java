package oracle.sysman.emSDK.job.dtd;

/**
 * A target of a job as the job type's definition names it: by name and type.
 */
public class Target implements oracle.sysman.emSDK.job.model.Target
{
  private final String m_name;
  private final String m_type;

  public Target(String name, String type)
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
