/*
 * Maps the begin, save, commit and rollback calls of a domain configuration change one-to-one onto
 * the edit session's start, save, commit and rollback, so callers work with transactions rather
 * than with the session.
 */
package oracle.sysman.emas.sdk.model.wls;

import javax.management.MBeanServerConnection;

import oracle.sysman.emas.sdk.changemgmt.EditSessionPreferences;
import oracle.sysman.emas.sdk.changemgmt.internal.EditSessionManager;
import oracle.sysman.emas.sdk.changemgmt.internal.WLSEditSessionManagerImpl;

/**
 * EditTransactionManager on the edit MBean server of a domain, through its edit session
 * (WLSEditSessionManagerImpl) with the default preferences.
 */
public class WLSEditTransactionManagerImpl implements EditTransactionManager
{
  private final EditSessionManager _session;

  private WLSEditTransactionManagerImpl(MBeanServerConnection editConn)
  {
    _session = WLSEditSessionManagerImpl.getInstance(editConn, null, null, null,
        new EditSessionPreferences(null, null));
  }

  /**
   * Builds a new manager on each call, over the session obtained for editConn.
   */
  public static EditTransactionManager getInstance(MBeanServerConnection editConn)
  {
    return new WLSEditTransactionManagerImpl(editConn);
  }

  public void beginTransaction() throws Exception
  {
    // Call this first; the save, commit and rollback calls below act on the session it starts.
    _session.startSession();
  }

  public void saveChanges() throws Exception
  {
    _session.saveChanges();
  }

  public void commitTransaction() throws Exception
  {
    _session.commitSession();
  }

  public void rollbackTransaction() throws Exception
  {
    _session.rollbackSession();
  }
}
