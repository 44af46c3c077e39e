/*
 * Fits a TwitterConnection to the SubDriver lifecycle: the constructor builds one connection from
 * the driver configuration, and the start, stop and test hooks and the outbound-connection getter
 * all forward to that same instance.
 */
package oracle.sdpinternal.messaging.driver.twitter;

import javax.resource.ResourceException;

import oracle.sdp.messaging.driver.DriverException;
import oracle.sdp.messaging.newdriver.DriverContainer;
import oracle.sdp.messaging.newdriver.DriverOutboundConnection;
import oracle.sdp.messaging.newdriver.SubDriver;
import oracle.ucsinternal.messaging.config.MessagingConfig;

public class TwitterSubDriver extends SubDriver
{
	private TwitterConnection mDriverConnection;

	public TwitterSubDriver(DriverContainer container, String name, MessagingConfig.DriverConfig driverConfig, String path, int version,
			String instanceStatus) throws ResourceException
	{
		super(container, name, driverConfig, path, version, instanceStatus);

		// Must come after super(...), because getDriverConfig() is a base-class method and the
		// connection is given this sub-driver.
		mDriverConnection = new TwitterConnection(this, getDriverConfig());
	}

	@Override
	public void startProtocolResources() throws DriverException
	{
		try
		{
			mDriverConnection.start();
		}
		catch (Exception e)
		{
			// Any exception from start, checked or unchecked, reaches callers wrapped as a
			// DriverException.
			throw new DriverException(e);
		}
	}

	@Override
	public void stopProtocolResources() throws DriverException
	{
		if (mDriverConnection != null)
			mDriverConnection.stop();
	}

	@Override
	public DriverOutboundConnection getDriverOutboundConnection()
	{
		// The connection itself is the outbound connection, so sends go to the same object that
		// start and stop control.
		return mDriverConnection;
	}

	@Override
	public void testProtocolResources() throws DriverException
	{
		// Unlike start, exceptions here pass through without wrapping.
		mDriverConnection.testProtocolResources();
	}
}
