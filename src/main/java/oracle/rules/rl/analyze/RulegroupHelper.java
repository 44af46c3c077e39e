package oracle.rules.rl.analyze;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the names of the rules the analyzer meets in one ruleset, so that a rule name used
 * twice is reported.
 */
class RulegroupHelper
{
  private final List<String> ruleNames = new ArrayList<String>();

  boolean addRule(String name)
  {
    if (ruleNames.contains(name))
      return false;
    ruleNames.add(name);
    return true;
  }
}
