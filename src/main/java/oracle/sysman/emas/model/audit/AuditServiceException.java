package oracle.sysman.emas.model.audit;

import oracle.sysman.emSDK.app.exception.LocalizedMessage;

/**
 * Failure of the audit service (its configuration MBean or repository), with the message to show.
 */
public class AuditServiceException extends Exception
{
  private static final long serialVersionUID = 1L;

  private final LocalizedMessage m_conciseMessage;

  public AuditServiceException(LocalizedMessage conciseMessage)
  {
    this(conciseMessage, null);
  }

  public AuditServiceException(LocalizedMessage conciseMessage, Throwable cause)
  {
    super(conciseMessage == null ? null : conciseMessage.getLocalizedMessage(), cause);
    m_conciseMessage = conciseMessage;
  }

  public LocalizedMessage getConciseMessage()
  {
    return m_conciseMessage;
  }
}
