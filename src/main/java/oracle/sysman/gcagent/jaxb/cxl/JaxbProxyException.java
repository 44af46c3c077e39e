package oracle.sysman.gcagent.jaxb.cxl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Anonymous type (empty name), so it only appears inline inside another element.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "", propOrder = { "value" } )
public class JaxbProxyException
{

	// The element's text content. With XmlValue the class may carry attributes but no child
	// elements.
	@XmlValue
	protected String value;
	// exceptionClass is required on every ProxyException element.
	@XmlAttribute( required = true )
	protected String exceptionClass;

	/**
	 * Gets the value of the value property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getValue()
	{
		return value;
	}

	/**
	 * Sets the value of the value property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setValue( String value )
	{
		this.value = value;
	}

	/**
	 * Gets the value of the exceptionClass property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getExceptionClass()
	{
		return exceptionClass;
	}

	/**
	 * Sets the value of the exceptionClass property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setExceptionClass( String value )
	{
		this.exceptionClass = value;
	}

}
