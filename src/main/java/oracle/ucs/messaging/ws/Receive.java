/*
 * JAXB request element receive that wraps one access point. Field access means JAXB reads and
 * writes the field directly, while the getter and setter serve Java callers.
 */
package oracle.ucs.messaging.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import oracle.ucs.messaging.ws.types.AccessPoint;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "accessPoint" })
@XmlRootElement(name = "receive")
public class Receive {

	// There is no @XmlElement here, so the schema JAXB derives treats this child as optional, and
	// the field stays null when the element is absent.
	protected AccessPoint accessPoint;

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

}
