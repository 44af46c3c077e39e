/*
 * Builds two lists of qualified names from a symbol table: one for every function and one for
 * every global variable. Each entry is the symbol's ruleset, a dot, and the symbol's name. Both
 * lists are filled once, in the constructor.
 */
package oracle.rules.rl.session;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.rules.rl.common.FunctionSymbol;
import oracle.rules.rl.common.Symbols;
import oracle.rules.rl.common.VariableSymbol;

/**
 * What a parsed ruleset defines, as RuleSession.parseRuleset reports it: the names of its
 * functions and global variables.
 */
public class Ruleset implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final List<String> functions = new ArrayList<String>();
  private final List<String> variables = new ArrayList<String>();

  public Ruleset(Symbols symbols)
  {
    for (Iterator i = symbols.functionIterator(); i.hasNext();)
    {
      FunctionSymbol f = (FunctionSymbol) i.next();
      // For example, a function named "total" whose getRuleset gives "orders" is listed as
      // "orders.total".
      functions.add(f.getRuleset() + "." + f.getName());
    }
    for (Iterator i = symbols.variableIterator(); i.hasNext();)
    {
      VariableSymbol v = (VariableSymbol) i.next();
      variables.add(v.getRuleset() + "." + v.getName());
    }
  }

  /**
   * Both getters return the object's own lists, so any change made through them also changes this
   * Ruleset.
   */
  public List<String> getFunctions()
  {
    return functions;
  }

  public List<String> getVariables()
  {
    return variables;
  }
}
