package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * This type is supplied by an operator that implements the API to clarify the source and context of any error messages associated with the results included in a dispositionReport structure.
 * 
 * <p>Java class for errInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="errInfo">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="errCode" use="required" type="{urn:uddi-org:api_v3}errCodeType" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "errInfo", namespace = "urn:uddi-org:api_v3", propOrder =
{ "value" })
public class ErrInfo
{

	@XmlValue
	protected String value;
	// The schema marks this as required, but the setter accepts null without any check.
	@XmlAttribute(required = true)
	protected String errCode;

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// Example: errCode E1 and value text give <errInfo:errCode:E1: value:text:>. A null field
		// prints as the word null.
		return "<errInfo:errCode:" + errCode + ": value:" + value + ":>";
	}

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
	 * Gets the value of the errCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getErrCode()
	{
		return errCode;
	}

	/**
	 * Sets the value of the errCode property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setErrCode(String value)
	{
		this.errCode = value;
	}

}
