/*
 * Local EJB home that creates ManagementStoreLocal instances; its two constants give the bean's
 * component-environment and JNDI lookup names.
 */
package oracle.sdpinternal.messaging.storage;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ManagementStoreLocalHome extends EJBLocalHome {

    static final String COMP_NAME = "java:comp/env/ejb/sdpm/ManagementStoreLocal";
    static final String JNDI_NAME = "ejb/sdpm/ManagementStoreLocal";

    public ManagementStoreLocal create() throws CreateException;
}
