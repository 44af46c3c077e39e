package oracle.sysman.emSDK.core.error;

import java.util.Locale;

/**
 * The EMException class is the superclass of all exceptions that should be localizable. Its
 * subclasses are the errors that the EM developer wants to be translated to localized error
 * messages. The message of instance of this class won't be the same as message inherited from
 * {@link Exception}. You should use {@link #getMessage()} or {@link #getMessage(Locale)} to
 * retrieve the right message for this exception.
 * 
 */
public class EMException extends Exception implements EMLocalizedException
{

  // Attributes

  private EMExceptionInstance instance;

  // Constructor

  /**
   * Constructor
   * 
   * @param errorId
   *          the error ID
   * @param arguments
   *          arguments for the message
   */
  public EMException(ErrorID errorId, Object... arguments)
  {
    // This passes an explicit null cause. getCause() stays null and initCause() will throw.
    this(errorId, null, arguments);
  }

  /**
   * Constructor
   * 
   * @param errorId
   *          the error ID
   * @param cause
   *          optional cause
   * @param arguments
   *          arguments for the message
   */
  public EMException(ErrorID errorId, Throwable cause, Object... arguments)
  {
    // This is the only constructor that stores an error ID. The others leave instance null and
    // keep plain Exception semantics.
    super(cause);
    this.instance = new EMExceptionInstance(errorId, arguments);
  }

  /**
   * Constructor
   */
  public EMException()
  {
  }

  /**
   * Constructor
   * 
   * @param message
   *          the message of the exception
   */
  public EMException(String message)
  {
    super(message);
  }

  /**
   * Constructor
   * 
   * @param cause
   *          the cause
   */
  public EMException(Throwable cause)
  {
    super(cause);
  }

  /**
   * Constructor
   * 
   * @param message
   *          the message of the exception
   * @param cause
   *          the cause
   */
  public EMException(String message, Throwable cause)
  {
    super(message, cause);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isLocalized()
  {
    // Exceptions created from a plain message or cause report themselves as not localized.
    return instance == null ? false : instance.isLocalized();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object[] getArguments()
  {
    return instance == null ? null : instance.getArguments();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ErrorID getErrorId()
  {
    // This is null for the message and cause constructors. Callers must handle that before using
    // the ID.
    return instance == null ? null : instance.getErrorId();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getMessage()
  {
    // Any detail message Exception built from the cause is hidden once an instance exists.
    return instance == null ? super.getMessage() : instance.getMessage();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getMessage(Locale local)
  {
    // The locale only matters when an error ID was given.
    return instance == null ? super.getMessage() : instance.getMessage(local);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getStackTrace(Locale local)
  {
    // The result is null rather than a trace when there is no error ID, so callers need their own
    // fallback.
    return instance == null ? null : EMExceptionInstance.getStackTrace(local, this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Throwable getErrorException()
  {
    return this;
  }
}
