package oracle.sysman.emSDK.job.dtd;

import oracle.sysman.emSDK.job.model.Variable;

/**
 * A parameter of a job as the job type's definition names it; jobs take parameters as their
 * variables.
 */
public class Parameter implements Variable
{
  private final String m_name;
  private final String m_value;

  public Parameter(String name, String value)
  {
    m_name = name;
    m_value = value;
  }

  public String getName()
  {
    return m_name;
  }

  public String getValue()
  {
    return m_value;
  }
}
