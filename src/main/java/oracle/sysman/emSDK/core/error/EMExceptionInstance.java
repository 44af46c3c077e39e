package oracle.sysman.emSDK.core.error;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;

import oracle.sysman.core.error.ErrorManager;

/**
 * A class implementing the issue instance skeleton which is common to EMException and EMError
 */
public class EMExceptionInstance
{
  // Attributes

  private ErrorID   errorId;

  private Object[] arguments;

  // Constructor

  /**
   * Constructor
   * 
   * @param errorId
   *          the error ID
   */
  public EMExceptionInstance(ErrorID errorId)
  {
    this(errorId, null);
  }

  /**
   * Constructor
   * 
   * @param errorId
   *          the error ID
   * @param args
   *          available arguments
   */
  public EMExceptionInstance(ErrorID errorId, Object[] args)
  {
    // Every localized throwable needs an ID. A null one fails here, inside the wrapping
    // constructor.
    if(errorId == null)
    {
      throw new IllegalArgumentException("Null error ID");
    }

    this.errorId = errorId;
    // sanitize an empty array
    if(args != null && args.length == 0)
    {
      args = null;
    }
    // Callers see null, never a zero-length array, when there are no arguments. This covers an
    // explicit empty array as well as omitted varargs.
    this.arguments = args;

  }

  /**
   * Tells if the error is localized
   * 
   * @return always true
   */
  public boolean isLocalized()
  {
    // This is constant because an instance only exists when an error ID was supplied.
    return true;
  }

  /**
   * Gets the arguments
   * 
   * @return the arguments, or null if there are none
   */
  public Object[] getArguments()
  {
    return arguments;
  }

  /**
   * Gets the error ID
   * 
   * @return the error ID
   */
  public ErrorID getErrorId()
  {
    return errorId;
  }

  /**
   * Gets a message for the specified locale
   * 
   * @param locale
   *          the locale, or null for the default message
   * @return the localized message
   */
  public String getMessage(Locale locale)
  {
    if(locale == null)
    {
      // A null locale uses ErrorManager's default localization instead of a specific one.
      return getMessage();
    }
    else
    {
      return ErrorManager.getInstance().localizeError(locale, this.errorId, this.arguments);
    }
  }

  /**
   * Get a stack trace for the supplied exception
   * 
   * @param locale
   *          the locale
   * @param th
   *          the throwable
   * @return the stack trace
   */
  public static String getStackTrace(Locale locale, Throwable th)
  {
    StringWriter sWriter = new StringWriter();
    // The trace is printed into a private buffer rather than System.err, so it can be returned as
    // a string.
    printStackTrace(locale, th, new PrintWriter(sWriter));

    return sWriter.toString();
  }

  // Public method extensions

  /**
   * Return a message for this exception
   * 
   * @return a localized message for the error that follows the log message convention
   */
  public String getMessage()
  {
    return ErrorManager.getInstance().localizeError(errorId, arguments);
  }

  // Private methods

  // Implements the 2 lines of the "toString()" method
  private static String localizedToString(Locale locale, Throwable th)
  {
    String className = th.getClass().getName();
    String message;

    // If possible get a localized version of the message
    if(th instanceof EMLocalizedException)
    {
      // A null locale here still yields the default localized message through getMessage(Locale).
      message = ((EMLocalizedException)th).getMessage(locale);
    }
    else
    {
      message = th.getMessage();
    }

    // A null message prints only the class name, as Throwable.toString() does.
    return (message != null) ? (className + ": " + message) : className;
  }

  // Implements the whole stack trace printer
  private static void printStackTrace(Locale locale, Throwable th, PrintWriter pWriter)
  {
    /*
     * Synchronize on the print-writer so that concurrent callers will not interfere with each other
     * and corrupt the stream.
     */
    synchronized(pWriter)
    {
      // The first line uses the localized message, unlike printStackTrace(), which uses the plain
      // one.
      String errMsg = localizedToString(locale, th);
      pWriter.println(errMsg);

      StackTraceElement[] stackTrace = th.getStackTrace();

      for(int i = 0; i < stackTrace.length; ++i)
      {
        pWriter.println("\tat " + stackTrace[i]);
      }

      Throwable cause = th.getCause();
      if(cause != null)
      {
        // The current trace is passed along so the cause can omit frames it shares with it.
        printStackTraceAsCause(locale, cause, pWriter, stackTrace);
      }
    }
  }

  // Implements printing the cause exception, recursively
  private static void printStackTraceAsCause(Locale locale, Throwable cause, PrintWriter pWriter,
                                             StackTraceElement[] causedTrace)
  {
    // Compute number of frames in common between this and caused
    StackTraceElement[] trace = cause.getStackTrace();
    // Frames are compared from the bottom up. Example: a cause with 10 frames whose last 6 match
    // the caller's trace ends with m = 3. Frames 0 to 3 are printed, followed by "... 6 more".
    int m = trace.length - 1;
    int n = causedTrace.length - 1;
    while(m >= 0 && n >= 0 && trace[m].equals(causedTrace[n]))
    {
      m--;
      n--;
    }
    int framesInCommon = trace.length - 1 - m;

    pWriter.println("Caused by: " + localizedToString(locale, cause));

    for(int i = 0; i <= m; ++i)
    {
      pWriter.println("\tat " + trace[i]);
    }

    // The summary line is skipped when the cause shares no frames with the caller.
    if(framesInCommon != 0)
    {
      pWriter.println("\t... " + framesInCommon + " more");
    }

    // Recurse if we have a non-null cause
    Throwable ourCause = cause.getCause();
    // A cause that refers to itself ends the recursion.
    if(ourCause != null && ourCause != cause)
    {
      // This cause's trace becomes the reference, so each level is trimmed against its direct
      // caller rather than the top throwable.
      printStackTraceAsCause(locale, ourCause, pWriter, trace);
    }
  }

}
