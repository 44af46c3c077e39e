/*
 * Combines EngineReceivingCore with EJBLocalObject, making it the local EJB view of those
 * operations.
 */
package oracle.sdpinternal.messaging;

import javax.ejb.EJBLocalObject;

public interface EngineReceivingCoreLocal extends EJBLocalObject, EngineReceivingCore {
}
