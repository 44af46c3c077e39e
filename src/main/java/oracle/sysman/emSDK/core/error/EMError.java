package oracle.sysman.emSDK.core.error;

import java.util.Locale;

/**
 * The EMError class is the superclass of all errors that should be localizable. Its subclasses are
 * the errors that the EM developer wants to be translated to localized error messages.
 * The message of instance of this class won't be the same as message inherited from {@link Error}. 
 * You should use {@link #getMessage()} or {@link #getMessage(Locale)} to retrieve the right message
 * for this error.
 * 
 */
public class EMError extends Error implements EMLocalizedException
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
  public EMError(ErrorID errorId, Object... arguments)
  {
    // A null cause still goes through Throwable(Throwable), so initCause() can't be used on this
    // object later.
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
  public EMError(ErrorID errorId, Throwable cause, Object... arguments)
  {
    // Only this path creates an instance. The message and cause constructors leave it null, so
    // every accessor below falls back to plain Error behaviour.
    super(cause);
    this.instance = new EMExceptionInstance(errorId, arguments);
  }

  /**
   * Constructor
   */
  public EMError()
  {
  }

  /**
   * Constructor
   * 
   * @param message
   *          the message of the error
   */
  public EMError(String message)
  {
    super(message);
  }

  /**
   * Constructor
   * 
   * @param cause
   *          the cause
   */
  public EMError(Throwable cause)
  {
    super(cause);
  }

  /**
   * Constructor
   * 
   * @param message
   *          the message of the error
   * @param cause
   *          the cause
   */
  public EMError(String message, Throwable cause)
  {
    super(message, cause);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isLocalized()
  {
    // This is false whenever no error ID was supplied.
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
    return instance == null ? null : instance.getErrorId();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getMessage()
  {
    // With an instance, the message comes from ErrorManager, not from the detail text Throwable
    // derives from the cause.
    return instance == null ? super.getMessage() : instance.getMessage();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getMessage(Locale local)
  {
    // Without an instance the locale is ignored and the plain Error message is returned.
    return instance == null ? super.getMessage() : instance.getMessage(local);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getStackTrace(Locale local)
  {
    // This returns null, not the standard trace, for errors built without an error ID.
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
