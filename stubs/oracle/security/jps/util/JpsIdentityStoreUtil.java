// Stand-in for oracle.security.jps.util: the identity store factory of the running application, as its security context holds it.
package oracle.security.jps.util;

import oracle.security.idm.IdentityStoreFactory;
import oracle.security.jps.runtime.AppSecurityContext;

public class JpsIdentityStoreUtil {

    private JpsIdentityStoreUtil() {
    }

    /** The factory registered in the application's service context; JpsException when none is. */
    public static IdentityStoreFactory getIdmFactory() throws Exception {
        return AppSecurityContext.getServiceContext().getServiceInstance(IdentityStoreFactory.class);
    }
}
