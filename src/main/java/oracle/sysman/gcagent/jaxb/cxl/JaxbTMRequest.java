package oracle.sysman.gcagent.jaxb.cxl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "TMRequest", propOrder = { "tmRequestInputValue" } )
public class JaxbTMRequest
{

	// Required input typed as JaxbEntry, so it can hold scalar text or nested Map, List and
	// TMProperty content.
	@XmlElement( name = "TMRequestInputValue", required = true )
	protected JaxbEntry tmRequestInputValue;
	// An xsd:token with collapsed whitespace, so surrounding spaces are dropped when it is read.
	@XmlAttribute( required = true )
	@XmlJavaTypeAdapter( CollapsedStringAdapter.class )
	@XmlSchemaType( name = "token" )
	protected String className;
	// A primitive byte, so it is always written and reads as 0 if absent; values range from -128
	// to 127.
	@XmlAttribute( required = true )
	protected byte requestId;

	/**
	 * Gets the value of the tmRequestInputValue property.
	 * 
	 * @return possible object is {@link JaxbEntry }
	 */
	public JaxbEntry getTMRequestInputValue()
	{
		return tmRequestInputValue;
	}

	/**
	 * Sets the value of the tmRequestInputValue property.
	 * 
	 * @param value allowed object is {@link JaxbEntry }
	 */
	public void setTMRequestInputValue( JaxbEntry value )
	{
		this.tmRequestInputValue = value;
	}

	/**
	 * Gets the value of the className property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getClassName()
	{
		return className;
	}

	/**
	 * Sets the value of the className property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setClassName( String value )
	{
		this.className = value;
	}

	/**
	 * Gets the value of the requestId property.
	 */
	public byte getRequestId()
	{
		return requestId;
	}

	/**
	 * Sets the value of the requestId property.
	 */
	public void setRequestId( byte value )
	{
		this.requestId = value;
	}

}
