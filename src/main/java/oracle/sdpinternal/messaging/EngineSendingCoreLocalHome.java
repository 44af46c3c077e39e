/*
 * Local EJB home; create returns an EngineSendingCoreLocal or throws CreateException.
 */
package oracle.sdpinternal.messaging;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface EngineSendingCoreLocalHome extends EJBLocalHome {
  public EngineSendingCoreLocal create() throws CreateException;
}
