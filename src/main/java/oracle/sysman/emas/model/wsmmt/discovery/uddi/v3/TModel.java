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
 * <p>
 * Java class for tModel element declaration.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * 
 * <pre>
 * &lt;element name="tModel">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;extension base="{urn:uddi-org:api_v3}reportableBase">
 *         &lt;sequence>
 *           &lt;element ref="{urn:uddi-org:api_v3}name"/>
 *           &lt;element ref="{urn:uddi-org:api_v3}description" maxOccurs="unbounded" minOccurs="0"/>
 *           &lt;element ref="{urn:uddi-org:api_v3}overviewDoc" maxOccurs="unbounded" minOccurs="0"/>
 *           &lt;element ref="{urn:uddi-org:api_v3}identifierBag" minOccurs="0"/>
 *           &lt;element ref="{urn:uddi-org:api_v3}categoryBag" minOccurs="0"/>
 *           &lt;element ref="{http://www.w3.org/2000/09/xmldsig#}Signature" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;/sequence>
 *         &lt;attribute name="tModelKey" type="{urn:uddi-org:api_v3}tModelKey" />
 *         &lt;attribute name="deleted" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;/extension>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 * &lt;/element>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tModel", namespace = "urn:uddi-org:api_v3", propOrder = {"name", "description", "overviewDoc",
																			"identifierBag", "categoryBag", "signature"})
@XmlRootElement(name = "tModel", namespace = "urn:uddi-org:api_v3")
public class TModel
{

	// propOrder fixes the output order as name, description, overviewDoc, identifierBag,
	// categoryBag, Signature, which is the schema sequence; adding a field means adding it to
	// propOrder too. name is marked required, but JAXB still marshals a null name by omitting the
	// element, so set it before marshalling.
	@XmlElement(namespace = "urn:uddi-org:api_v3", name = "name", required = true)
	protected Name				name;
	@XmlElement(namespace = "urn:uddi-org:api_v3", name = "description")
	protected List<Description>	description;
	// Each list entry becomes a separate overviewDoc element; an empty list writes none.
	@XmlElement(namespace = "urn:uddi-org:api_v3", name = "overviewDoc")
	protected List<OverviewDoc>	overviewDoc;
	@XmlElement(namespace = "urn:uddi-org:api_v3", name = "identifierBag")
	protected IdentifierBag		identifierBag;
	@XmlElement(namespace = "urn:uddi-org:api_v3", name = "categoryBag")
	protected CategoryBag		categoryBag;
	// Bound to the XML digital signature namespace, not the UDDI one. If the namespace here
	// changed, incoming Signature elements would no longer match this field and would be dropped
	// on unmarshal.
	@XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#")
	protected List<SignatureType>	signature;
	// Optional here, unlike in TModelInfo and TModelInstanceInfo where tModelKey is required; null
	// means the key attribute is omitted.
	@XmlAttribute
	protected String			tModelKey;
	// Kept boxed so the field can still tell an absent attribute from an explicit false; isDeleted
	// hides that difference.
	@XmlAttribute
	protected Boolean			deleted;

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link Name }
	 */
	public Name getName()
	{
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link Name }
	 */
	public void setName(Name value)
	{
		this.name = value;
	}

	/**
	 * Gets the value of the description property.
	 * <p/>
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
	 * object. This is why there is not a <CODE>set</CODE> method for the description property.
	 * <p/>
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDescription().add(newItem);
	 * </pre>
	 * <p/>
	 * <p/>
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Description }
	 */
	public List<Description> getDescription()
	{
		// Lazily created so callers can add without a null check; it stays null after
		// unmarshalling when no description element was present.
		if (description == null)
		{
			description = new ArrayList<Description>();
		}
		return this.description;
	}

	/**
	 * Gets the value of the overviewDoc property.
	 * <p/>
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
	 * object. This is why there is not a <CODE>set</CODE> method for the overviewDoc property.
	 * <p/>
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getOverviewDoc().add(newItem);
	 * </pre>
	 * <p/>
	 * <p/>
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link OverviewDoc }
	 */
	public List<OverviewDoc> getOverviewDoc()
	{
		if (overviewDoc == null)
		{
			overviewDoc = new ArrayList<OverviewDoc>();
		}
		return this.overviewDoc;
	}

	/**
	 * Gets the value of the identifierBag property.
	 * 
	 * @return possible object is {@link IdentifierBag }
	 */
	public IdentifierBag getIdentifierBag()
	{
		return identifierBag;
	}

	/**
	 * Sets the value of the identifierBag property.
	 * 
	 * @param value
	 *            allowed object is {@link IdentifierBag }
	 */
	public void setIdentifierBag(IdentifierBag value)
	{
		this.identifierBag = value;
	}

	/**
	 * Gets the value of the categoryBag property.
	 * 
	 * @return possible object is {@link CategoryBag }
	 */
	public CategoryBag getCategoryBag()
	{
		return categoryBag;
	}

	/**
	 * Sets the value of the categoryBag property.
	 * 
	 * @param value
	 *            allowed object is {@link CategoryBag }
	 */
	public void setCategoryBag(CategoryBag value)
	{
		this.categoryBag = value;
	}

	/**
	 * Gets the value of the signature property.
	 * <p/>
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
	 * object. This is why there is not a <CODE>set</CODE> method for the signature property.
	 * <p/>
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSignature().add(newItem);
	 * </pre>
	 * <p/>
	 * <p/>
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link SignatureType }
	 */
	public List<SignatureType> getSignature()
	{
		// Lazily created so signatures can be appended directly; an empty list marshals no
		// Signature element.
		if (signature == null)
		{
			signature = new ArrayList<SignatureType>();
		}
		return this.signature;
	}

	/**
	 * Gets the value of the tModelKey property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getTModelKey()
	{
		return tModelKey;
	}

	/**
	 * Sets the value of the tModelKey property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setTModelKey(String value)
	{
		this.tModelKey = value;
	}

	/**
	 * Gets the value of the deleted property.
	 * 
	 * @return possible object is {@link Boolean }
	 */
	public boolean isDeleted()
	{
		// An absent attribute reads as false, so callers get a primitive and never see null.
		// setDeleted(null) therefore also reads back as false, but marshals with no deleted
		// attribute rather than deleted="false".
		if (deleted == null)
		{
			return false;
		}
		else
		{
			return deleted;
		}
	}

	/**
	 * Sets the value of the deleted property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 */
	public void setDeleted(Boolean value)
	{
		this.deleted = value;
	}

}
