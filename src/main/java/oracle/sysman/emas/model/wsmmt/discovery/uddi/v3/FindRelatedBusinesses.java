package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This datatype is used by the find_relatedBusinesses message. Such a message would normally be used to discover the list of businesses that are related to a known business or between two businesses.
 * 
 * <p>Java class for find_relatedBusinesses complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="find_relatedBusinesses">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:uddi-org:api_v3}baseInquiry">
 *       &lt;sequence>
 *         &lt;element ref="{urn:uddi-org:api_v3}authInfo" minOccurs="0"/>
 *         &lt;element ref="{urn:uddi-org:api_v3}findQualifiers" minOccurs="0"/>
 *         &lt;element ref="{urn:uddi-org:api_v3}businessKey" minOccurs="0"/>
 *         &lt;element ref="{urn:uddi-org:api_v3}fromKey" minOccurs="0"/>
 *         &lt;element ref="{urn:uddi-org:api_v3}toKey" minOccurs="0"/>
 *         &lt;element ref="{urn:uddi-org:api_v3}keyedReference" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="maxRows" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="listHead" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "find_relatedBusinesses", namespace = "urn:uddi-org:api_v3", propOrder =
{ "authInfo", "findQualifiers", "businessKey", "fromKey", "toKey", "keyedReference" })
@XmlRootElement(name = "find_relatedBusinesses", namespace = "urn:uddi-org:api_v3")
public class FindRelatedBusinesses
{

	// The propOrder list fixes the order of child elements on the wire, matching the schema
	// sequence. A new child element must be added to propOrder as well.
	@XmlElement(namespace = "urn:uddi-org:api_v3")
	protected String authInfo;
	@XmlElement(namespace = "urn:uddi-org:api_v3")
	protected FindQualifiers findQualifiers;
	// businessKey, fromKey and toKey are separate optional elements. This class places no rule on
	// which of them are set together.
	@XmlElement(namespace = "urn:uddi-org:api_v3")
	protected String businessKey;
	@XmlElement(namespace = "urn:uddi-org:api_v3")
	protected String fromKey;
	@XmlElement(namespace = "urn:uddi-org:api_v3")
	protected String toKey;
	// This holds a single keyedReference, not a list. Setting it again replaces the earlier value.
	@XmlElement(namespace = "urn:uddi-org:api_v3")
	protected KeyedReference keyedReference;
	// maxRows and listHead are attributes, so they are absent from propOrder. A null value leaves
	// the attribute out.
	@XmlAttribute
	protected Integer maxRows;
	@XmlAttribute
	protected Integer listHead;

	/**
	 * Gets the value of the authInfo property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAuthInfo()
	{
		return authInfo;
	}

	/**
	 * Sets the value of the authInfo property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setAuthInfo(String value)
	{
		this.authInfo = value;
	}

	/**
	 * Gets the value of the findQualifiers property.
	 * 
	 * @return possible object is {@link FindQualifiers }
	 * 
	 */
	public FindQualifiers getFindQualifiers()
	{
		return findQualifiers;
	}

	/**
	 * Sets the value of the findQualifiers property.
	 * 
	 * @param value allowed object is {@link FindQualifiers }
	 * 
	 */
	public void setFindQualifiers(FindQualifiers value)
	{
		this.findQualifiers = value;
	}

	/**
	 * Gets the value of the businessKey property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBusinessKey()
	{
		return businessKey;
	}

	/**
	 * Sets the value of the businessKey property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setBusinessKey(String value)
	{
		// A null value leaves the businessKey element out of the request.
		this.businessKey = value;
	}

	/**
	 * Gets the value of the fromKey property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFromKey()
	{
		return fromKey;
	}

	/**
	 * Sets the value of the fromKey property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setFromKey(String value)
	{
		this.fromKey = value;
	}

	/**
	 * Gets the value of the toKey property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getToKey()
	{
		return toKey;
	}

	/**
	 * Sets the value of the toKey property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setToKey(String value)
	{
		this.toKey = value;
	}

	/**
	 * Gets the value of the keyedReference property.
	 * 
	 * @return possible object is {@link KeyedReference }
	 * 
	 */
	public KeyedReference getKeyedReference()
	{
		return keyedReference;
	}

	/**
	 * Sets the value of the keyedReference property.
	 * 
	 * @param value allowed object is {@link KeyedReference }
	 * 
	 */
	public void setKeyedReference(KeyedReference value)
	{
		this.keyedReference = value;
	}

	/**
	 * Gets the value of the maxRows property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getMaxRows()
	{
		return maxRows;
	}

	/**
	 * Sets the value of the maxRows property.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setMaxRows(Integer value)
	{
		// No range check is made here. Whatever Integer is set is sent unchanged.
		this.maxRows = value;
	}

	/**
	 * Gets the value of the listHead property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getListHead()
	{
		return listHead;
	}

	/**
	 * Sets the value of the listHead property.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setListHead(Integer value)
	{
		this.listHead = value;
	}

}
