package oracle.sysman.emSDK.app.exception;

/**
 * An error of the application that the user can act on (bad input, an object that is
 * not there, ...). It carries a concise and a detail message to show, and its cause.
 */
public class EMApplicationException extends RuntimeException
{
  private static final long serialVersionUID = 1L;

  private final EMApplicationExceptionMessage m_message;

  public EMApplicationException(EMApplicationExceptionMessage message)
  {
    this(message, null);
  }

  public EMApplicationException(EMApplicationExceptionMessage message, Throwable cause)
  {
    super(cause);
    m_message = message;
  }

  public EMApplicationException(MessageType type, LocalizedMessage concise,
                                LocalizedMessage detail)
  {
    this(new EMApplicationExceptionMessage(type, concise, detail), null);
  }

  public EMApplicationException(MessageType type, LocalizedMessage concise,
                                LocalizedMessage detail, Throwable cause)
  {
    this(new EMApplicationExceptionMessage(type, concise, detail), cause);
  }

  public EMApplicationExceptionMessage getExceptionMessage()
  {
    return m_message;
  }

  public MessageType getMessageType()
  {
    return m_message == null ? null : m_message.getMessageType();
  }

  public LocalizedMessage getConciseMessage()
  {
    return m_message == null ? null : m_message.getConciseMessage();
  }

  public LocalizedMessage getDetailMessage()
  {
    return m_message == null ? null : m_message.getDetailMessage();
  }

  /** The concise text in the client's locale, else the cause's message. */
  public String getMessage()
  {
    LocalizedMessage concise = getConciseMessage();
    if (concise != null)
      return concise.getLocalizedMessage();
    return super.getMessage();
  }
}
