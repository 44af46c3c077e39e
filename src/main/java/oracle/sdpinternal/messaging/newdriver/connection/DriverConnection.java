/*
 * Client handle for a driver: send passes a Message on and returns a list of Status objects, and
 * close ends use of the handle.
 */
package oracle.sdpinternal.messaging.newdriver.connection;

import java.util.List;

import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.driver.DriverException;
import oracle.sdpinternal.messaging.Status;

public interface DriverConnection
{
  /**
   * Send a message
   */
  public List<Status> send(Message pMessage) throws DriverException;

  public void close();
}
