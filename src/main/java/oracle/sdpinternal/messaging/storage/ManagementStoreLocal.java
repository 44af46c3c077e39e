/*
 * Local EJB view that joins the management operations with the EJB local-object contract.
 */
package oracle.sdpinternal.messaging.storage;

import javax.ejb.EJBLocalObject;

public interface ManagementStoreLocal extends ManagementStore, EJBLocalObject {
}
