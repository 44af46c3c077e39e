/*
 * Checked exception that records the ID of the thread that constructed it, since every constructor
 * calls setThreadID, and whose toString returns only the message.
 */
package oracle.sysman.emInternalSDK.sdkas.mda.util;

public class MDAManagerException extends Exception 
{
  
  private long threadID;
  
  public MDAManagerException(Exception e)
  {
    super(e);
    setThreadID();
  }
  
  public MDAManagerException(String errorMessage)
  {
    super(errorMessage);
    setThreadID();
  }
  
  public MDAManagerException(String errorMessage,  Throwable errorCause)
  {
    super(errorMessage,  errorCause);
    setThreadID();
  }
  
  
  public long getThreadID()
  {
    return threadID;
  }

  private void setThreadID()
  {  
    this.threadID = Thread.currentThread().getId();
  }

  
  /**
   * Leaves out the class name that Throwable.toString would add; with the cause-only constructor
   * the message is the cause's own toString text.
   */
  public String toString()
  { 
    return this.getMessage();
  }
}
