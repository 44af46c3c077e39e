/*
 * Local EJB home; create returns an EngineReceivingCoreLocal instance or throws CreateException.
 */
package oracle.sdpinternal.messaging;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface EngineReceivingCoreLocalHome extends EJBLocalHome {
  public EngineReceivingCoreLocal create() throws CreateException;
}
