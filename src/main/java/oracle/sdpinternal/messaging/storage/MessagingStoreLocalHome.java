/*
 * Local EJB home for the messaging store; create() returns a MessagingStoreLocal, which exposes
 * every interface MessagingStore combines.
 */
package oracle.sdpinternal.messaging.storage;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface MessagingStoreLocalHome extends EJBLocalHome
{
   public static final String COMP_NAME = "java:comp/env/ejb/sdpm/MessagingStoreLocal";
   public static final String JNDI_NAME = "sdpm/MessagingStoreLocal";

   public MessagingStoreLocal create() throws CreateException;
}
