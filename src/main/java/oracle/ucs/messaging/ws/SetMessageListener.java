/*
 * JAXB request element setMessageListener carrying one listener reference, which JAXB binds
 * through the field.
 */
package oracle.ucs.messaging.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import oracle.ucs.messaging.ws.types.ListenerReference;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "listener" })
@XmlRootElement(name = "setMessageListener")
public class SetMessageListener {

	// required and nillable, so the element is always emitted. A null listener goes out as
	// xsi:nil, and an incoming nil element unmarshals back to null.
	@XmlElement(required = true, nillable = true)
	protected ListenerReference listener;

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

}
