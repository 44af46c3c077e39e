package oracle.sysman.emSDK.app.exception;

import java.io.Serializable;

/**
 * What an application error tells the user: its type, a concise message and a detail message.
 */
public class EMApplicationExceptionMessage implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final MessageType m_type;
  private final LocalizedMessage m_concise;
  private final LocalizedMessage m_detail;
  private Throwable m_cause;

  public EMApplicationExceptionMessage(MessageType type, LocalizedMessage concise,
                                       LocalizedMessage detail)
  {
    m_type = type;
    m_concise = concise;
    m_detail = detail;
  }

  /** The message of an error raised by the given cause (kept for the log; may be null). */
  public EMApplicationExceptionMessage(MessageType type, LocalizedMessage concise,
                                       LocalizedMessage detail, Throwable cause)
  {
    this(type, concise, detail);
    m_cause = cause;
  }

  public Throwable getCause()
  {
    return m_cause;
  }

  public MessageType getMessageType()
  {
    return m_type;
  }

  public LocalizedMessage getConciseMessage()
  {
    return m_concise;
  }

  public LocalizedMessage getDetailMessage()
  {
    return m_detail;
  }
}
