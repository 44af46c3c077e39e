package oracle.sysman.emSDK.core.job.procedure;

import java.util.ArrayList;
import java.util.List;

/**
 * A phase: a step that holds other elements and runs them on each target of its target list,
 * side by side (parallel) or one target after another (rolling).
 */
public class Phase extends Step
{
  private final List<BaseElement> m_elements = new ArrayList<BaseElement>();

  /** A rolling phase when rolling is true, else a parallel one. */
  public Phase(String name, boolean rolling)
  {
    super(name, rolling ? StepType.ROLLING_PHASE_STEP : StepType.PARALLEL_PHASE_STEP);
  }

  /** The phase's elements, in the order they run. */
  public List<BaseElement> getElements()
  {
    return m_elements;
  }

  /** Appends the element to this phase, which becomes its parent. */
  public void addElement(BaseElement element)
  {
    element.setParent(this);
    m_elements.add(element);
  }
}
