// Stand-in for oracle.rules.sdk2.ruleset: a named rule set of a dictionary; generateRL gives its rule language text.
package oracle.rules.sdk2.ruleset;

import oracle.rules.sdk2.exception.SDKException;

public class RuleSet
{
  private final String name;
  private final String body;

  public RuleSet(String name, String body)
  {
    this.name = name;
    this.body = body;
  }

  public String getName()
  {
    return name;
  }

  /** The rule set as a rule language ruleset named after it. */
  public String generateRL() throws SDKException
  {
    if (name == null || name.isEmpty())
      throw new SDKException("rule set without a name");
    return "ruleset " + name + " {\n" + (body == null ? "" : body) + "\n}\n";
  }
}
