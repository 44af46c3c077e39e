/*
 * Remote EJB view through which callers register a driver's info or unregister a driver by name.
 */
package oracle.sdpinternal.messaging.driverlocator;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import oracle.sdpinternal.messaging.DriverInfo;

public interface DriverLocatorRemote extends EJBObject
{
   public void registerDriver(DriverInfo driver) throws RemoteException;
   public void unregisterDriver(String driverName) throws RemoteException;
}
