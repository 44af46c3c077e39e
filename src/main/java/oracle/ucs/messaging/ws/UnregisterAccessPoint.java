/*
 * JAXB request element unregisterAccessPoint wrapping a single access point, which JAXB binds
 * through the field.
 */
package oracle.ucs.messaging.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import oracle.ucs.messaging.ws.types.AccessPoint;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "accessPoint" })
@XmlRootElement(name = "unregisterAccessPoint")
public class UnregisterAccessPoint {

	// Required for the schema but not nillable, so a null access point is omitted on marshal.
	// Unmarshal without validation leaves it null if the element is missing.
	@XmlElement(required = true)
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
