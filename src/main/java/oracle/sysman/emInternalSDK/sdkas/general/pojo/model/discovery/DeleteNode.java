package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery;

/**
 * A stored target of a domain that the domain's last discovery no longer found: whether the sync
 * deletes it, and when it cannot tell, why.
 */
public class DeleteNode
{
  private final String m_targetName;
  private final String m_targetType;
  private final String m_typeDisplayName;
  private boolean m_forDelete;
  private String m_deleteMessage;

  public DeleteNode(String pTargetName, String pTargetType, String pTypeDisplayName)
  {
    m_targetName = pTargetName;
    m_targetType = pTargetType;
    m_typeDisplayName = pTypeDisplayName;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getTypeDisplayName()
  {
    return m_typeDisplayName;
  }

  public boolean isForDelete()
  {
    return m_forDelete;
  }

  public void setForDelete(boolean pForDelete)
  {
    m_forDelete = pForDelete;
  }

  /** Why the target is not deleted (null for a target to delete). */
  public String getDeleteMessage()
  {
    return m_deleteMessage;
  }

  public void setDeleteMessage(String pDeleteMessage)
  {
    m_deleteMessage = pDeleteMessage;
  }
}
