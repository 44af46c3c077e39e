package oracle.sdpinternal.messaging.driver.apns;

import oracle.sdp.messaging.driver.DriverException;
import oracle.sdp.messaging.newdriver.DriverContainer;
import oracle.sdp.messaging.newdriver.DriverOutboundConnection;
import oracle.sdp.messaging.newdriver.SubDriver;
import oracle.ucsinternal.messaging.config.MessagingConfig;

/**
 * Used to handle inbound and outbound calls related to the APNS 
 * protocol and to retry outbound calls when necessary.
 */
public class ApnsSubDriver extends SubDriver
{
		
	/** APNS DriverConnection */
	private ApnsConnection mDriverConnection;
	
	
	/*---------------------- Constructor and Lifecycle --------------------*/
	
	public ApnsSubDriver (DriverContainer driverContainer,
			              String driverImplClassName,
			              MessagingConfig.DriverConfig driverConfig,
						  String accessPoint, 
						  int retryCount, 
					   	  String retryDelay)
	{
		super (driverContainer, driverImplClassName, driverConfig,
				accessPoint, retryCount, retryDelay);		
		
		// Create the specific connection for this protocol from the super class DriverConfig
		mDriverConnection = new ApnsConnection (this, getDriverConfig());					
	}
	
	/**
	 * Start up the protocol specific resources for the driver.
	 * This implementation calls the {@link ApnsConnection#start} method.
	 *  
	 * @throws DriverException If a runtime problem occurs.
	 */
   	public void startProtocolResources()
		throws DriverException
	{	   		   		
        mDriverConnection.start();
	}
   	
	/**
	 * Stops all protocol specific resources.
	 * This implementation calls the {@link ApnsConnection#stop} method.
	 * 
	 * @throws DriverException If stopping the connection fails.
	 */
	public void stopProtocolResources()
		throws DriverException
	{  		
		if (mDriverConnection != null)
		{
		    mDriverConnection.stop();
		}
	}	
		
	/**
	 * Returns the <code>DriverConnection</code> that was created by this
	 * <code>SubDriver</code>.
	 *
	 * @return the APNS connection
	 */
	public DriverOutboundConnection getDriverOutboundConnection() 
	{
		return mDriverConnection;
	}
	
	
	/*------------------------- Logic -------------------------------*/
	
	public void testProtocolResources() 
		throws DriverException
	{
		// Builds a non-pooled service, pushes one test notification and always stops it again. The
		// pooled service for sending is only created by startProtocolResources.
		mDriverConnection.testProtocolResources();
	}		
	
	
}
