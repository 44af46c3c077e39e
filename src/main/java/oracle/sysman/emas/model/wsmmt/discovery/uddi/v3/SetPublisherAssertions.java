package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for set_publisherAssertions element declaration.
 * <p/>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "set_publisherAssertions", namespace = "urn:uddi-org:api_v3", propOrder = {"authInfo",
																								"publisherAssertion"})
@XmlRootElement(name = "set_publisherAssertions", namespace = "urn:uddi-org:api_v3")
public class SetPublisherAssertions
{

	// Neither element is marked required, so a missing authInfo unmarshals to null and a null
	// authInfo marshals as no element.
	@XmlElement(namespace = "urn:uddi-org:api_v3", name = "authInfo")
	protected String				authInfo;
	// Each entry marshals as its own repeated publisherAssertion element, in list order. An empty
	// or null list writes none.
	@XmlElement(namespace = "urn:uddi-org:api_v3", name = "publisherAssertion")
	protected List<PublisherAssertion>	publisherAssertion;

	/**
	 * Gets the value of the authInfo property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getAuthInfo()
	{
		return authInfo;
	}

	/**
	 * Sets the value of the authInfo property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setAuthInfo(String value)
	{
		this.authInfo = value;
	}

	/**
	 * Gets the value of the publisherAssertion property.
	 * <p/>
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
	 * object. This is why there is not a <CODE>set</CODE> method for the publisherAssertion property.
	 * <p/>
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPublisherAssertion().add(newItem);
	 * </pre>
	 * <p/>
	 * <p/>
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link PublisherAssertion }
	 */
	public List<PublisherAssertion> getPublisherAssertion()
	{
		// Created lazily so callers can add without a null check. JAXB fills the field directly,
		// so when no such element arrives the field stays null until this runs.
		if (publisherAssertion == null)
		{
			publisherAssertion = new ArrayList<PublisherAssertion>();
		}
		return this.publisherAssertion;
	}

}
