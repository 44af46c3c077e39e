/*
 * Carries an integer error category and an arbitrary cause object from MBean edit operations. A
 * cause that is a Throwable is also chained as the exception's cause, and a supplied message
 * replaces the standard one.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt;

public class MBeanTargetException extends Exception
{
  public static final int ERROR_OTHER = 9;
  public static final int ERROR_CANNOT_START_EDIT = 1;
  public static final int ERROR_ACTIVATION_ERROR = 2;
  public static final int ERROR_SAVE_ERROR = 3;
  public static final int ERROR_CANNOT_START_EDIT_TIMEOUT = 4;
  public static final int ERROR_NO_EDITOR = 5;
  public static final int ERROR_UNDO_ERROR = 6;
  public static final int ERROR_RESOLVE = 7;
  public static final int ERROR_INCOMPLETE_ACTIVATION = 8;
  
  private int _errorType = ERROR_OTHER;
  private Object _errorObject = null;
  private String _message;

  public MBeanTargetException(Object cause, int errorType, String message)
  {
    // Only a Throwable can be chained as the cause; any other object is kept solely in
    // _errorObject.
    if ((cause != null) && (Throwable.class.isAssignableFrom(cause.getClass()))) {
      initCause((Throwable)cause);
    }
    
    _errorObject = cause;
    _errorType = errorType;
    _message = message;
  }

  public MBeanTargetException(Object cause, int errorType)
  {
    this(cause, errorType, null);
  }
  
  public MBeanTargetException(int errorType) 
  {
    this(null, errorType);
  }
  
  public int getErrorType()
  {
    return _errorType;
  }
  
  public Object getErrorObject()
  {
    return _errorObject;
  }

  @Override
  public String getMessage()
  {
    // With no custom message, this falls back to Throwable's message, which is null because no
    // message is passed to super; setMessage(null) brings back that fallback.
    return _message == null ? super.getMessage() : _message;
  }
  
  public void setMessage(String data)
  {
    _message = data;
  }
}
