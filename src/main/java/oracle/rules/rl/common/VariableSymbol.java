/*
 * Holds one global variable of a ruleset: its ruleset, its name, its declared type and a map of
 * string facts about it, where isFinal reads the "final" entry.
 */
package oracle.rules.rl.common;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import oracle.rules.rl.xml.TypeType;

/**
 * A global variable of a ruleset: its name, declared type and related facts (such as "final").
 */
public class VariableSymbol implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final String ruleset;
  private final String name;
  private final TypeType type;
  /**
   * Mutable map handed out by getRelated. Only the exact string "true" under the key "final" makes
   * isFinal return true.
   */
  private final Map<String, String> related = new HashMap<String, String>();

  public VariableSymbol(String ruleset, String name, TypeType type)
  {
    this.ruleset = ruleset;
    this.name = name;
    this.type = type;
  }

  public String getRuleset()
  {
    return ruleset;
  }

  public String getName()
  {
    return name;
  }

  public TypeType getType()
  {
    return type;
  }

  public Map<String, String> getRelated()
  {
    return related;
  }

  public boolean isFinal()
  {
    return "true".equals(related.get("final"));
  }
}
