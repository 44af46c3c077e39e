/*
 * JAXB request element registerAccessPoint carrying an access point, a listener reference and a
 * byte-array correlator. They are written in that propOrder sequence. Field access means JAXB
 * binds the three fields directly, without going through the accessors.
 */
package oracle.ucs.messaging.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import oracle.ucs.messaging.ws.types.AccessPoint;
import oracle.ucs.messaging.ws.types.ListenerReference;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "accessPoint", "listener", "correlator" })
@XmlRootElement(name = "registerAccessPoint")
public class RegisterAccessPoint {

	// required = true marks the element mandatory in the derived schema. JAXB does not reject a
	// missing element on unmarshal unless schema validation is on, so the field can still be null.
	@XmlElement(required = true)
	protected AccessPoint accessPoint;

	// required plus nillable means the element must appear but may carry xsi:nil. A null listener
	// is therefore marshalled as a nil element rather than omitted.
	@XmlElement(required = true, nillable = true)
	protected ListenerReference listener;

	// A byte array maps to base64Binary text. The setter keeps the caller's array reference, so
	// later edits to that array show up in this field.
	@XmlElement(required = true, nillable = true)
	protected byte[] correlator;

	/**
	 * @return the accessPoint
	 */
	public AccessPoint getAccessPoint() {
		return accessPoint;
	}

	/**
	 * @param accessPoint
	 *            the accessPoint to set
	 */
	public void setAccessPoint(AccessPoint accessPoint) {
		this.accessPoint = accessPoint;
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
