package oracle.sysman.emSDK.model;

import java.io.Serializable;

/**
 * Base of the console's page beans (EM objects). The page framework creates the beans a view
 * registered and calls initializeData once before the page reads them; prePassivate runs before
 * the bean's scope is stored away.
 */
public abstract class EMObject implements Serializable
{
  private static final long serialVersionUID = 1L;

  private transient boolean m_initialized;

  public EMObject()
  {
  }

  /** Loads what the bean shows; the default loads nothing. */
  public void initializeData()
  {
  }

  /** Called once by the framework: runs initializeData the first time only. */
  public final void ensureInitialized()
  {
    if (!m_initialized)
    {
      m_initialized = true;
      initializeData();
    }
  }

  /** Drops the loaded data: the next access through the framework loads it again. */
  public void reset()
  {
    m_initialized = false;
  }

  public void prePassivate()
  {
  }
}
