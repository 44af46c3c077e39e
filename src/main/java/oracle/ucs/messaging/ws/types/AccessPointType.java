package oracle.ucs.messaging.ws.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Access point type.
 * 
 * <p>Java class for accessPointType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="accessPointType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="SINGLE_ADDRESS"/&gt;
 *     &lt;enumeration value="NUMBER_RANGE"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 */
@XmlType(name = "accessPointType")
@XmlEnum
public enum AccessPointType {

	SINGLE_ADDRESS,
	NUMBER_RANGE;

	/**
	 * Returns the constant name, which is also the XML text, since no constant overrides it.
	 */
	public String value() {
		return name();
	}

	/**
	 * Matching is exact and case-sensitive. Unknown text throws IllegalArgumentException, and null
	 * throws NullPointerException.
	 */
	public static AccessPointType fromValue(String v) {
		return valueOf(v);
	}

}
