package oracle.sysman.emas.model.policymgr;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Base of the policy manager models: the refresh flag the pages set ("true" makes the next read
 * fetch the lists again from the policy manager) and logging through the logger of the subclass.
 */
public abstract class ManagerModelBase extends EMASObject
{
  private String m_needsRefresh = "false";

  /** The logger of the model, named after its class and using its error message bundle. */
  public abstract Logger getLogger();

  /** "true" when the next read must fetch again from the policy manager; never null. */
  public String getNeedsRefresh()
  {
    return m_needsRefresh;
  }

  /** Sets the refresh flag; null reads back as "false". */
  public void setNeedsRefresh(String needsRefresh)
  {
    m_needsRefresh = needsRefresh == null ? "false" : needsRefresh;
  }

  protected void entering(String method)
  {
    getLogger().entering(getClass().getName(), method);
  }

  protected void exiting(String method)
  {
    getLogger().exiting(getClass().getName(), method);
  }

  protected void logWarning(String message)
  {
    getLogger().warning(message);
  }

  protected void logError(String message)
  {
    getLogger().severe(message);
  }

  protected void logError(String message, Throwable cause)
  {
    getLogger().severe(message, cause);
  }
}
