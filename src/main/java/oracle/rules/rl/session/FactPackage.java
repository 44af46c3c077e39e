/*
 * Gathers the full names of the fact classes among a symbol table's classes, in the order the
 * class iterator yields them.
 */
package oracle.rules.rl.session;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.rules.rl.common.ClassSymbol;
import oracle.rules.rl.common.Symbols;

/**
 * The fact classes a parsed ruleset declares or uses, by full name.
 */
public class FactPackage implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final List<String> factClasses = new ArrayList<String>();

  public FactPackage(Symbols symbols)
  {
    for (Iterator i = symbols.classIterator(); i.hasNext();)
    {
      ClassSymbol c = (ClassSymbol) i.next();
      // Non-fact classes are skipped, so a ruleset that declares no fact classes gives an empty
      // list rather than null.
      if (c.isFactClass())
        factClasses.add(c.getFullName());
    }
  }

  public List<String> getFactClasses()
  {
    return factClasses;
  }
}
