package oracle.sysman.emSDK.core.job.procedure.configuration;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of procedure targets. createTarget makes a target for the list;
 * add puts it in.
 */
public class TargetList extends ValueObject
{
  private final List<Target> m_values = new ArrayList<Target>();

  public Target createTarget()
  {
    return new Target();
  }

  public Target createTarget(String name, String type)
  {
    return new Target(name, type);
  }

  public void add(Target target)
  {
    m_values.add(target);
  }

  public void remove(Target target)
  {
    m_values.remove(target);
  }

  public List<Target> getValues()
  {
    return m_values;
  }
}
