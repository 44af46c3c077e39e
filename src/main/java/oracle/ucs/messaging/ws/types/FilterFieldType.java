package oracle.ucs.messaging.ws.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Filter field types.
 * 
 * <p>Java class for filterFieldType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="filterFieldType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="HEADER"/&gt;
 *     &lt;enumeration value="METADATA"/&gt;
 *     &lt;enumeration value="SUBJECT"/&gt;
 *     &lt;enumeration value="CONTENT"/&gt;
 *     &lt;enumeration value="SENDER"/&gt;
 *     &lt;enumeration value="RECIPIENT"/&gt;
 *     &lt;enumeration value="REPLYTO"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 */
@XmlType(name = "filterFieldType")
@XmlEnum
public enum FilterFieldType {

	/**
	 * The constant names are the XML values. Renaming one breaks documents that use the old name.
	 */
	HEADER,
	METADATA,
	SUBJECT,
	CONTENT,
	SENDER,
	RECIPIENT,
	REPLYTO;

	public String value() {
		return name();
	}

	/**
	 * Unknown or differently cased text throws IllegalArgumentException, and null throws
	 * NullPointerException.
	 */
	public static FilterFieldType fromValue(String v) {
		return valueOf(v);
	}

}
