/*
 * Compiles an abbreviated XPath string into a linked chain of Step objects, one per name test,
 * each marked child or descendant-or-self by the slashes in front of it.
 */
package oracle.rules.rl.xpath;

import java.io.Serializable;

import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.RLException;

/**
 * Compiles the abbreviated XPath expressions of assertXPath ("//*", "/a/b", "a//b") into chains
 * of steps.
 */
public class XPathSession implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final ExceptionFactory xf;

  public XPathSession(ExceptionFactory xf)
  {
    this.xf = xf;
  }

  public Step compileXPath(String path, String cls) throws RLException
  {
    if (path == null || path.trim().isEmpty())
      throw xf.createIllegalArgumentException(String.valueOf(path), "assertXPath");
    String p = path.trim();
    Step first = null;
    Step last = null;
    int i = 0;
    while (i < p.length())
    {
      String axis = "child";
      // For "a//b": "a" becomes a child step ending at index 1, then "//" makes "b" a
      // descendant-or-self step; a lone leading "/" is only skipped, so "/a/b" and "a/b" compile
      // alike.
      if (p.startsWith("//", i))
      {
        axis = "descendant-or-self";
        i += 2;
      }
      else if (p.charAt(i) == '/')
        i++;
      int end = p.indexOf('/', i);
      if (end < 0)
        end = p.length();
      String test = p.substring(i, end);
      // An empty name test comes from a trailing slash or three slashes in a row, as in "a/" or
      // "a///b".
      if (test.isEmpty())
        throw xf.createIllegalArgumentException(path, "assertXPath");
      Step s = new Step(axis, test);
      if (first == null)
        first = s;
      else
        last.setNext(s);
      last = s;
      i = end;
    }
    return first;
  }
}
