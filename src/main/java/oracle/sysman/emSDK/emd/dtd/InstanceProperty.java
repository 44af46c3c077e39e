package oracle.sysman.emSDK.emd.dtd;

/**
 * An instance property that the metadata of a target type declares.
 */
public class InstanceProperty
{
  private String m_name;

  public InstanceProperty(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }
}
