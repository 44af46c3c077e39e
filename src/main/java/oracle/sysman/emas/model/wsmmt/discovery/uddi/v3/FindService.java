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
 * This type represents the format of the find_service message.  Clients may issue these messages to obtain information about Services. The result may be as simple as a listing of Service information or more comprehensive and include binding templates or tModels.
 * 
 * Clients may specify the business entities that have published services by specifying the businessKey as a query attribute.
 * 
 * Clients may constrain the query to find information that is classified in a particular way by using the categoryBag element and/or the tModelBag element. Multiple categories or identifiers can be combined in an AND fashion using a list of keyedReference elements in the categoryBag element and/or a list of keyedReference elements in the tModelBag element.
 * 
 * <p>Java class for find_service complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="find_service">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:uddi-org:api_v3}baseInquiry">
 *       &lt;sequence>
 *         &lt;element ref="{urn:uddi-org:api_v3}authInfo" minOccurs="0"/>
 *         &lt;element ref="{urn:uddi-org:api_v3}findQualifiers" minOccurs="0"/>
 *         &lt;element ref="{urn:uddi-org:api_v3}name" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{urn:uddi-org:api_v3}categoryBag" minOccurs="0"/>
 *         &lt;element ref="{urn:uddi-org:api_v3}tModelBag" minOccurs="0"/>
 *         &lt;element ref="{urn:uddi-org:api_v3}find_tModel" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="maxRows" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="businessKey" type="{urn:uddi-org:api_v3}businessKey" />
 *       &lt;attribute name="listHead" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "find_service", namespace = "urn:uddi-org:api_v3", propOrder =
{ "authInfo", "findQualifiers", "name", "categoryBag", "tModelBag", "findTModel" })
@XmlRootElement(name = "find_service", namespace = "urn:uddi-org:api_v3")
public class FindService
{

	// The propOrder list fixes the order of child elements on the wire, matching the schema
	// sequence. A new child element must be added to propOrder as well.
	@XmlElement(namespace = "urn:uddi-org:api_v3", name = "authInfo")
	protected String authInfo;
	@XmlElement(namespace = "urn:uddi-org:api_v3", name = "findQualifiers")
	protected FindQualifiers findQualifiers;
	// name may repeat. It has no setter and is reached only through the live list returned by
	// getName.
	@XmlElement(namespace = "urn:uddi-org:api_v3", name = "name")
	protected List<Name> name;
	@XmlElement(namespace = "urn:uddi-org:api_v3", name = "categoryBag")
	protected CategoryBag categoryBag;
	@XmlElement(namespace = "urn:uddi-org:api_v3", name = "tModelBag")
	protected TModelBag tModelBag;
	// The element name differs from the field name, so it is given explicitly. Renaming the field
	// does not change the XML.
	@XmlElement(name = "find_tModel")
	protected FindTModel findTModel;
	// maxRows, businessKey and listHead are attributes, so they are absent from propOrder. A null
	// value leaves the attribute out.
	@XmlAttribute
	protected Integer maxRows;
	// This is sent as an attribute here, whereas find_relatedBusinesses carries businessKey as a
	// child element.
	@XmlAttribute
	protected String businessKey;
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
		// A null value leaves the businessKey attribute out of the request.
		this.businessKey = value;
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
