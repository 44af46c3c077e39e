package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.plugin;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;

/**
 * The discovered targets as the discovery plug-ins see them: plug-ins look targets up by type
 * and change the list in place.
 */
public class FMWDiscTargetsModifier
{
  protected final Vector m_targets;

  public FMWDiscTargetsModifier(Vector pTargets)
  {
    m_targets = (pTargets == null) ? new Vector() : pTargets;
  }

  /**
   * The targets whose type is one of the given types; empty for no types.
   */
  public List<TargetInstance> getTargetsListOfType(List<String> pTargetTypes)
  {
    List<TargetInstance> retu = new ArrayList<TargetInstance>();
    if (pTargetTypes == null)
      return retu;
    for (Object o : m_targets)
    {
      TargetInstance t = (TargetInstance)o;
      if (pTargetTypes.contains(t.getType()))
        retu.add(t);
    }
    return retu;
  }

  /** The targets as the plug-ins left them. */
  public List<TargetInstance> getTargets()
  {
    List<TargetInstance> retu = new ArrayList<TargetInstance>();
    for (Object o : m_targets)
      retu.add((TargetInstance)o);
    return retu;
  }
}
