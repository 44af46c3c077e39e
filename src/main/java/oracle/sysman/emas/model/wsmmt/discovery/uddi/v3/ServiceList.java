package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for serviceList element declaration.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * 
 * <pre>
 * &lt;element name="serviceList">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;extension base="{urn:uddi-org:api_v3}publicationBase">
 *         &lt;sequence>
 *           &lt;element ref="{urn:uddi-org:api_v3}listDescription" minOccurs="0"/>
 *           &lt;element ref="{urn:uddi-org:api_v3}serviceInfos" minOccurs="0"/>
 *         &lt;/sequence>
 *         &lt;attribute name="truncated" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;/extension>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 * &lt;/element>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceList", namespace = "urn:uddi-org:api_v3", propOrder = {"listDescription", "serviceInfos"})
@XmlRootElement(name = "serviceList", namespace = "urn:uddi-org:api_v3")
public class ServiceList
{

	// Field access means JAXB reads and writes these fields directly, so the getters and setters
	// below are bypassed during marshalling and unmarshalling. Each name in propOrder must match a
	// field here, so renaming a field without updating propOrder makes the JAXB context fail to
	// build.
	@XmlElement(namespace = "urn:uddi-org:api_v3")
	protected ListDescription	listDescription;
	@XmlElement(namespace = "urn:uddi-org:api_v3")
	protected ServiceInfos		serviceInfos;
	// Stays null when the attribute is absent on input, and a null value is written as no
	// attribute at all.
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
	 * Gets the value of the serviceInfos property.
	 * 
	 * @return possible object is {@link ServiceInfos }
	 */
	public ServiceInfos getServiceInfos()
	{
		return serviceInfos;
	}

	/**
	 * Sets the value of the serviceInfos property.
	 * 
	 * @param value
	 *            allowed object is {@link ServiceInfos }
	 */
	public void setServiceInfos(ServiceInfos value)
	{
		this.serviceInfos = value;
	}

	/**
	 * Gets the value of the truncated property.
	 * 
	 * @return possible object is {@link Boolean }
	 */
	public Boolean isTruncated()
	{
		// Returns the boxed value unchanged, so an absent attribute reaches the caller as null.
		// Unboxing it directly in a condition throws NullPointerException, unlike
		// TModel.isDeleted, which folds null to false.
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
