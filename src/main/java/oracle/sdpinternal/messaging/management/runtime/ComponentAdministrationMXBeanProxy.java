/*
 * Client-side counterpart of the ComponentAdministrationMXBean operations; every operation except
 * unregisterDriverInstance declares IOException for a failed call.
 */
package oracle.sdpinternal.messaging.management.runtime;

import java.io.IOException;
import java.util.List;

public interface ComponentAdministrationMXBeanProxy {

    public List<DriverInstance> listDriverInstances() throws IOException;

    public boolean unregisterDriverInstance(final String driverInstanceName);

    public List<ClientApplication> listClientApplications() throws IOException;

    public boolean unregisterClientApplication(final String clientApplicationName)
        throws IOException;
}
