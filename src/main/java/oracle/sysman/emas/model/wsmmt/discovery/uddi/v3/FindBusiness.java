package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This type represents the format of the find_business message.  Clients may issue these messages to obtain information about business registrations that are of interest.  The result may be as simple as a listing of Business information or more comprehensive and include overviews of Business and Service information that match the find_business criteria.
 * 
 * Clients may constrain the query to find information that is classified in a particular way by using the uddi:uddi-org:categorization:types:findqualifier find qualifier (see [Appendix A.9 Find Qualifiers] in the UDDI Version 3 Features List [UDDI-3-FEAT]) and/or the categoryBag or identifierBag element. Multiple categories or identifiers can be combined in an AND fashion using a list of keyedReference elements within the categoryBag element and/or a list of keyedReference elements within the identifierBag element.  And categories can be further combined in an OR fashion using the uddi:uddi-org:categorization:types:orAllKeys and uddi:uddi-org:categorizatione:types:orLikeKeys find qualifiers.
 * 
 * <p>Java class for find_business complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="find_business">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:uddi-org:api_v3}baseInquiry">
 *       &lt;sequence>
 *         &lt;element ref="{urn:uddi-org:api_v3}authInfo" minOccurs="0"/>
 *         &lt;element ref="{urn:uddi-org:api_v3}findQualifiers" minOccurs="0"/>
 *         &lt;element ref="{urn:uddi-org:api_v3}name" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{urn:uddi-org:api_v3}identifierBag" minOccurs="0"/>
 *         &lt;element ref="{urn:uddi-org:api_v3}categoryBag" minOccurs="0"/>
 *         &lt;element ref="{urn:uddi-org:api_v3}tModelBag" minOccurs="0"/>
 *         &lt;element ref="{urn:uddi-org:api_v3}find_tModel" minOccurs="0"/>
 *         &lt;element ref="{urn:uddi-org:api_v3}discoveryURLs" minOccurs="0"/>
 *         &lt;element ref="{urn:uddi-org:api_v3}find_relatedBusinesses" minOccurs="0"/>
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
@XmlType(name = "find_business", namespace = "urn:uddi-org:api_v3", propOrder =
{ "authInfo", "findQualifiers", "name", "identifierBag", "categoryBag", "tModelBag", "findTModel", "discoveryURLs", "findRelatedBusinesses" })
@XmlRootElement(name = "find_business", namespace = "urn:uddi-org:api_v3")
public class FindBusiness
{

	// The propOrder list fixes the order of child elements on the wire, matching the schema
	// sequence. A new child element must be added to propOrder as well.
	@XmlElement(namespace = "urn:uddi-org:api_v3")
	protected String authInfo;
	@XmlElement(namespace = "urn:uddi-org:api_v3")
	protected FindQualifiers findQualifiers;
	// name may repeat. It has no setter and is reached only through the live list returned by
	// getName.
	@XmlElement(namespace = "urn:uddi-org:api_v3")
	protected List<Name> name;
	@XmlElement(namespace = "urn:uddi-org:api_v3")
	protected IdentifierBag identifierBag;
	@XmlElement(namespace = "urn:uddi-org:api_v3")
	protected CategoryBag categoryBag;
	@XmlElement(namespace = "urn:uddi-org:api_v3")
	protected TModelBag tModelBag;
	// The element name differs from the field name, so it is given explicitly. Renaming the field
	// does not change the XML.
	@XmlElement(name = "find_tModel", namespace = "urn:uddi-org:api_v3")
	protected FindTModel findTModel;
	@XmlElement(namespace = "urn:uddi-org:api_v3")
	protected DiscoveryURLs discoveryURLs;
	// This nests a whole find_relatedBusinesses request inside this one. The element name is
	// explicit for the same reason as find_tModel.
	@XmlElement(name = "find_relatedBusinesses", namespace = "urn:uddi-org:api_v3")
	protected FindRelatedBusinesses findRelatedBusinesses;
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
	 * Gets the value of the name property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the name property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getName().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Name }
	 * 
	 * 
	 */
	public List<Name> getName()
	{
		// This never returns null. The first call creates an empty list, which marshals to no name
		// elements. Items added to the returned list become part of this request.
		if (name == null)
		{
			name = new ArrayList<Name>();
		}
		return this.name;
	}

	/**
	 * Gets the value of the identifierBag property.
	 * 
	 * @return possible object is {@link IdentifierBag }
	 * 
	 */
	public IdentifierBag getIdentifierBag()
	{
		return identifierBag;
	}

	/**
	 * Sets the value of the identifierBag property.
	 * 
	 * @param value allowed object is {@link IdentifierBag }
	 * 
	 */
	public void setIdentifierBag(IdentifierBag value)
	{
		this.identifierBag = value;
	}

	/**
	 * Gets the value of the categoryBag property.
	 * 
	 * @return possible object is {@link CategoryBag }
	 * 
	 */
	public CategoryBag getCategoryBag()
	{
		return categoryBag;
	}

	/**
	 * Sets the value of the categoryBag property.
	 * 
	 * @param value allowed object is {@link CategoryBag }
	 * 
	 */
	public void setCategoryBag(CategoryBag value)
	{
		this.categoryBag = value;
	}

	/**
	 * Gets the value of the tModelBag property.
	 * 
	 * @return possible object is {@link TModelBag }
	 * 
	 */
	public TModelBag getTModelBag()
	{
		return tModelBag;
	}

	/**
	 * Sets the value of the tModelBag property.
	 * 
	 * @param value allowed object is {@link TModelBag }
	 * 
	 */
	public void setTModelBag(TModelBag value)
	{
		this.tModelBag = value;
	}

	/**
	 * Gets the value of the findTModel property.
	 * 
	 * @return possible object is {@link FindTModel }
	 * 
	 */
	public FindTModel getFindTModel()
	{
		return findTModel;
	}

	/**
	 * Sets the value of the findTModel property.
	 * 
	 * @param value allowed object is {@link FindTModel }
	 * 
	 */
	public void setFindTModel(FindTModel value)
	{
		this.findTModel = value;
	}

	/**
	 * Gets the value of the discoveryURLs property.
	 * 
	 * @return possible object is {@link DiscoveryURLs }
	 * 
	 */
	public DiscoveryURLs getDiscoveryURLs()
	{
		return discoveryURLs;
	}

	/**
	 * Sets the value of the discoveryURLs property.
	 * 
	 * @param value allowed object is {@link DiscoveryURLs }
	 * 
	 */
	public void setDiscoveryURLs(DiscoveryURLs value)
	{
		this.discoveryURLs = value;
	}

	/**
	 * Gets the value of the findRelatedBusinesses property.
	 * 
	 * @return possible object is {@link FindRelatedBusinesses }
	 * 
	 */
	public FindRelatedBusinesses getFindRelatedBusinesses()
	{
		return findRelatedBusinesses;
	}

	/**
	 * Sets the value of the findRelatedBusinesses property.
	 * 
	 * @param value allowed object is {@link FindRelatedBusinesses }
	 * 
	 */
	public void setFindRelatedBusinesses(FindRelatedBusinesses value)
	{
		// A null value leaves the nested find_relatedBusinesses element out of the request.
		this.findRelatedBusinesses = value;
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
