package oracle.sdpinternal.messaging;

import java.io.Serializable;
import java.util.Iterator;

import oracle.sdp.messaging.AccessPoint;
import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.Listener;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessageQuery;
import oracle.sdp.messaging.MessagingClient;
import oracle.sdp.messaging.MessagingException;
import oracle.sdp.messaging.NoPermissionException;
import oracle.sdp.messaging.NotSupportedException;
import oracle.sdp.messaging.filter.MessageFilter;

/**
 * Extends custom messaging operations on MessagingClient
 */
public interface MessagingClientInternal extends MessagingClient {
	
	/**
	 * Sends a message on behalf of the given request.
	 * @param requestInfo Request Information
	 * @param message The message to send.
	 * @return The message id.
	 * @throws MessagingException
	 */
	public String send(RequestInfo requestInfo, Message message)
			throws MessagingException;
	
	  /**
	   * Sends a message on behalf of the given request. Also 
	   * allows a listener and context to be set for the message.
	   * @param requestInfo Request Information
	   * @param message The message to send.
	   * @param listenerClass Listener Class
	   * @param context Context for the listener.
	   * @return The message id.
	   * @throws MessagingException
	   */
	  public String send(RequestInfo requestInfo, Message message, Listener listenerClass, Serializable context)
			   throws MessagingException;
	
	  /**
	   * Receives all messages for the application and/or application instance.
	   * @param requestInfo Request Information
	   * @return Array of messages or null if none.
	   */
	  public Message[] receive( RequestInfo requestInfo ) throws MessagingException, NotSupportedException;  

	  /**
	   * Receives all messages for the application and/or application instance
	   * using the given access point.
	   * @param requestInfo Request Information
	   * @param ap Access Point
	   * @return Array of messages or null if none.
	   */
	  public Message[] receive( RequestInfo requestInfo, AccessPoint ap )
			  throws MessagingException, NotSupportedException;

	   /**
	    * Receives a limited number of messages from a message server.
	    * This is a convenience method for partial message retrieval.
	    * @param accessPoint Access Point
	    * @param limit Limit on the number of messages to retrieve.
	    * @param requestInfo Request Information
	    * @return Array of messages or null if none.
	    */  
	  public Message[] receiveLimited( RequestInfo requestInfo, AccessPoint accessPoint, int limit )
			  throws MessagingException, NotSupportedException;
	  
	  /**
	   * Cancels a pending message.
	   * @param requestInfo Request Information
	   * @param messageId The id of the message to cancel.
	   * @return <code>true</code> if cancelled; <code>false</code> if not.
	   */
	  public boolean cancel( RequestInfo requestInfo, String messageId )
			  throws MessagingException, NoPermissionException;
	  
	  /**
	   * Replaces an existing pending message.
	   * @param requestInfo Request Information
	   * @param messageId The message id of the original pending message.
	   * @param message The replacement message.
	   * @return The message id of the replacement message.
	   */
	  public String replace( RequestInfo requestInfo, String messageId, Message message )
			  throws MessagingException, NoPermissionException;
	  

	  /**
	   * Gets the message identifiers that match a given query.
	   * @param requestInfo Request Information
	   * @param query The query that determines the messages to retrieve.
	   * @return The iterator of message ids for messages retrieved.
	   */
	  public Iterator<String> getMessageIDs( RequestInfo requestInfo, MessageQuery query ) throws MessagingException;
	  
	  /**
	   * Get status for a particular message.
	   * @param requestInfo Request Information
	   * @param messageId The id of the pending message.
	   * @return Array of current status objects
	   */
	  public oracle.sdp.messaging.Status[] getStatus(RequestInfo requestInfo, String messageId )
			  throws MessagingException, NoPermissionException;

	  /**
	   * Get status for a particular message.
	   * @param requestInfo Request Information
	   * @param messageId The id of the pending message.
	   * @param addresses The address of the recipient of the message.
	   * @return Array of current status objects
	   */
	  public oracle.sdp.messaging.Status[] getStatus(RequestInfo requestInfo, String messageId, Address[] addresses )
			  throws MessagingException, NoPermissionException;
	  
	  /**
	   * Registers an access point for the application and/or application instance.
	   * @param requestInfo Request Information
	   * @param accessPoint Access Point
	   */
	  public void registerAccessPoint(RequestInfo requestInfo, AccessPoint accessPoint )
			  throws MessagingException, NoPermissionException;

	  /**
	   * Registers an access point for the application and/or application instance
	   * together with a listener and context.
	   * @param requestInfo Request Information
	   * @param accessPoint Access Point
	   * @param listenerClass Listener Class
	   * @param context that is returned by callback.
	   */
	  public void registerAccessPoint( RequestInfo requestInfo, AccessPoint accessPoint, Listener listenerClass, Serializable context )
			  throws MessagingException;

	  /**
	   * Registers multiple access points.
	   * @param requestInfo Request Information
	   * @param aps Array of access points
	   */
	  public void registerAccessPoints( RequestInfo requestInfo, AccessPoint[] aps )
			  throws MessagingException, NoPermissionException;

	  /** Unregisters an access point. */
	  public void unregisterAccessPoint( RequestInfo reqInfo, AccessPoint ap )
			  throws MessagingException, NoPermissionException;
	  
	  /** Unregisters multiple access points. */
	  public void unregisterAccessPoints( RequestInfo reqInfo, AccessPoint[] aps )
			  throws MessagingException, NoPermissionException;

	  /** Gets access points for the application and/or application instance. */
	  public AccessPoint[] getAccessPoints( RequestInfo request )
			  throws MessagingException, NoPermissionException;
	  
	  /** 
	   * Registers a filtering rule. A rule may be removed using
	   * {@link #unregisterMessageFilter(RequestInfo, MessageFilter)}.
	   */
	  public void registerMessageFilter( RequestInfo requestInfo, MessageFilter mf )
			  throws MessagingException, NoPermissionException;
	  
	  /**
	   * Registers multiple filtering rules.
	   * @see #registerMessageFilter(RequestInfo, MessageFilter)
	   */
	  public void registerMessageFilters( RequestInfo requestInfo, MessageFilter[] filters )
			  throws MessagingException, NoPermissionException;
	  
	  /** Unregisters a filtering rule. */
	  public void unregisterMessageFilter( RequestInfo requestInfo, MessageFilter mf )
			  throws MessagingException, NoPermissionException;
	  
	  /** Unregisters multiple filtering rules. */
	  public void unregisterMessageFilters( RequestInfo requestInfo, MessageFilter[] filters )
			  throws MessagingException, NoPermissionException;
	  
	  /** 
	   * Gets an array of message filters.
	   */
	  public MessageFilter[] getMessageFilters( RequestInfo requestInfo )
			  		throws MessagingException, NoPermissionException;
	  
	  /** 
	   * Retrieves a message by its id.
	   * @param requestInfo holds info about the caller.
	   * @param messageId is the unique id of the message to retrieve.
	   * @return the message.
	   */
	  public Message retrieveMessage( RequestInfo requestInfo, String messageId ) 
	      throws MessagingException, NoPermissionException; 
	  
	  /**
	   * Registers the caller for the given application and application instance.
	   * @param requestInfo Request Information
	   */
	  public void register(RequestInfo requestInfo)
			  throws MessagingException;

}
