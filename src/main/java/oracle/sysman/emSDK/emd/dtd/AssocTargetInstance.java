package oracle.sysman.emSDK.emd.dtd;

/**
 * An association of a target to another target: the association's name and the associated
 * target's name and type.
 */
public class AssocTargetInstance implements Cloneable
{
  private String m_assocName;
  private String m_tgtName;
  private String m_tgtType;

  public AssocTargetInstance(String assocName, String tgtName, String tgtType)
  {
    m_assocName = assocName;
    m_tgtName = tgtName;
    m_tgtType = tgtType;
  }

  public String getAssociationName() { return m_assocName; }
  public String getAssocTgtName() { return m_tgtName; }
  public String getAssocTgtType() { return m_tgtType; }

  public Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
}
