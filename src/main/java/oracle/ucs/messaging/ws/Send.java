package oracle.ucs.messaging.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import oracle.ucs.messaging.ws.types.ListenerReference;
import oracle.ucs.messaging.ws.types.Message;

/**
 * Same message, listener and correlator layout as RegisterAccessPoint, with a message where the
 * access point would be.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "message", "listener", "correlator" })
@XmlRootElement(name = "send")
public class Send {

	@XmlElement(required = true)
	protected Message message;

	// The listener and correlator are nillable, so both are always written. A null value becomes
	// an xsi:nil element.
	@XmlElement(required = true, nillable = true)
	protected ListenerReference listener;

	@XmlElement(required = true, nillable = true)
	protected byte[] correlator;

	/**
	 * @return the message
	 */
	public Message getMessage() {
		return message;
	}

	/**
	 * @param message
	 *            the message to set
	 */
	public void setMessage(Message message) {
		this.message = message;
	}

	/**
	 * @return the listener
	 */
	public ListenerReference getListener() {
		return listener;
	}

	/**
	 * @param listener
	 *            the listener to set
	 */
	public void setListener(ListenerReference listener) {
		this.listener = listener;
	}

	/**
	 * @return the correlator
	 */
	public byte[] getCorrelator() {
		return correlator;
	}

	/**
	 * @param correlator
	 *            the correlator to set
	 */
	public void setCorrelator(byte[] correlator) {
		this.correlator = correlator;
	}

}
