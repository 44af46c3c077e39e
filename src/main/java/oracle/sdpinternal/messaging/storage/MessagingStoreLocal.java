package oracle.sdpinternal.messaging.storage;

import javax.ejb.EJBLocalObject;

/**
 * MessagingStoreLocal defines persistent (long-lived and short-lived) messaging
 * data. This data will normally persist between server restarts.
 *
 */
public interface MessagingStoreLocal extends MessagingStore, EJBLocalObject
{
}
