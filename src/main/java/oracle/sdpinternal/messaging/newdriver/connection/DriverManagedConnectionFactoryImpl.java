/*
 * Managed-connection factory of the resource adapter: setResourceAdapter binds it to a
 * DriverContainer, and that container is then passed to every connection factory and managed
 * connection it creates. createConnectionFactory builds the client factory, with or without a
 * ConnectionManager. For a connection request, matchManagedConnections reuses a pooled connection
 * whose driver configuration name equals the requested one, and createManagedConnection builds a
 * new one for that name. Equality and hashCode go by the container's driver type, so two factories
 * bound to containers of the same type count as equal.
 */
package oracle.sdpinternal.messaging.newdriver.connection;

import java.io.PrintWriter;
import java.util.Set;

import javax.resource.ResourceException;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.resource.spi.ResourceAdapter;
import javax.resource.spi.ResourceAdapterAssociation;
import javax.security.auth.Subject;

import oracle.sdp.messaging.driver.LogFactory;
import oracle.sdp.messaging.driver.resources.DriverFrameworkLogMessages;
import oracle.sdp.messaging.newdriver.DriverContainer;
import oracle.ucsinternal.messaging.commons.logging.Logger;

public class DriverManagedConnectionFactoryImpl implements ManagedConnectionFactory,
                                                           ResourceAdapterAssociation {
    private static final long serialVersionUID = -1767701068839277108L;

    private static final Logger<DriverFrameworkLogMessages> sLogger =
        LogFactory.getLogger(DriverManagedConnectionFactoryImpl.class);
    private DriverContainer mDriverContainer;

    /**
     * Transient, so the writer is not serialized and is null after deserialization.
     */
    private transient PrintWriter mLogWriter;

    @Override
    public Object createConnectionFactory(ConnectionManager pConnectionManager) throws ResourceException {
        return new DriverConnectionFactoryImpl(this, pConnectionManager,
                                               mDriverContainer);
    }

    @Override
    public Object createConnectionFactory() throws ResourceException {
        // Without a ConnectionManager, the returned factory throws ResourceException from every
        // getDriverConnection call.
        return new DriverConnectionFactoryImpl(this, null, mDriverContainer);
    }

    @Override
    public ManagedConnection matchManagedConnections(Set connSet, 
                                                     Subject subject,
                                                     ConnectionRequestInfo connectionRequestInfo) throws ResourceException {
        // Expects a DriverConnectionRequestInfo; only its configuration name matters, so the
        // Subject and from-address are ignored and senders on the same configuration share
        // connections, e.g. a request for config "a" from any address returns a pooled connection
        // created for "a".
        String driverConfigName =
            ((DriverConnectionRequestInfo) connectionRequestInfo).getDriverConfigName();
        for (DriverManagedConnectionImpl conn : 
             (Set<DriverManagedConnectionImpl>) connSet) {
            // Set iteration order is unspecified, so when several pooled connections share the
            // name, which one is returned is not fixed.
            if (conn.getDriverConfigName().equals(driverConfigName)) {
                if (sLogger.isFinerLoggable()) 
                sLogger.finer(new Object[]{"connSet = " + connSet});
                return conn;
            }
        }
        // Null tells the ConnectionManager that nothing matched, so it goes on to create a new
        // managed connection.
        return null;
    }

    @Override
    public void setLogWriter(PrintWriter pLogWriter) throws ResourceException {
        mLogWriter = pLogWriter;
    }

    @Override
    public PrintWriter getLogWriter() throws ResourceException {
        return mLogWriter;
    }

    @Override
    public ResourceAdapter getResourceAdapter() {
        return mDriverContainer;
    }

    @Override
    public void setResourceAdapter(ResourceAdapter pResourceAdapter) throws ResourceException {
        // Only a DriverContainer is accepted, because the adapter is stored and used as one
        // everywhere else in this factory.
        if (pResourceAdapter == null) {
            throw new ResourceException("Null Resource Adapter");
        }
        if (!(pResourceAdapter instanceof DriverContainer)) {
            throw new ResourceException("Invalid Resource Adapter type");
        }
        mDriverContainer = (DriverContainer) pResourceAdapter;
    }

    /**
     * Needs setResourceAdapter to have run first; hashing the driver type keeps the hash
     * consistent with equals.
     */
    public int hashCode() {
        return mDriverContainer.getDriverType().hashCode();
    }

    public boolean equals(Object pOther) {
        if (this == pOther) {
            return true;
        }
        if (pOther == null) {
            return false;
        }
        if (getClass() != pOther.getClass()) {
            return false;
        }
        final DriverManagedConnectionFactoryImpl other =
            (DriverManagedConnectionFactoryImpl) pOther;
        // Compares driver types, not container identity: factories on distinct containers of the
        // same type are equal.
        return mDriverContainer.getDriverType().equals(other.mDriverContainer.getDriverType());
    }

    @Override
    public ManagedConnection createManagedConnection(Subject pSubject,
                                                     ConnectionRequestInfo pConnectionRequestInfo) throws ResourceException {
        String driverConfigName =
            ((DriverConnectionRequestInfo) pConnectionRequestInfo).getDriverConfigName();
        // Any failure while resolving the sub-driver, such as a DriverException from the
        // constructor, is wrapped, so callers see only ResourceException.
        try {

            return new DriverManagedConnectionImpl(mDriverContainer,
                                                   driverConfigName);
        } catch (Exception e) {
            throw new ResourceException(e);
        }
    }
}
