package oracle.sysman.emSDK.model.tgtsel.filter;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.model.tgtsel.TargetSelectorTarget;

/** A filter written in Java: the selector keeps the targets it accepts. */
public abstract class AbstractJavaTargetFilter extends AbstractTargetFilter
{
  private static final long serialVersionUID = 1L;

  public abstract boolean accept(TargetSelectorTarget target);

  /** The targets of the list that this filter accepts, in order. */
  public List<TargetSelectorTarget> filter(List<TargetSelectorTarget> targets)
  {
    List<TargetSelectorTarget> kept = new ArrayList<TargetSelectorTarget>();
    for (TargetSelectorTarget t : targets)
      if (accept(t))
        kept.add(t);
    return kept;
  }
}
