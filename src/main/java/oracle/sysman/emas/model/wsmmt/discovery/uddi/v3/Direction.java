/*
 * Enum of the two directions of a UDDI relationship search, each constant tied to its exact XML
 * string.
 */
package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Direction of a business relationship to look for.
 */
@XmlType(name = "direction", namespace = "urn:uddi-org:api_v3")
@XmlEnum
public enum Direction
{
	@XmlEnumValue("fromKey")
	FROM_KEY("fromKey"),
	@XmlEnumValue("toKey")
	TO_KEY("toKey");

	private final String value;

	Direction(String v)
	{
		value = v;
	}

	public String value()
	{
		return value;
	}

	/**
	 * Matches the XML string exactly and case-sensitively. Anything else, null included, throws
	 * IllegalArgumentException.
	 */
	public static Direction fromValue(String v)
	{
		for (Direction c : Direction.values())
		{
			if (c.value.equals(v))
				return c;
		}
		throw new IllegalArgumentException(v);
	}
}
