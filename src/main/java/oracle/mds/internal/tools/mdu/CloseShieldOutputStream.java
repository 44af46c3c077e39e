/*
 * Passes writes through to the wrapped stream but turns close() into a no-op that neither flushes
 * nor closes it, logging the caller at FINER.
 */
package oracle.mds.internal.tools.mdu;

import static oracle.mds.internal.tools.mdu.ArchiveConstants.LOGGER_NAME;

import java.io.FilterOutputStream;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

class CloseShieldOutputStream extends FilterOutputStream {
  public CloseShieldOutputStream(OutputStream proxy) {
    super(proxy);
  }

  @Override
  public void close() {
    if (mLogger.isLoggable(Level.FINER)) {
      Throwable trace = new Throwable();
      StackTraceElement[] elements = trace.getStackTrace();
      // Frame 0 is close() itself, so frame 1 is the method that called it.
      String caller = elements.length > 1 ? elements[1].toString() : "(no caller)";
      mLogger.finer("Avoid invoking close() method on CloseShieldOutputStream. The method was called by " + caller);
    }
    return;
  }
  
  private static Logger mLogger = java.util.logging.Logger.getLogger(LOGGER_NAME);
}
