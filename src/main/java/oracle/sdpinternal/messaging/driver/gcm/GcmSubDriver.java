/*
 * Sub-driver that owns a single GcmConnection, created in the constructor from this driver's
 * config and returned as its outbound connection. startProtocolResources runs the connection's
 * full start, testProtocolResources re-runs its setup checks, and stopping does nothing.
 */
package oracle.sdpinternal.messaging.driver.gcm;

import oracle.sdp.messaging.driver.DriverException;
import oracle.sdp.messaging.newdriver.DriverContainer;
import oracle.sdp.messaging.newdriver.DriverOutboundConnection;
import oracle.sdp.messaging.newdriver.SubDriver;
import oracle.ucsinternal.messaging.config.MessagingConfig;

public class GcmSubDriver extends SubDriver {
	private GcmConnection mDriverConnection;

	public GcmSubDriver(DriverContainer pOwningDriver,
			String pDriverInstanceName, MessagingConfig.DriverConfig pConfig, String pNodeId,
			int pNodeCount, String pDriverHome) {
		super(pOwningDriver, pDriverInstanceName, pConfig, pNodeId, pNodeCount,
				pDriverHome);

		// The connection is created unstarted; its send needs startProtocolResources to have run
		// first.
		mDriverConnection = new GcmConnection(this, getDriverConfig());
	}

	@Override
	public void startProtocolResources() throws DriverException {
		mDriverConnection.start();
	}

	@Override
	public void stopProtocolResources() throws DriverException {
		// Nothing special to do here
	}

	@Override
	public DriverOutboundConnection getDriverOutboundConnection() {
		return mDriverConnection;
	}

	@Override
	public void testProtocolResources() throws DriverException {
		mDriverConnection.testProtocolResources();
	}
}
