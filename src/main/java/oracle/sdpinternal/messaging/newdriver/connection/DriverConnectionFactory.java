/*
 * Entry point for getting a DriverConnection for a sender address and a named driver
 * configuration; being Serializable and Referenceable lets it be stored and looked up by name.
 */
package oracle.sdpinternal.messaging.newdriver.connection;

import java.io.Serializable;

import javax.resource.Referenceable;
import javax.resource.ResourceException;

public interface DriverConnectionFactory extends Serializable, Referenceable {

  /**
   * @throws ResourceException - If there is an error getting connection
   */
  public DriverConnection getDriverConnection(String pFromAddress,
                                              String pDriverConfigName) throws ResourceException;
}
