/*
 * Local EJB home whose create method returns a DriverLocatorLocal.
 */
package oracle.sdpinternal.messaging;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface DriverLocatorLocalHome
  extends EJBLocalHome
{
  DriverLocatorLocal create()
    throws CreateException;
}
