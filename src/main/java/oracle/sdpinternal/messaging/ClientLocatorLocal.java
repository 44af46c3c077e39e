package oracle.sdpinternal.messaging;

import javax.ejb.EJBLocalObject;

/**
 * ClientLocator local interface
 * 
 */
public interface ClientLocatorLocal extends ClientLocator, EJBLocalObject {
}
