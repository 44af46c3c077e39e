package oracle.sysman.emas.model.wsmmt.discovery.exception;

/**
 * Failure reading or writing the registered services.
 */
public class ServiceException extends Exception
{
  public ServiceException(String message)
  {
    super(message);
  }

  public ServiceException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
