/*
 * Creates an SMPP outbound connection, an inbound connection, or both, depending on the
 * sub-driver's capabilities, and starts them outbound first. Stopping runs outbound first and then
 * inbound, while testing builds fresh connections rather than using the ones held here.
 */
package oracle.sdpinternal.messaging.driver.smpp;

import java.io.IOException;

import javax.resource.ResourceException;

import oracle.sdp.messaging.driver.DriverException;
import oracle.sdp.messaging.newdriver.DriverContainer;
import oracle.sdp.messaging.newdriver.DriverOutboundConnection;
import oracle.sdp.messaging.newdriver.SubDriver;
import oracle.ucsinternal.messaging.config.MessagingConfig;

public class SMPPSubDriver extends SubDriver {
	private SMPPOutboundConnection mDriverOutboundConnection;
	private SMPPInboundConnection mDriverInboundConnection;

	public SMPPSubDriver(DriverContainer container, String deployId,
			MessagingConfig.DriverConfig cfg, String subdriverName, int index, String driverId)
			throws ResourceException {
		super(container, deployId, cfg, subdriverName, index, driverId);
		
		try {
			if  (hasOutboundCapability()) {
				mDriverOutboundConnection = new SMPPOutboundConnection(this,
						this.getDriverConfig());
			}
			if (hasInboundCapability()) {
				mDriverInboundConnection = new SMPPInboundConnection(this,
						getDriverConfig());
			}
		} catch (IOException ex) {
			// An IOException from building either connection fails construction with a
			// ResourceException.
			throw new ResourceException(ex);
		}
	}

	@Override
	public void startProtocolResources() throws DriverException {
		try {
			if  (mDriverOutboundConnection != null) {
				mDriverOutboundConnection.start();
			}
			if  (mDriverInboundConnection != null) {
				mDriverInboundConnection.start();		
			}
		} catch (DriverException ex) {
			// DriverException passes through unchanged; any other exception from start() is
			// wrapped.
			throw ex;
		}catch (Exception ex) {
		 	throw new DriverException(ex);
		}
	}
	
	@Override
	public void stopProtocolResources() throws DriverException {
		// The inbound connection is stopped even if stopping the outbound connection throws.
		try {
			if  (mDriverOutboundConnection != null) {
				mDriverOutboundConnection.stop();
			}
		} finally {
			if  (mDriverInboundConnection != null) {
				mDriverInboundConnection.stop();		
			}
		}
	}

	@Override
	public DriverOutboundConnection getDriverOutboundConnection() {
		// Null when the sub-driver has no outbound capability.
		return mDriverOutboundConnection;

	}


	@Override
	public void testProtocolResources() throws DriverException{
		
		try {
			// The connections built here only run their checks; they are never started or stored.
			if( hasOutboundCapability()) new SMPPOutboundConnection(this,
					getDriverConfig()).testProtocolResources();
			if (hasInboundCapability()) new SMPPInboundConnection(this,
					getDriverConfig()).testProtocolResources();
		} catch (IOException ex) {
			throw new DriverException(ex);
		}
		
	}
}
