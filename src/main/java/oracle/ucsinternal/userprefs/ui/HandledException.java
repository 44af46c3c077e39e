/*
 * Checked exception thrown once an error has been logged and reported, so callers only need to
 * stop; the no-argument form supplies a fixed message.
 */
package oracle.ucsinternal.userprefs.ui;

public class HandledException extends Exception
{
  private static final long serialVersionUID = -6366912295313106701L;

  public HandledException(Throwable e)
  {
    super(e);
  }
  
  public HandledException(String m, Throwable e)
  {
    super(m, e);
  }

  public HandledException(String m)
  {
    super(m);
  }

  public HandledException() 
  {
    this("This exception has been handled with proper log and message.");
  }
}
