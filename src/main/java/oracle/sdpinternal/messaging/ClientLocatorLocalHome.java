package oracle.sdpinternal.messaging;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * ClientLocator local home interface
 * 
 */
public interface ClientLocatorLocalHome extends EJBLocalHome {

    /**
     * Create method
     * @return ClientLocatorLocal instance
     * @throws CreateException if failure to create the object
     */
    public ClientLocatorLocal create() throws CreateException;

}
