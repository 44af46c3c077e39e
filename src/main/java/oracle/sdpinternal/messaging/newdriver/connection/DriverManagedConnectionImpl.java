/*
 * Pooled physical connection for one driver configuration name: it holds the sub-driver's outbound
 * connection and config, hands out DriverConnectionImpl handles, and tracks those handles along
 * with the pool's event listeners. Sends from every handle go through send, which first checks
 * whether the sub-driver's config object has been replaced and, if so, swaps in a fresh outbound
 * connection. Removing a handle fires CONNECTION_CLOSED to every registered listener. destroy
 * releases the outbound connection and nulls it, and that null is the destroyed flag checked by
 * getConnection, cleanup and associateConnection.
 */
package oracle.sdpinternal.messaging.newdriver.connection;

import java.io.PrintWriter;
import java.util.HashSet;
import java.util.List;

import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.spi.ConnectionEvent;
import javax.resource.spi.ConnectionEventListener;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.LocalTransaction;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionMetaData;
import javax.security.auth.Subject;
import javax.transaction.xa.XAResource;

import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.driver.DriverException;
import oracle.sdp.messaging.newdriver.DriverContainer;
import oracle.sdp.messaging.newdriver.DriverOutboundConnection;
import oracle.sdp.messaging.newdriver.SubDriver;
import oracle.sdpinternal.messaging.Status;
import oracle.ucsinternal.messaging.config.MessagingConfig;

public class DriverManagedConnectionImpl implements ManagedConnection {
    private PrintWriter mLogWriter;
    /**
     * Handles currently bound to this managed connection; they leave the set only through
     * removeConnection.
     */
    private HashSet<DriverConnection> mConnectionSet =
        new HashSet<DriverConnection>();
    /**
     * Listeners registered by the connection manager; each is told whenever a handle is removed.
     */
    private HashSet<ConnectionEventListener> mListenerSet =
        new HashSet<ConnectionEventListener>();
    /**
     * Null once destroyed; checkIfDestroyed tests exactly this field.
     */
    private DriverOutboundConnection mOutboundConnection;
    private DriverContainer mDriverContainer;
    /**
     * Config object in force when the current outbound connection was taken; send compares it by
     * reference to detect a reloaded config.
     */
    protected MessagingConfig.DriverConfig mDriverConfig;
    private String mDriverConfigName;

    public DriverManagedConnectionImpl(DriverContainer pDriverContainer,
                                       String pDriverConfigName) throws DriverException {
        mDriverContainer = pDriverContainer;
        mDriverConfigName = pDriverConfigName;
        // The sub-driver is resolved once here to capture its config and outbound connection; a
        // DriverException aborts creation.
        SubDriver subDriver =
            mDriverContainer.getSubDriver(mDriverConfigName);
        mDriverConfig = subDriver.getDriverConfig();
        mOutboundConnection = subDriver.getDriverOutboundConnection();
    }

    /**
     * 
     * @param pSubject ignored
     * @param pConnectionRequestInfo ignored
     * @return Object-DriverConnectionImpl
     */
    @Override
    public Object getConnection(Subject pSubject,
                                ConnectionRequestInfo pConnectionRequestInfo) throws ResourceException {
        checkIfDestroyed();
        // A new handle on each call, so one managed connection can have several live handles, each
        // recorded for cleanup.
        DriverConnectionImpl ret = new DriverConnectionImpl(this);
        mConnectionSet.add(ret);
        return ret;
    }

    public String getDriverConfigName()
    {
      return mDriverConfigName;
    }
    
    @Override
    public void cleanup() throws ResourceException {
        checkIfDestroyed();
        // iterate over a copy, removeConnection modifies mConnectionSet
        for (DriverConnection conn : new HashSet<DriverConnection>(mConnectionSet)) {
            // Each removal fires a closed event, so listeners hear once for every handle still
            // bound.
            removeConnection(conn);
        }
    }

    @Override
    public void associateConnection(Object pConnection) throws ResourceException {
        checkIfDestroyed();
        if (pConnection instanceof DriverConnectionImpl) {
            DriverConnectionImpl conn = (DriverConnectionImpl) pConnection;
            // associate first detaches the handle from its previous managed connection, then binds
            // it here.
            conn.associate(this);
            mConnectionSet.add(conn);
        } else {
            // Any handle type other than DriverConnectionImpl is rejected with an unchecked
            // exception.
            throw new IllegalArgumentException("Inavlid connection provided");
        }
    }

    @Override
    public void addConnectionEventListener(ConnectionEventListener pConnectionEventListener) {
        mListenerSet.add(pConnectionEventListener);
    }

    @Override
    public void removeConnectionEventListener(ConnectionEventListener pConnectionEventListener) {
        mListenerSet.remove(pConnectionEventListener);
    }

    @Override
    public XAResource getXAResource() throws ResourceException {
        // Transactions and metadata are not supported; these three methods always throw
        // NotSupportedException.
        throw new NotSupportedException();
    }

    @Override
    public LocalTransaction getLocalTransaction() throws ResourceException {
        throw new NotSupportedException();
    }

    @Override
    public ManagedConnectionMetaData getMetaData() throws ResourceException {
        throw new NotSupportedException();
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
    public void destroy() throws ResourceException {
        // A second destroy returns at once, because the first left the connection null.
        if (mOutboundConnection == null) {
            return;
        }
        try {
            // The finally clears the field even if release throws, so the connection counts as
            // destroyed either way.
            mOutboundConnection.release();
        } finally {
            mOutboundConnection = null;
        }
    }

    public void removeConnection(DriverConnection pConnection) {
        // The event fires even when the handle was not in the set, since the remove result is not
        // checked.
        mConnectionSet.remove(pConnection);
        ConnectionEvent event =
            new ConnectionEvent(this, ConnectionEvent.CONNECTION_CLOSED);
        // The event carries the handle, so listeners can tell which one closed.
        event.setConnectionHandle(pConnection);
        for (ConnectionEventListener listener : mListenerSet) {
            listener.connectionClosed(event);
        }
    }

    public List<Status> send(Message pMessage) throws DriverException {
        SubDriver subDriver =
            mDriverContainer.getSubDriver(mDriverConfigName);
        // Reference comparison: only a replaced config object triggers the swap, not a config with
        // changed contents in the same object.
        boolean isDriverConfigChanged =
            mDriverConfig != subDriver.getDriverConfig();
        if (isDriverConfigChanged) {
            // Swap order: the old outbound connection is released, then one bound to the new
            // config is taken; the new config is recorded only then, so a failed swap is tried
            // again on the next send.
            mOutboundConnection.release();
            mOutboundConnection = subDriver.getDriverOutboundConnection();
            mDriverConfig = subDriver.getDriverConfig();
        }
        return mOutboundConnection.send(pMessage);
    }

    private void checkIfDestroyed() {
        // Signals misuse with an unchecked IllegalStateException rather than a ResourceException.
        if (mOutboundConnection == null) {
            throw new IllegalStateException("Connection already destroyed");
        }
    }
}
