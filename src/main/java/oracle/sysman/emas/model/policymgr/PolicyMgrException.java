package oracle.sysman.emas.model.policymgr;

/**
 * Failure of a policy manager operation. It carries the message id and the id of the detail
 * message of the policy manager's error bundle, and the text already localized by the caller.
 */
public class PolicyMgrException extends Exception
{
  private String m_msgId = null;
  private String m_detailsId = null;

  public PolicyMgrException(String message)
  {
    super(message);
  }

  public PolicyMgrException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public PolicyMgrException(String msgId, String detailsId, String message, Throwable cause)
  {
    super(message, cause);
    m_msgId = msgId;
    m_detailsId = detailsId;
  }

  public String getMsgId()
  {
    return m_msgId;
  }

  public String getDetailsId()
  {
    return m_detailsId;
  }

  /** The id of the message in the policy manager's error bundle (the message id). */
  public String getMessageKey()
  {
    return m_msgId;
  }

  /** The id of the detail message in the policy manager's error bundle (the details id). */
  public String getDetailMessageKey()
  {
    return m_detailsId;
  }

  /** Sets the id of the message in the policy manager's error bundle. */
  public void setMessageKey(String msgId)
  {
    m_msgId = msgId;
  }

  /** Sets the id of the detail message in the policy manager's error bundle. */
  public void setDetailMessageKey(String detailsId)
  {
    m_detailsId = detailsId;
  }
}
