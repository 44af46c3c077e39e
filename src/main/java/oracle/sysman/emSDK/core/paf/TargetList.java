package oracle.sysman.emSDK.core.paf;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A target list variable of a deployment procedure: the targets in the order they were chosen.
 */
public class TargetList
{
  private final List<Target> m_targets = new ArrayList<Target>();

  public void add(Target target)
  {
    m_targets.add(target);
  }

  public Iterator<Target> targets()
  {
    return m_targets.iterator();
  }
}
