/*
 * Sends mail over SMTP and polls POP3/IMAP mail boxes for inbound mail, as one sub-driver of a
 * driver container. The constructor creates up to one outbound and one inbound connection, each
 * only when the configuration grants that capability. The start, stop and outbound-getter methods
 * work on these stored connections, while the test method checks the protocol resources with new
 * connections of its own.
 */
package oracle.sdpinternal.messaging.driver.email;

import javax.resource.ResourceException;

import oracle.sdp.messaging.driver.DriverException;
import oracle.sdp.messaging.newdriver.DriverContainer;
import oracle.sdp.messaging.newdriver.DriverOutboundConnection;
import oracle.sdp.messaging.newdriver.SubDriver;
import oracle.sdpinternal.messaging.driver.email.inbound.EmailInboundConnection;
import oracle.sdpinternal.messaging.driver.email.outbound.EmailOutboundConnection;
import oracle.ucsinternal.messaging.config.MessagingConfig;

/**
 * The e-mail driver: sends messages over SMTP and polls POP3/IMAP mail boxes for inbound mail.
 * Holds at most one outbound and one inbound connection, created according to the configured
 * capabilities. Either one may be null.
 */
public class EmailSubDriver extends SubDriver {

  private EmailOutboundConnection mDriverOutboundConnection;
  private EmailInboundConnection mDriverInboundConnection;

  public EmailSubDriver(DriverContainer container, String deployId, MessagingConfig.DriverConfig cfg,
                        String subdriverName, int index, String driverId) throws ResourceException {
    super(container, deployId, cfg, subdriverName, index, driverId);
    // A capability that is absent leaves its field null; the start and stop methods check for
    // that, and the outbound getter hands the null on.
    if (hasOutboundCapability()) {
      mDriverOutboundConnection = new EmailOutboundConnection(this, getDriverConfig());
    }
    if (hasInboundCapability()) {
      mDriverInboundConnection = new EmailInboundConnection(this, getDriverConfig());
    }
  }

  @Override
  public void startProtocolResources() throws DriverException {
    try {
      // Only the inbound connection is started here, and any exception it throws comes back
      // wrapped in a DriverException.
      if (mDriverInboundConnection != null) {
        mDriverInboundConnection.start();
      }
    } catch (Exception ex) {
      throw new DriverException(ex);
    }
  }

  @Override
  public void stopProtocolResources() throws DriverException {
    if (mDriverOutboundConnection != null) {
      mDriverOutboundConnection.stop();
    }
    if (mDriverInboundConnection != null) {
      mDriverInboundConnection.stop();
    }
  }

  @Override
  public DriverOutboundConnection getDriverOutboundConnection() {
    return mDriverOutboundConnection;
  }

  @Override
  public void testProtocolResources() throws DriverException {
    // The test connections are never stored, so testing leaves the running connections in the
    // fields untouched.
    if (hasOutboundCapability()) {
      new EmailOutboundConnection(this, getDriverConfig()).testProtocolResources();
    }
    if (hasInboundCapability()) {
      new EmailInboundConnection(this, getDriverConfig()).testProtocolResources();
    }
  }
}
