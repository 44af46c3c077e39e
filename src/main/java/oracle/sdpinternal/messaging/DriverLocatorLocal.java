/*
 * Local EJB view combining EJB local object behavior with DriverLocator operations.
 */
package oracle.sdpinternal.messaging;

import javax.ejb.EJBLocalObject;

public interface DriverLocatorLocal
  extends EJBLocalObject, DriverLocator
{

}
