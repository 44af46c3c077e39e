/*
 * Combines EngineSendingCore with EJBLocalObject, making it the local EJB view of sending.
 */
package oracle.sdpinternal.messaging;

import javax.ejb.EJBLocalObject;

public interface EngineSendingCoreLocal extends EJBLocalObject, EngineSendingCore {
}
