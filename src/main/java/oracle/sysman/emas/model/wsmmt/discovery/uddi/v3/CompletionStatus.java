/*
 * Enum of the four completion states of a UDDI publisher assertion, each constant tied to the
 * exact string used in the XML.
 */
package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Completion status of a publisher assertion between two businesses.
 */
@XmlType(name = "completionStatus", namespace = "urn:uddi-org:api_v3")
@XmlEnum
public enum CompletionStatus
{
	@XmlEnumValue("status:complete")
	STATUS_COMPLETE("status:complete"),
	@XmlEnumValue("status:fromKey_incomplete")
	STATUS_FROM_KEY_INCOMPLETE("status:fromKey_incomplete"),
	@XmlEnumValue("status:toKey_incomplete")
	STATUS_TO_KEY_INCOMPLETE("status:toKey_incomplete"),
	@XmlEnumValue("status:both_incomplete")
	STATUS_BOTH_INCOMPLETE("status:both_incomplete");

	private final String value;

	CompletionStatus(String v)
	{
		value = v;
	}

	public String value()
	{
		return value;
	}

	/**
	 * Maps an XML string back to its constant by exact, case-sensitive match. Any other string
	 * throws IllegalArgumentException with that string as its message, and null throws too.
	 */
	public static CompletionStatus fromValue(String v)
	{
		for (CompletionStatus c : CompletionStatus.values())
		{
			if (c.value.equals(v))
				return c;
		}
		throw new IllegalArgumentException(v);
	}
}
