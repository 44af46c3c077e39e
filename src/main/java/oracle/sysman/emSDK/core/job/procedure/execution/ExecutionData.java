package oracle.sysman.emSDK.core.job.procedure.execution;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.sysman.emSDK.core.job.procedure.configuration.Variable;

/**
 * The variables of a running procedure, by name.
 */
public class ExecutionData
{
  private final Map<String, Variable> m_variables = new LinkedHashMap<String, Variable>();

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

  /** The named variable, or null when the procedure has none of that name. */
  public Variable getVar(String name)
  {
    return m_variables.get(name);
  }
}
