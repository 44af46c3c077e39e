package oracle.sysman.gcagent.jaxb.cxl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "ListEntry" )
public class JaxbListEntry extends JaxbEntry
{

	/**
	 * Optional attribute, so the getter returns null when the entry carries no position.
	 */
	@XmlAttribute
	protected Integer position;

	/**
	 * Gets the value of the position property.
	 * 
	 * @return possible object is {@link Integer }
	 */
	public Integer getPosition()
	{
		return position;
	}

	/**
	 * Sets the value of the position property.
	 * 
	 * @param value allowed object is {@link Integer }
	 */
	public void setPosition( Integer value )
	{
		this.position = value;
	}

}
