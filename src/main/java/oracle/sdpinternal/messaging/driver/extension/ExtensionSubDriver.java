package oracle.sdpinternal.messaging.driver.extension;

import javax.resource.ResourceException;

import oracle.sdp.messaging.driver.DriverException;
import oracle.sdp.messaging.newdriver.DriverContainer;
import oracle.sdp.messaging.newdriver.DriverOutboundConnection;
import oracle.sdp.messaging.newdriver.SubDriver;
import oracle.ucsinternal.messaging.config.MessagingConfig;

/**
 * The Extension Subdriver class contains the protocol resources available to the driver.
 */
public class ExtensionSubDriver extends  SubDriver
{
  /**
   * One connection is created per sub driver and serves all of its outbound sends.
   */
  private ExtensionConnection mDriverConnection;

  /**
   * Create a driver.
   *
   * @param driver    The containing driver instance.
   * @param name      The name of the sub driver.
   * @param config    The sub driver configuration properties.
   * @param protocol  The protocol for this sub driver.
   * @param poolSize  The pool size for receive threads.
   * @param className The class name for this sub driver.
   */
  public ExtensionSubDriver(DriverContainer driver, String name, MessagingConfig.DriverConfig config, String protocol, int poolSize, String className) throws ResourceException
  {
    // The superclass must be constructed first, since getDriverConfig below depends on it.
    super(driver, name, config, protocol, poolSize, className);

    // Create the outbound connection for this sub driver
    mDriverConnection = new ExtensionConnection(this, getDriverConfig());

  }

  /**
   * Start protocol resources
   *
   * @throws oracle.sdp.messaging.driver.DriverException
   * if error occurs connecting to resources.
   */
  @Override
  public void startProtocolResources() throws DriverException
  {

  }

  /**
   * Stop protocol resources.
   *
   * @throws DriverException if an error occurs.
   */
  @Override
  public void stopProtocolResources() throws DriverException
  {
	
  }
  
  /**
   * Returns the DriverOutboundConnection for the subdriver.
   * @return  the DriverOutboundConnection.
   */
  public DriverOutboundConnection getDriverOutboundConnection()
  {
    // Always the same instance created in the constructor.
    return mDriverConnection;
  }
  
  /**
   * Test the protocol resources
   *
   * @throws oracle.sdp.messaging.driver.DriverException if the operation fails.
   */
  @Override
  public void testProtocolResources() throws DriverException
  {
    // Testing fetches the endpoint WSDL and builds the client; a failure surfaces as
    // DriverException.
    mDriverConnection.testProtocolResources();
  }
}
