package oracle.sysman.wsm.attachment.policy.schema.sca11;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CreateResource.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="CreateResource">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="always"/>
 *     &lt;enumeration value="never"/>
 *     &lt;enumeration value="ifnotexist"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "CreateResource")
@XmlEnum
public enum CreateResource {


	/**
	 * A 'create-resource' or 'create-db' must succeed. If the resource or db exists, already
	 *           an error is thrown (failure). If the resource or db does not exist, it will be created.
	 * 
	 */
	@XmlEnumValue("always")
	ALWAYS("always"),

	/**
	 * The resource or db must exist. Otherwise, it is an error. A 'create-resource' or 'create-db'
	 *           of 'never' does not alter the creation of a resource or  db.
	 * 
	 */
	@XmlEnumValue("never")
	NEVER("never"),

	/**
	 * The resource or  db should be created if one does not exist. If one exists, the
	 *           'create-resource' or 'create-db' does not apply (no-op).
	 * 
	 */
	@XmlEnumValue("ifnotexist")
	IFNOTEXIST("ifnotexist");
	/**
	 * The XML literal, which is lower case, unlike the constant name.
	 */
	private final String value;

	CreateResource(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Exact, case-sensitive match on the XML literal, so "Always" or "ALWAYS" throws
	 * IllegalArgumentException carrying the given value. A null argument matches nothing and
	 * throws as well.
	 */
	public static CreateResource fromValue(String v) {
		for (CreateResource c: CreateResource.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
