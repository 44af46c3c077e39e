package oracle.sysman.emSDK.core.target;

/**
 * One association between two targets: its type (for instance "application_contains"), its
 * source and its destination.
 */
public class AssocInstance
{
  private final String m_assocType;
  private final ManageableEntity m_source;
  private final ManageableEntity m_destination;

  public AssocInstance(String assocType, ManageableEntity source, ManageableEntity destination)
  {
    m_assocType = assocType;
    m_source = source;
    m_destination = destination;
  }

  public String getAssocType()
  {
    return m_assocType;
  }

  public ManageableEntity getSource()
  {
    return m_source;
  }

  public ManageableEntity getDestination()
  {
    return m_destination;
  }
}
