package oracle.sysman.emSDK.core.job.procedure;

/**
 * An element of a procedure's step tree: a step, or a phase that holds other elements. Each
 * element knows the phase it sits in (null at the top level) and whether it is enabled.
 */
public abstract class BaseElement
{
  private final String m_name;
  private Phase m_parent;
  private boolean m_enabled = true;

  protected BaseElement(String name)
  {
    m_name = name;
  }

  /** The element's internal name, unique within its procedure. */
  public String getName()
  {
    return m_name;
  }

  /** The phase holding this element; null for a top-level element. */
  public Step getParent()
  {
    return m_parent;
  }

  void setParent(Phase parent)
  {
    m_parent = parent;
  }

  /** A disabled element is not run. */
  public boolean isEnabled()
  {
    return m_enabled;
  }

  public void setEnabled(boolean enabled)
  {
    m_enabled = enabled;
  }
}
