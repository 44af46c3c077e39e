/*
 * Immutable request details carried from getDriverConnection to the managed-connection factory;
 * only the driver configuration name is read there, both to match pooled connections and to create
 * new ones.
 */
package oracle.sdpinternal.messaging.newdriver.connection;

import javax.resource.spi.ConnectionRequestInfo;

public class DriverConnectionRequestInfo implements ConnectionRequestInfo {
    private final String mFromAddress;
    private final String mDriverConfigName;

    public DriverConnectionRequestInfo(String pFromAddress,
                                       String pDriverConfigName) {
        mFromAddress = pFromAddress;
        mDriverConfigName = pDriverConfigName;
    }

    public String getFromAddress() {
        return mFromAddress;
    }

    public String getDriverConfigName() {
        return mDriverConfigName;
    }
}
