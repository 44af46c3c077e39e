/*
 * Enum of the five UDDI v3 key kinds (business, tModel, service, binding, subscription), each
 * bound to its camel-case XML string.
 */
package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Kind of key a result refers to.
 */
@XmlType(name = "keyType", namespace = "urn:uddi-org:api_v3")
@XmlEnum
public enum KeyType
{
	@XmlEnumValue("businessKey")
	BUSINESS_KEY("businessKey"),
	@XmlEnumValue("tModelKey")
	T_MODEL_KEY("tModelKey"),
	@XmlEnumValue("serviceKey")
	SERVICE_KEY("serviceKey"),
	@XmlEnumValue("bindingKey")
	BINDING_KEY("bindingKey"),
	@XmlEnumValue("subscriptionKey")
	SUBSCRIPTION_KEY("subscriptionKey");

	private final String value;

	KeyType(String v)
	{
		value = v;
	}

	public String value()
	{
		return value;
	}

	/**
	 * Searches the constants linearly with exact matching. "tmodelKey" throws
	 * IllegalArgumentException because the case must match "tModelKey", and null throws as well.
	 */
	public static KeyType fromValue(String v)
	{
		for (KeyType c : KeyType.values())
		{
			if (c.value.equals(v))
				return c;
		}
		throw new IllegalArgumentException(v);
	}
}
