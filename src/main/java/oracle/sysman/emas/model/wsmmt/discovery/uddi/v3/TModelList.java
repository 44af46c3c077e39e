package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for tModelList element declaration.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * 
 * <pre>
 * &lt;element name="tModelList">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;extension base="{urn:uddi-org:api_v3}publicationBase">
 *         &lt;sequence>
 *           &lt;element ref="{urn:uddi-org:api_v3}listDescription" minOccurs="0"/>
 *           &lt;element ref="{urn:uddi-org:api_v3}tModelInfos" minOccurs="0"/>
 *         &lt;/sequence>
 *         &lt;attribute name="truncated" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;/extension>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 * &lt;/element>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tModelList", namespace = "urn:uddi-org:api_v3", propOrder = {"listDescription", "tModelInfos"})
@XmlRootElement(name = "tModelList", namespace = "urn:uddi-org:api_v3")
public class TModelList
{

	// Field access binds these fields directly. propOrder writes listDescription before
	// tModelInfos, and each name there must match a field here.
	@XmlElement(namespace = "urn:uddi-org:api_v3", name = "listDescription")
	protected ListDescription	listDescription;
	// Optional; a null value writes no tModelInfos element, and an input without one leaves this
	// null.
	@XmlElement(namespace = "urn:uddi-org:api_v3", name = "tModelInfos")
	protected TModelInfos		tModelInfos;
	// Null when the attribute is absent, and a null value is marshalled with no attribute.
	@XmlAttribute
	protected Boolean			truncated;

	/**
	 * Gets the value of the listDescription property.
	 * 
	 * @return possible object is {@link ListDescription }
	 */
	public ListDescription getListDescription()
	{
		return listDescription;
	}

	/**
	 * Sets the value of the listDescription property.
	 * 
	 * @param value
	 *            allowed object is {@link ListDescription }
	 */
	public void setListDescription(ListDescription value)
	{
		this.listDescription = value;
	}

	/**
	 * Gets the value of the tModelInfos property.
	 * 
	 * @return possible object is {@link TModelInfos }
	 */
	public TModelInfos getTModelInfos()
	{
		return tModelInfos;
	}

	/**
	 * Sets the value of the tModelInfos property.
	 * 
	 * @param value
	 *            allowed object is {@link TModelInfos }
	 */
	public void setTModelInfos(TModelInfos value)
	{
		this.tModelInfos = value;
	}

	/**
	 * Gets the value of the truncated property.
	 * 
	 * @return possible object is {@link Boolean }
	 */
	public Boolean isTruncated()
	{
		// Returned boxed, so an absent attribute reaches the caller as null; unboxing it without a
		// check throws NullPointerException.
		return truncated;
	}

	/**
	 * Sets the value of the truncated property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 */
	public void setTruncated(Boolean value)
	{
		this.truncated = value;
	}

}
