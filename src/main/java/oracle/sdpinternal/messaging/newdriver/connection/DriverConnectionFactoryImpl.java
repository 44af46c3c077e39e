/*
 * Client-facing connection factory of a JCA resource adapter: each getDriverConnection call packs
 * the from-address and driver configuration name into a DriverConnectionRequestInfo and asks the
 * ConnectionManager to allocate a connection from the ManagedConnectionFactory, which may match a
 * pooled managed connection or create a new one. The constructor registers the new factory with
 * the DriverContainer. A JNDI Reference set from outside is kept and returned; when none was set,
 * a bare Reference naming this class is returned instead.
 */
package oracle.sdpinternal.messaging.newdriver.connection;

import javax.naming.NamingException;
import javax.naming.Reference;
import javax.resource.ResourceException;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ManagedConnectionFactory;

import oracle.sdp.messaging.driver.LogFactory;
import oracle.sdp.messaging.driver.resources.DriverFrameworkLogMessages;
import oracle.sdp.messaging.newdriver.DriverContainer;
import oracle.ucsinternal.messaging.commons.logging.Logger;

public class DriverConnectionFactoryImpl implements DriverConnectionFactory {
    private static final long serialVersionUID = -7864457184251563571L;

    private static final Logger<DriverFrameworkLogMessages> sLogger = LogFactory.getLogger(DriverConnectionFactoryImpl.class);
    private ManagedConnectionFactory mManagedConnectionFactory;
    private ConnectionManager mConnectionManager;
    private Reference reference;
    private DriverContainer mDriverContainer;

    public DriverConnectionFactoryImpl(ManagedConnectionFactory pManagedConnectionFactory,
                                       ConnectionManager pConnectionManager,
                                       DriverContainer pDriverContainer) {
        mManagedConnectionFactory = pManagedConnectionFactory;
        mConnectionManager = pConnectionManager;
        mDriverContainer = pDriverContainer;
        // Done last, so all three fields are already assigned when the container receives this
        // factory.
        mDriverContainer.setDriverConnectionFactory(this);
    }

    /**
     * @throws ResourceException if there is an error getting connection
     */
    @Override
    public DriverConnection getDriverConnection(String pFromAddress,
                                                String pDriverConfigName) throws ResourceException {
        // A null ConnectionManager comes from the no-argument createConnectionFactory of the
        // managed factory, and such an instance can never hand out connections.
        if (mConnectionManager == null) {
            throw new ResourceException("No ConnectionManager set!");
        }

        DriverConnectionRequestInfo requestInfo =
            new DriverConnectionRequestInfo(pFromAddress, pDriverConfigName);
        // The cast holds because DriverManagedConnectionImpl.getConnection returns a
        // DriverConnectionImpl.
        return (DriverConnection) mConnectionManager.allocateConnection(mManagedConnectionFactory,
                                                                        requestInfo);
    }

    @Override
    public void setReference(Reference ref) {
        this.reference = ref;
    }

    @Override
    public Reference getReference() throws NamingException {
        // With no stored Reference, a new one naming only this class is built on every call; it is
        // not stored.
        if (this.reference == null) {
            sLogger.finer(new Object[]{"Null reference in DriverConnectionFactoryImpl. Returning new Reference."});
            return new Reference(DriverConnectionFactoryImpl.class.getName());
        } else {
            return this.reference;
        }
    }
}
