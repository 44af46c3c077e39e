/*
 * Checked MessagingException subtype that reports XMS failures, built from a message, a cause, or
 * both.
 */
package oracle.sdpinternal.messaging.xms;

import oracle.sdp.messaging.MessagingException;

/**
 * Exception class for XMS exceptions
 */

public class XMSException extends MessagingException{

	private static final long serialVersionUID = -1362794204387597340L;



	/**
	 * Constructor 
	 */
	public XMSException(String message, Throwable cause) {
		super(message, cause);
	}



	/**
	 * Constructor 
	 */

	public XMSException(String message) {
		super(message);
	}


	/**
	 * Constructor 
	 */

	public XMSException(Throwable throwable) {
		super(throwable);
	}

}
