/*
 * Remote EJB home whose create() returns a MessagingStoreRemote and, unlike the local home, may
 * also throw RemoteException.
 */
package oracle.sdpinternal.messaging.storage;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface MessagingStoreRemoteHome extends EJBHome
{
   public static final String COMP_NAME = "java:comp/env/ejb/sdpm/MessagingStore";
   public static final String JNDI_NAME = "sdpm/MessagingStoreRemote";

   public MessagingStoreRemote create() throws CreateException, RemoteException;
}
