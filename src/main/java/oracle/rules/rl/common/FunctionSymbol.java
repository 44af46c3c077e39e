package oracle.rules.rl.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import oracle.rules.rl.xml.FunctionType;

/**
 * A function name of a ruleset with its overloads, in the order they were defined; an overload's
 * position is its index.
 */
public class FunctionSymbol implements Serializable, Cloneable
{
  private static final long serialVersionUID = 1L;

  private final String ruleset;
  private final String name;
  private ArrayList<FunctionType> functions = new ArrayList<FunctionType>();

  public FunctionSymbol(String ruleset, String name, FunctionType first)
  {
    this.ruleset = ruleset;
    this.name = name;
    functions.add(first);
  }

  public String getRuleset()
  {
    return ruleset;
  }

  public String getName()
  {
    return name;
  }

  public FunctionType[] getFunction()
  {
    return functions.toArray(new FunctionType[functions.size()]);
  }

  public FunctionType getFunction(int index)
  {
    return functions.get(index);
  }

  /** Appends an overload and returns its index. */
  public int addFunction(FunctionType f)
  {
    functions.add(f);
    return functions.size() - 1;
  }

  public Object clone()
  {
    try
    {
      FunctionSymbol c = (FunctionSymbol) super.clone();
      c.functions = new ArrayList<FunctionType>(functions);
      return c;
    }
    catch (CloneNotSupportedException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
