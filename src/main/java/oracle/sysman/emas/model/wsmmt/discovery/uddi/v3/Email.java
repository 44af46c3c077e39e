package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * This type is used to supply information about a contact's email address.
 * 
 * <p>Java class for email complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="email">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="useType" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "email", namespace = "urn:uddi-org:api_v3", propOrder =
{ "value" })
public class Email
{

	// With simple content there are no child elements, only this text value and the useType
	// attribute.
	@XmlValue
	protected String value;
	@XmlAttribute
	protected String useType;

	/**
	 * Gets the value of the value property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getValue()
	{
		return value;
	}

	/**
	 * Sets the value of the value property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setValue(String value)
	{
		this.value = value;
	}

	/**
	 * Gets the value of the useType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUseType()
	{
		// This never returns null: a missing attribute reads as the empty string. The field itself
		// stays null, so marshalling still leaves the attribute out. setUseType(null) returns the
		// object to that state.
		if (useType == null)
		{
			return "";
		}
		else
		{
			return useType;
		}
	}

	/**
	 * Sets the value of the useType property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setUseType(String value)
	{
		this.useType = value;
	}

}
