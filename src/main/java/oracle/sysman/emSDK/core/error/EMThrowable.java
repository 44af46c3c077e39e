package oracle.sysman.emSDK.core.error;

import java.util.Locale;

/**
 * The EMThrowable class is the superclass of all throwable objects that should be localizable. Its
 * subclasses are the errors that the EMDK developer wants to be translated to localized error
 * messages. The message of instance of this class won't be the same as message inherited from
 * {@link Throwable}. You should use {@link #getMessage()} or {@link #getMessage(Locale)} to
 * retrieve the right message for this error.
 * 
 */
public class EMThrowable extends Throwable implements EMLocalizedException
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
  public EMThrowable(ErrorID errorId, Object... arguments)
  {
    // The null cause is fixed at construction. initCause() will throw on this object.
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
  public EMThrowable(ErrorID errorId, Throwable cause, Object... arguments)
  {
    // Only this constructor stores an error ID. The remaining constructors behave like plain
    // Throwable.
    super(cause);
    this.instance = new EMExceptionInstance(errorId, arguments);
  }

  /**
   * Constructor
   */
  public EMThrowable()
  {
  }

  /**
   * Constructor
   * 
   * @param message
   *          the message of the throwable object
   */
  public EMThrowable(String message)
  {
    super(message);
  }

  /**
   * Constructor
   * 
   * @param cause
   *          the cause
   */
  public EMThrowable(Throwable cause)
  {
    super(cause);
  }

  /**
   * Constructor
   * 
   * @param message
   *          the message of the throwable object
   * @param cause
   *          the cause
   */
  public EMThrowable(String message, Throwable cause)
  {
    super(message, cause);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isLocalized()
  {
    // This is false unless the object was built with an error ID.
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
    // This is null for throwables created from a message or cause.
    return instance == null ? null : instance.getErrorId();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getMessage()
  {
    // The instance message replaces the detail text Throwable would derive from the cause.
    return instance == null ? super.getMessage() : instance.getMessage();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getMessage(Locale local)
  {
    // The locale only takes effect when there is an instance.
    return instance == null ? super.getMessage() : instance.getMessage(local);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getStackTrace(Locale local)
  {
    // There is no trace, only null, for throwables without an error ID.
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
