package oracle.rules.rl.exceptions;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Error of the rule language: parsing, analysing or running a ruleset. It carries its message
 * id and arguments (the text, already localized by whoever raised it, is its message) and the
 * rule-language stack: the ruleset places it passed through, innermost first.
 */
public class RLException extends Exception
{
  private static final long serialVersionUID = 1L;

  private final String m_msgID;
  private final Object[] m_args;
  private final List<String> m_rlStack = new ArrayList<String>();

  public RLException(String message, String msgID, Object[] args)
  {
    this(message, msgID, args, null);
  }

  public RLException(String message, String msgID, Object[] args, Throwable cause)
  {
    super(message, cause);
    m_msgID = msgID;
    m_args = args;
  }

  public String getMsgID()
  {
    return m_msgID;
  }

  public Object[] getArgs()
  {
    return m_args;
  }

  /** Adds the next outer rule-language place (ruleset, function or rule and line). */
  public void addRLStackFrame(String frame)
  {
    m_rlStack.add(frame);
  }

  /** Writes the message and the rule-language stack, one place a line. */
  public void printRLStackTrace(PrintWriter pw)
  {
    pw.println(toString());
    for (String frame : m_rlStack)
      pw.println("\tat " + frame);
    pw.flush();
  }
}
