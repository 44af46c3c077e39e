package oracle.sysman.emSDK.core.job.procedure.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The data of a procedure configuration: its variables and its target
 * lists, by name.
 */
public class ConfigData
{
  private final Map<String, Variable> m_variables = new LinkedHashMap<String, Variable>();
  private final Map<String, TargetList> m_targetLists = new LinkedHashMap<String, TargetList>();

  /** The named variable, created on first use. */
  public Variable getVariable(String name)
  {
    Variable v = m_variables.get(name);
    if (v == null)
    {
      v = new Variable(name);
      m_variables.put(name, v);
    }
    return v;
  }

  /** The named variable, or null when there is none of that name. */
  public Variable getVar(String name)
  {
    return m_variables.get(name);
  }

  /** The names of the variables, in the order they were made. */
  public java.util.Set<String> getVariableNames()
  {
    return m_variables.keySet();
  }

  /** The named target list, created (empty) on first use. */
  public TargetList getTargetList(String name)
  {
    TargetList list = m_targetLists.get(name);
    if (list == null)
    {
      list = new TargetList();
      m_targetLists.put(name, list);
    }
    return list;
  }

  /** The names of the target lists, in the order they were made. */
  public java.util.Set<String> getTargetListNames()
  {
    return m_targetLists.keySet();
  }
}
