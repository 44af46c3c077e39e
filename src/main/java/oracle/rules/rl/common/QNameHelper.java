package oracle.rules.rl.common;

import java.util.Arrays;
import java.util.List;

import oracle.rules.rl.xml.QName;

/**
 * Splits a QName into its ruleset (or Java package) part and its simple name, lets the lookup
 * fill in the ruleset it was found in, and writes the result back into the QName. For an
 * overloaded (function) name the last part may be the index of the overload: main.println.3 is
 * overload 3 of println in ruleset main.
 */
public class QNameHelper
{
  private final QName qname;
  private final boolean overloaded;
  private String ruleset;
  private String name;
  private Integer index;

  public QNameHelper(QName qname)
  {
    this(qname, false);
  }

  public QNameHelper(QName qname, boolean overloaded)
  {
    this.qname = qname;
    this.overloaded = overloaded;
    List<String> parts = qname.getName();
    int n = parts.size();
    if (overloaded && n >= 2 && isIndex(parts.get(n - 1)))
    {
      index = Integer.valueOf(parts.get(n - 1));
      n--;
    }
    if (n >= 2)
      ruleset = String.join(".", parts.subList(0, n - 1));
    name = n >= 1 ? parts.get(n - 1) : null;
  }

  private static boolean isIndex(String s)
  {
    if (s.isEmpty())
      return false;
    for (int i = 0; i < s.length(); i++)
      if (!Character.isDigit(s.charAt(i)))
        return false;
    return true;
  }

  public String getRuleset()
  {
    return ruleset;
  }

  public void setRuleset(String ruleset)
  {
    this.ruleset = ruleset;
  }

  public String getName()
  {
    return name;
  }

  public Integer getIndex()
  {
    return index;
  }

  public void setIndex(int index)
  {
    this.index = Integer.valueOf(index);
  }

  public void setIndex(Integer index)
  {
    this.index = index;
  }

  /** Writes ruleset, name and (for an overloaded name) index back into the QName's parts. */
  public void updateQName()
  {
    List<String> parts = qname.getName();
    parts.clear();
    if (ruleset != null)
      parts.addAll(Arrays.asList(ruleset.split("\\.")));
    parts.add(name);
    if (overloaded && index != null)
      parts.add(index.toString());
  }

  /** The dotted key of a QName, e.g. java.util.Date or main.runUserRules. */
  public static String key(QName qname)
  {
    return String.join(".", qname.getName());
  }

  public String toString()
  {
    return ruleset == null ? name : ruleset + "." + name;
  }
}
