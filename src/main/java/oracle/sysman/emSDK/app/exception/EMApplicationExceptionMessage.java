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

  public EMApplicationExceptionMessage(MessageType type, LocalizedMessage concise,
                                       LocalizedMessage detail)
  {
    m_type = type;
    m_concise = concise;
    m_detail = detail;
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
