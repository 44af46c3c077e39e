/*
 * Enum of the three UDDI info-selection values, each constant bound to its lowercase XML string.
 */
package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Which registered entities to list: all, hidden or visible ones.
 */
@XmlType(name = "infoSelection", namespace = "urn:uddi-org:api_v3")
@XmlEnum
public enum InfoSelection
{
	@XmlEnumValue("all")
	ALL("all"),
	@XmlEnumValue("hidden")
	HIDDEN("hidden"),
	@XmlEnumValue("visible")
	VISIBLE("visible");

	private final String value;

	InfoSelection(String v)
	{
		value = v;
	}

	public String value()
	{
		return value;
	}

	/**
	 * Matches case-sensitively, so "All" throws IllegalArgumentException instead of returning ALL.
	 * Null also throws, because no constant's value equals it.
	 */
	public static InfoSelection fromValue(String v)
	{
		for (InfoSelection c : InfoSelection.values())
		{
			if (c.value.equals(v))
				return c;
		}
		throw new IllegalArgumentException(v);
	}
}
