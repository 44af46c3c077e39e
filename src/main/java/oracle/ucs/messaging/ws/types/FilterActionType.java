package oracle.ucs.messaging.ws.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Filter action types.
 * 
 * <p>Java class for filterActionType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="filterActionType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="ACCEPT"/&gt;
 *     &lt;enumeration value="REJECT"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 */
@XmlType(name = "filterActionType")
@XmlEnum
public enum FilterActionType {

	/**
	 * The constant names are the XML values, so renaming one changes the wire format.
	 */
	ACCEPT,
	REJECT;

	public String value() {
		return name();
	}

	/**
	 * Unknown or differently cased text throws IllegalArgumentException.
	 */
	public static FilterActionType fromValue(String v) {
		return valueOf(v);
	}

}
