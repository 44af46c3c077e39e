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
 * Java class for tModelInstanceInfo element declaration.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * 
 * <pre>
 * &lt;element name="tModelInstanceInfo">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence>
 *           &lt;element ref="{urn:uddi-org:api_v3}description" maxOccurs="unbounded" minOccurs="0"/>
 *           &lt;element ref="{urn:uddi-org:api_v3}instanceDetails" minOccurs="0"/>
 *         &lt;/sequence>
 *         &lt;attribute name="tModelKey" use="required" type="{urn:uddi-org:api_v3}tModelKey" />
 *       &lt;/restriction>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 * &lt;/element>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tModelInstanceInfo", namespace = "urn:uddi-org:api_v3", propOrder = {"description",
																						"instanceDetails"})
@XmlRootElement(name = "tModelInstanceInfo", namespace = "urn:uddi-org:api_v3")
public class TModelInstanceInfo
{

	// propOrder puts every description element before instanceDetails, matching the schema
	// sequence; each entry is its own description element.
	@XmlElement(namespace = "urn:uddi-org:api_v3", name = "description")
	protected List<Description>		description;
	// Optional; null on input when absent, and a null value writes no instanceDetails element.
	@XmlElement(namespace = "urn:uddi-org:api_v3", name = "instanceDetails")
	protected InstanceDetails	instanceDetails;
	// Required by the schema, yet a missing attribute still unmarshals to null, and a null value
	// marshals with the attribute omitted, so set it before output.
	@XmlAttribute(required = true)
	protected String			tModelKey;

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
		// Lazily created so callers can append without a null check; it stays null after
		// unmarshalling when no description was present.
		if (description == null)
		{
			description = new ArrayList<Description>();
		}
		return this.description;
	}

	/**
	 * Gets the value of the instanceDetails property.
	 * 
	 * @return possible object is {@link InstanceDetails }
	 */
	public InstanceDetails getInstanceDetails()
	{
		return instanceDetails;
	}

	/**
	 * Sets the value of the instanceDetails property.
	 * 
	 * @param value
	 *            allowed object is {@link InstanceDetails }
	 */
	public void setInstanceDetails(InstanceDetails value)
	{
		this.instanceDetails = value;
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

}
