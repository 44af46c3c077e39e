/*
 * JAXB request element receiveLimited, pairing an access point with a message cap. JAXB writes the
 * two children in the order that propOrder sets. Neither field has @XmlElement, so either may be
 * left out.
 */
package oracle.ucs.messaging.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import oracle.ucs.messaging.ws.types.AccessPoint;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "accessPoint", "maxNrOfMsg" })
@XmlRootElement(name = "receiveLimited")
public class ReceiveLimited {

	protected AccessPoint accessPoint;

	// Boxed Integer rather than int, so a missing element leaves it null instead of 0. Callers
	// must test for null before unboxing, or they get a NullPointerException.
	protected Integer maxNrOfMsg;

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
	 * @return the maxNrOfMsg
	 */
	public Integer getMaxNrOfMsg() {
		return maxNrOfMsg;
	}

	/**
	 * @param maxNrOfMsg
	 *            the maxNrOfMsg to set
	 */
	public void setMaxNrOfMsg(Integer maxNrOfMsg) {
		this.maxNrOfMsg = maxNrOfMsg;
	}

}
