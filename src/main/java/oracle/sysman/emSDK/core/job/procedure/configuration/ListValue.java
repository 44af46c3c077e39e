package oracle.sysman.emSDK.core.job.procedure.configuration;

import java.util.ArrayList;
import java.util.List;

/**
 * A list value of a procedure variable.
 */
public class ListValue<T extends ValueObject> extends ValueObject
{
  private final List<T> m_values = new ArrayList<T>();

  public List<T> getValues()
  {
    return m_values;
  }
}
