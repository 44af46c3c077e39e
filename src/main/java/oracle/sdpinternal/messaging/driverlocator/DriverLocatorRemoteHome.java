/*
 * Remote EJB home whose create method returns a driver locator remote reference.
 */
package oracle.sdpinternal.messaging.driverlocator;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface DriverLocatorRemoteHome extends EJBHome
{
   public DriverLocatorRemote create() throws CreateException, RemoteException;
}
