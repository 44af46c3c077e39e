package oracle.sysman.emas.model.wsmmt.util;

/**
 * Failure of the web-service pages, identified by a message id of the web-service message
 * bundle; its text is that message with the arguments filled in, in the client's language.
 */
public class WsmmtException extends Exception
{
  private final String m_messageId;
  private final Object[] m_params;

  private WsmmtException(String messageId, Object[] params, Throwable cause)
  {
    super(messageId, cause);
    m_messageId = messageId;
    m_params = params;
  }

  public static WsmmtException getInstance(String messageId, Object[] params)
  {
    return new WsmmtException(messageId, params, null);
  }

  public static WsmmtException getInstance(String messageId, Object[] params, Throwable cause)
  {
    return new WsmmtException(messageId, params, cause);
  }

  public String getMessageId()
  {
    return m_messageId;
  }

  @Override
  public String getLocalizedMessage()
  {
    String text = Util.getMsg(m_messageId);
    if (text == null)
      return m_messageId;
    return m_params == null ? text : Util.getFormattedMsg(text, m_params);
  }
}
