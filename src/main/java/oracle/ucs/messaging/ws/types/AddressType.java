package oracle.ucs.messaging.ws.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Address type.
 * 
 * <p>Java class for addressType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="addressType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="UNKNOWN"/&gt;
 *     &lt;enumeration value="MSISDN"/&gt;
 *     &lt;enumeration value="EMAIL"/&gt;
 *     &lt;enumeration value="SHORTCODE"/&gt;
 *     &lt;enumeration value="IPV4"/&gt;
 *     &lt;enumeration value="IPV6"/&gt;
 *     &lt;enumeration value="SIP"/&gt;
 *     &lt;enumeration value="IMPS"/&gt;
 *     &lt;enumeration value="IM"/&gt;
 *     &lt;enumeration value="USER"/&gt;
 *     &lt;enumeration value="GROUP"/&gt;
 *     &lt;enumeration value="URL"/&gt;
 *     &lt;enumeration value="URI"/&gt;
 *     &lt;enumeration value="APPROLE"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 */
@XmlType(name = "addressType")
@XmlEnum
public enum AddressType {

	/**
	 * The constant names are the XML values. Renaming one changes the wire text and stops
	 * documents using the old name from being read.
	 */
	UNKNOWN,
	MSISDN,
	EMAIL,
	SHORTCODE,
	IPV4,
	IPV6,
	SIP,
	IMPS,
	IM,
	USER,
	GROUP,
	URL,
	URI,
	APPROLE;

	public String value() {
		return name();
	}

	/**
	 * Case-sensitive. Unknown text throws IllegalArgumentException, and null throws
	 * NullPointerException.
	 */
	public static AddressType fromValue(String v) {
		return valueOf(v);
	}

}
