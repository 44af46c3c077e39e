package oracle.sysman.emSDK.core.job.procedure;

import java.util.ArrayList;
import java.util.List;

/**
 * A named group of a procedure's variables, as its user interface shows them together.
 */
public class VariableZone
{
  private final String m_name;
  private final List<VariableDef> m_variables = new ArrayList<VariableDef>();

  public VariableZone(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  /** The live list of the zone's variables. */
  public List<VariableDef> getVariables()
  {
    return m_variables;
  }
}
