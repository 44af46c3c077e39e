package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This type represents the format of the find_binding message.  Clients may issue these messages to obtain information about Binding information that is related to a business.  The result may be as simple as a listing of Binding information or more comprehensive and include overviews of Service, Business and tModel information with details immediately available as required.
 * 
 * Clients may constrain the query to only find information about a particular Service by including its associated serviceKey with this message.
 * 
 * Clients may constrain the query to find information that is classified in a particular way by using the categoryBag or tModelBag element. Multiple categories or tModels can be combined in an AND fashion using a list of keyedReference elements or nested keyedReferenceGroup elements within the categoryBag element.
 * 
 * Clients may constrain the query to use binding information that supports an interface as described by a tModel by specifying one or more tModelKey values within the tModelBag element.
 * 
 * <p>Java class for find_binding complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="find_binding">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:uddi-org:api_v3}baseInquiry">
 *       &lt;sequence>
 *         &lt;element ref="{urn:uddi-org:api_v3}authInfo" minOccurs="0"/>
 *         &lt;element ref="{urn:uddi-org:api_v3}findQualifiers" minOccurs="0"/>
 *         &lt;element ref="{urn:uddi-org:api_v3}tModelBag" minOccurs="0"/>
 *         &lt;element ref="{urn:uddi-org:api_v3}find_tModel" minOccurs="0"/>
 *         &lt;element ref="{urn:uddi-org:api_v3}categoryBag" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="maxRows" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="serviceKey" type="{urn:uddi-org:api_v3}keyType" />
 *       &lt;attribute name="listHead" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "find_binding", namespace = "urn:uddi-org:api_v3", propOrder =
{ "authInfo", "findQualifiers", "tModelBag", "findTModel", "categoryBag" })
@XmlRootElement(name = "find_binding", namespace = "urn:uddi-org:api_v3")
public class FindBinding
{

	// The propOrder list fixes the order of child elements on the wire, matching the schema
	// sequence. A new child element must be added to propOrder as well.
	@XmlElement(namespace = "urn:uddi-org:api_v3")
	protected String authInfo;
	@XmlElement(namespace = "urn:uddi-org:api_v3")
	protected FindQualifiers findQualifiers;
	@XmlElement(namespace = "urn:uddi-org:api_v3")
	protected TModelBag tModelBag;
	// The element name differs from the field name, so it is given explicitly. Renaming the field
	// does not change the XML.
	@XmlElement(name = "find_tModel", namespace = "urn:uddi-org:api_v3")
	protected FindTModel findTModel;
	@XmlElement(name = "categoryBag", namespace = "urn:uddi-org:api_v3")
	protected CategoryBag categoryBag;
	// maxRows, serviceKey and listHead are attributes, so they are absent from propOrder. A null
	// value leaves the attribute out of the request.
	@XmlAttribute
	protected Integer maxRows;
	// This is sent as an attribute here, not as a child element.
	@XmlAttribute
	protected String serviceKey;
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
		// A null value leaves the authInfo element out of the request.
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
	 * Gets the value of the serviceKey property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getServiceKey()
	{
		return serviceKey;
	}

	/**
	 * Sets the value of the serviceKey property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setServiceKey(String value)
	{
		this.serviceKey = value;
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
		// A null value leaves the listHead attribute out.
		this.listHead = value;
	}

}
