package oracle.rules.rl.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Qualified name of the rule language: its dotted parts, in order. For a Java class the parts are
 * its package names and simple name; for a ruleset member the ruleset's parts and the member's
 * name (and, for a resolved function, the overload's index).
 */
public class QName implements Serializable
{
  private static final long serialVersionUID = 1L;

  protected List<String> name;

  public List<String> getName()
  {
    if (name == null)
      name = new ArrayList<String>();
    return name;
  }

  public String toString()
  {
    return String.join(".", getName());
  }
}
