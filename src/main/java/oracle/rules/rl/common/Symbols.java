package oracle.rules.rl.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A symbol table: the classes, functions and global variables of each ruleset (or Java
 * package), keyed by ruleset and simple name.
 */
public class Symbols implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final Map<String, ClassSymbol> classes = new LinkedHashMap<String, ClassSymbol>();
  private final Map<String, FunctionSymbol> functions = new LinkedHashMap<String, FunctionSymbol>();
  private final Map<String, VariableSymbol> variables = new LinkedHashMap<String, VariableSymbol>();

  private static String key(String ruleset, String name)
  {
    return ruleset == null ? name : ruleset + "." + name;
  }

  public ClassSymbol getClass(String ruleset, String name)
  {
    return classes.get(key(ruleset, name));
  }

  /** A class by its dotted name, e.g. main.Order or java.util.Date. */
  public ClassSymbol getClass(String dottedName)
  {
    return classes.get(dottedName);
  }

  public FunctionSymbol getFunction(String ruleset, String name)
  {
    return functions.get(key(ruleset, name));
  }

  public VariableSymbol getVariable(String ruleset, String name)
  {
    return variables.get(key(ruleset, name));
  }

  public void addClass(String ruleset, String name, ClassSymbol c)
  {
    classes.put(key(ruleset, name), c);
  }

  public void addFunction(String ruleset, String name, FunctionSymbol f)
  {
    functions.put(key(ruleset, name), f);
  }

  public void addVariable(String ruleset, String name, VariableSymbol v)
  {
    variables.put(key(ruleset, name), v);
  }

  public Iterator classIterator()
  {
    return new ArrayList<ClassSymbol>(classes.values()).iterator();
  }

  public Iterator functionIterator()
  {
    return new ArrayList<FunctionSymbol>(functions.values()).iterator();
  }

  public Iterator variableIterator()
  {
    return new ArrayList<VariableSymbol>(variables.values()).iterator();
  }

  /** The ruleset names this table holds members of. */
  public List<String> getRulesets()
  {
    List<String> names = new ArrayList<String>();
    for (FunctionSymbol f : functions.values())
      if (!names.contains(f.getRuleset()))
        names.add(f.getRuleset());
    for (VariableSymbol v : variables.values())
      if (!names.contains(v.getRuleset()))
        names.add(v.getRuleset());
    return names;
  }

  /** Copies every symbol of the other table into this one; the other's symbols win. */
  public void putAll(Symbols other)
  {
    if (other == null)
      return;
    classes.putAll(other.classes);
    functions.putAll(other.functions);
    variables.putAll(other.variables);
  }
}
