package oracle.sysman.emSDK.core.error;

import java.util.Locale;

/**
 * The EMRuntimeException class is the superclass of all RuntimeExceptions that should be
 * localizable. Its subclasses are the errors that the EM developer wants to be translated to
 * localized error messages. The message of instance of this class won't be the same as message
 * inherited from {@link RuntimeException}. You should use {@link #getMessage()} or
 * {@link #getMessage(Locale)} to retrieve the right message for this exception.
 * 
 */
public class EMRuntimeException extends RuntimeException implements EMLocalizedException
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
  public EMRuntimeException(ErrorID errorId, Object... arguments)
  {
    // Delegating with a null cause leaves getCause() null for good. initCause() cannot set it
    // later.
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
  public EMRuntimeException(ErrorID errorId, Throwable cause, Object... arguments)
  {
    // Only ID-based construction sets instance. Every accessor below treats a null instance as a
    // plain RuntimeException.
    super(cause);
    this.instance = new EMExceptionInstance(errorId, arguments);
  }

  /**
   * Constructor
   */
  public EMRuntimeException()
  {
  }

  /**
   * Constructor
   * 
   * @param message
   *          the message of the exception
   */
  public EMRuntimeException(String message)
  {
    super(message);
  }

  /**
   * Constructor
   * 
   * @param cause
   *          the cause
   */
  public EMRuntimeException(Throwable cause)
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
  public EMRuntimeException(String message, Throwable cause)
  {
    super(message, cause);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isLocalized()
  {
    // This is false for exceptions built from a message or a cause alone.
    return instance == null ? false : instance.isLocalized();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object[] getArguments()
  {
    // This returns null both without an instance and when no arguments were given.
    return instance == null ? null : instance.getArguments();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ErrorID getErrorId()
  {
    // Code that reads the ID must expect null from the non-localized constructors.
    return instance == null ? null : instance.getErrorId();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getMessage()
  {
    // Once an instance exists, the message comes from ErrorManager and any cause-derived text is
    // ignored.
    return instance == null ? super.getMessage() : instance.getMessage();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getMessage(Locale local)
  {
    // Without an instance the locale is ignored.
    return instance == null ? super.getMessage() : instance.getMessage(local);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getStackTrace(Locale local)
  {
    // This returns null instead of a trace when no error ID was given.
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
