package oracle.sysman.gcagent.jaxb.cxl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "MapEntry" )
public class JaxbMapEntry extends JaxbEntry
{

	/**
	 * Optional attribute named key; the getter returns null when it is absent.
	 */
	@XmlAttribute
	protected String key;

	/**
	 * Gets the value of the key property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getKey()
	{
		return key;
	}

	/**
	 * Sets the value of the key property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setKey( String value )
	{
		this.key = value;
	}

}
