/*
 * JAXB request element setStatusListener carrying one listener reference, bound through the field.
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
@XmlRootElement(name = "setStatusListener")
public class SetStatusListener {

	// required and nillable, so the element always appears. Null marshals as xsi:nil, and an
	// xsi:nil element unmarshals back to a null field.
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
