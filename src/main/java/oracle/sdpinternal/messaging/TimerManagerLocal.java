/*
 * Combines TimerManager with EJBLocalObject as the local EJB view of timer scheduling.
 */
package oracle.sdpinternal.messaging;

import javax.ejb.EJBLocalObject;

public interface TimerManagerLocal extends EJBLocalObject, TimerManager {
}
