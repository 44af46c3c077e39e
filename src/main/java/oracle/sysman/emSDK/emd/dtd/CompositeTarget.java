package oracle.sysman.emSDK.emd.dtd;

/**
 * A target named by type and name, with the association that ties it to the target that holds
 * this entry.
 */
public class CompositeTarget implements Cloneable
{
  private String m_type;
  private String m_name;
  private String m_association;

  public CompositeTarget(String type, String name, String association)
  {
    m_type = type;
    m_name = name;
    m_association = association;
  }

  public String getType() { return m_type; }
  public String getName() { return m_name; }
  public String getAssociation() { return m_association; }

  public Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }

  public String toString()
  {
    return m_type + ":" + m_name + "(" + m_association + ")";
  }
}
