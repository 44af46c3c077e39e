package oracle.rules.rl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A ruleset as the engine holds it: its qualified name and the names of its rules.
 */
public class Ruleset implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final String name;
  private final List<String> ruleNames = new ArrayList<String>();

  public Ruleset(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  public List<String> getRuleNames()
  {
    return ruleNames;
  }

  public String toString()
  {
    return name;
  }
}
