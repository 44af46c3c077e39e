/*
 * Buffers the characters written to it and logs each completed line as one INFO record on the
 * given logger. Carriage returns are dropped, so "\n" and "\r\n" line endings give the same
 * records.
 */
package oracle.rules.rl.exceptions;

import java.io.Writer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Writer that sends the ruleset's print output to a logger, one record per line.
 */
public class LogWriter extends Writer
{
  private final Logger logger;
  private final StringBuilder line = new StringBuilder();

  public LogWriter(Logger logger)
  {
    this.logger = logger;
  }

  public synchronized void write(char[] cbuf, int off, int len)
  {
    for (int i = off; i < off + len; i++)
    {
      char c = cbuf[i];
      // For example, "a\r\nb\n" logs "a" and then "b", and "\n\n" logs two empty records.
      if (c == '\n')
        emit();
      else if (c != '\r')
        line.append(c);
    }
  }

  private void emit()
  {
    logger.log(Level.INFO, line.toString());
    line.setLength(0);
  }

  /**
   * Any unterminated text is logged as its own record, and nothing is logged when the buffer is
   * empty, so a second flush adds nothing.
   */
  public synchronized void flush()
  {
    if (line.length() > 0)
      emit();
  }

  public void close()
  {
    flush();
  }
}
