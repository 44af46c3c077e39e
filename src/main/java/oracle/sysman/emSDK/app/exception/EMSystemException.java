package oracle.sysman.emSDK.app.exception;

/**
 * An error of the system (a failed repository or MBean call, a broken setup) that the code
 * does not recover from. Unchecked; it carries a concise and a detail message to show, and its
 * cause.
 */
public class EMSystemException extends RuntimeException
{
  private static final long serialVersionUID = 1L;

  private MessageType m_type;
  private LocalizedMessage m_concise;
  private LocalizedMessage m_detail;

  /** Leaves the cause unset, for the caller's initCause. */
  public EMSystemException()
  {
    m_type = MessageType.ERROR;
  }

  public EMSystemException(MessageType type, LocalizedMessage concise, LocalizedMessage detail)
  {
    this(type, concise, detail, null);
  }

  public EMSystemException(MessageType type, LocalizedMessage concise, LocalizedMessage detail,
                           Throwable cause)
  {
    super(cause);
    m_type = type;
    m_concise = concise;
    m_detail = detail;
  }

  public MessageType getMessageType()
  {
    return m_type;
  }

  public MessageType getMsgType()
  {
    return m_type;
  }

  public void setMsgType(MessageType type)
  {
    m_type = type;
  }

  public void setConciseMessage(LocalizedMessage concise)
  {
    m_concise = concise;
  }

  public void setDetailMessage(LocalizedMessage detail)
  {
    m_detail = detail;
  }

  public LocalizedMessage getConciseMessage()
  {
    return m_concise;
  }

  public LocalizedMessage getDetailMessage()
  {
    return m_detail;
  }

  /** The concise text in the client's locale, else the cause's message. */
  public String getMessage()
  {
    if (m_concise != null)
      return m_concise.getLocalizedMessage();
    return super.getMessage();
  }
}
