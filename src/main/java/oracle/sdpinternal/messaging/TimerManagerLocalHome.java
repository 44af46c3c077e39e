/*
 * Local EJB home; create returns a TimerManagerLocal or throws CreateException.
 */
package oracle.sdpinternal.messaging;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface TimerManagerLocalHome extends EJBLocalHome {
  public TimerManagerLocal create() throws CreateException;
}
