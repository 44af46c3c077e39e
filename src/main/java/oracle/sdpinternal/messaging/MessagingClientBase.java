/*
 * Supplies shared behavior for messaging clients. The version comes from package metadata, cancel
 * and replace always throw an unchecked exception, and each bulk access-point method loops over
 * its array and hands every element to the single-item register or unregister method, which this
 * abstract class leaves to its subclasses.
 */
package oracle.sdpinternal.messaging;

import oracle.sdp.messaging.AccessPoint;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingClient;
import oracle.sdp.messaging.MessagingException;
import oracle.sdp.messaging.NoPermissionException;

/**
 *  Base class for Messaging Client implementations.
 */
public abstract class MessagingClientBase implements MessagingClient {

  /** Serial version identifier. */
  private static final long serialVersionUID = 1L;

  /* (non-Javadoc)
   * @see oracle.sdp.messaging.MessagingClient#getVersion()
   */
  public String getVersion() {
    return getImplementationVersion();
  }

  /**
   * Returns the implementation version.
   * @return Implementation version.
   */
  public static String getImplementationVersion() {
    // Reads the Implementation-Version recorded for this class's package, so the result is null
    // when the packaging declares none.
    return MessagingClientBase.class.getPackage().getImplementationVersion();
  }
  
  /* (non-Javadoc)
   * @see oracle.sdp.messaging.MessagingClient#cancel(java.lang.String)
   */
  public boolean cancel( String messageId ) throws MessagingException, NoPermissionException {
    // Whatever the id, callers get an unchecked RuntimeException rather than the declared checked
    // exceptions.
    throw new RuntimeException( "This feature is not yet supported." );
  }

  /* (non-Javadoc)
   * @see oracle.sdp.messaging.MessagingClient#replace(java.lang.String, oracle.sdp.messaging.Message)
   */
  public String replace( String messageId, Message message ) throws MessagingException, NoPermissionException {
    throw new RuntimeException( "This feature is not yet supported." );
  }

  /* (non-Javadoc)
   * @see oracle.sdp.messaging.MessagingClient#registerAccessPoints(oracle.sdp.messaging.AccessPoint[])
   */
  public void registerAccessPoints( AccessPoint[] aps ) throws MessagingException, NoPermissionException {
    // Works in array order and stops at the first exception, leaving earlier entries registered;
    // an empty array does nothing.
    for ( int i = 0; i < aps.length; i++ )
      registerAccessPoint( aps[i] );
  }

  /* (non-Javadoc)
   * @see oracle.sdp.messaging.MessagingClient#unregisterAccessPoints(oracle.sdp.messaging.AccessPoint[])
   */
  public void unregisterAccessPoints( AccessPoint[] aps ) throws MessagingException, NoPermissionException {
    // Also stops at the first failure, so entries before it stay unregistered.
    for ( int i = 0; i < aps.length; i++ )
      unregisterAccessPoint( aps[i] );
  }

}
