package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for sharedRelationships element declaration.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * 
 * <pre>
 * &lt;element name="sharedRelationships">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence>
 *           &lt;element ref="{urn:uddi-org:api_v3}keyedReference" maxOccurs="unbounded"/>
 *           &lt;element ref="{urn:uddi-org:api_v3}publisherAssertion" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;/sequence>
 *         &lt;attribute name="direction" use="required" type="{urn:uddi-org:api_v3}direction" />
 *       &lt;/restriction>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 * &lt;/element>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sharedRelationships", namespace = "urn:uddi-org:api_v3", propOrder = {"keyedReference",
																						"publisherAssertion"})
public class SharedRelationships
{

	// This type has no root element annotation, so it only marshals nested inside another element
	// or wrapped in a JAXBElement. required affects the generated schema only: an empty list
	// unmarshals without error and marshals as no keyedReference element, even though the schema
	// asks for at least one.
	@XmlElement(required = true)
	protected List<KeyedReference>		keyedReference;
	// Without an element annotation, the element name is taken from this field name, so renaming
	// the field changes the XML.
	protected List<PublisherAssertion>	publisherAssertion;
	// A missing direction on input leaves this null rather than failing, and a null value marshals
	// with the attribute omitted.
	@XmlAttribute(required = true)
	protected Direction					direction;

	/**
	 * Gets the value of the keyedReference property.
	 * <p/>
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
	 * object. This is why there is not a <CODE>set</CODE> method for the keyedReference property.
	 * <p/>
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getKeyedReference().add(newItem);
	 * </pre>
	 * <p/>
	 * <p/>
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link KeyedReference }
	 */
	public List<KeyedReference> getKeyedReference()
	{
		// Created lazily so callers always get a list they can add to. An input with no
		// keyedReference leaves the field null until this first call.
		if (keyedReference == null)
		{
			keyedReference = new ArrayList<KeyedReference>();
		}
		return this.keyedReference;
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
		// Same lazy creation; publisherAssertion may be absent, so this is the only point where
		// the list comes into being for such input.
		if (publisherAssertion == null)
		{
			publisherAssertion = new ArrayList<PublisherAssertion>();
		}
		return this.publisherAssertion;
	}

	/**
	 * Gets the value of the direction property.
	 * 
	 * @return possible object is {@link Direction }
	 */
	public Direction getDirection()
	{
		return direction;
	}

	/**
	 * Sets the value of the direction property.
	 * 
	 * @param value
	 *            allowed object is {@link Direction }
	 */
	public void setDirection(Direction value)
	{
		this.direction = value;
	}

}
