package oracle.sysman.gcagent.jaxb.cxl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "TMExchangeException", propOrder = { "tmExchangeExceptionValue", "proxyException" } )
public class JaxbTMExchangeException
{

	// Required element holding the exception's data as a map.
	@XmlElement( name = "TMExchangeExceptionValue", required = true )
	protected JaxbMap tmExchangeExceptionValue;
	// Zero or more ProxyException elements follow the value, in the order given by propOrder.
	@XmlElement( name = "ProxyException" )
	protected List<JaxbProxyException> proxyException;
	// An xsd:token with collapsed whitespace, so stray spaces around the class name are dropped on
	// read.
	@XmlAttribute( required = true )
	@XmlJavaTypeAdapter( CollapsedStringAdapter.class )
	@XmlSchemaType( name = "token" )
	protected String className;
	// A primitive byte, so it is always written and reads as 0 if absent; values range from -128
	// to 127.
	@XmlAttribute( required = true )
	protected byte requestId;

	/**
	 * Gets the value of the tmExchangeExceptionValue property.
	 * 
	 * @return possible object is {@link JaxbMap }
	 */
	public JaxbMap getTMExchangeExceptionValue()
	{
		return tmExchangeExceptionValue;
	}

	/**
	 * Sets the value of the tmExchangeExceptionValue property.
	 * 
	 * @param value allowed object is {@link JaxbMap }
	 */
	public void setTMExchangeExceptionValue( JaxbMap value )
	{
		this.tmExchangeExceptionValue = value;
	}

	/**
	 * Gets the value of the proxyException property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the proxyException property.
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getProxyException().add( newItem );
	 * </pre>
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link JaxbProxyException }
	 */
	public List<JaxbProxyException> getProxyException()
	{
		// Returns the live list, created on first access and never null; add proxy exceptions
		// through it.
		if ( proxyException == null )
		{
			proxyException = new ArrayList<JaxbProxyException>();
		}
		return this.proxyException;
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
