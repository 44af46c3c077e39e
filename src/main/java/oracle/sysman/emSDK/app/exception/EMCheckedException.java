package oracle.sysman.emSDK.app.exception;

/**
 * Checked error whose message is a {@link LocalizedMessage}, with its cause.
 */
public class EMCheckedException extends Exception
{
  private static final long serialVersionUID = 1L;

  private LocalizedMessage m_message;

  public EMCheckedException()
  {
    this(null, null);
  }

  public EMCheckedException(LocalizedMessage message)
  {
    this(message, null);
  }

  public EMCheckedException(LocalizedMessage message, Throwable cause)
  {
    super(cause);
    m_message = message;
  }

  /** The message's text in the client's locale, else the cause's message. */
  public String getMessage()
  {
    if (m_message != null)
      return m_message.getLocalizedMessage();
    return super.getMessage();
  }

  /** The localized message this error carries (null when it has none). */
  public LocalizedMessage get_message()
  {
    return m_message;
  }

  /** Sets the message, for subclasses that build it after construction. */
  protected void setMessage(LocalizedMessage message)
  {
    m_message = message;
  }
}
