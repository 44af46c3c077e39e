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
 * Java class for tModelInfo element declaration.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * 
 * <pre>
 * &lt;element name="tModelInfo">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;extension base="{urn:uddi-org:api_v3}topLevelPublic">
 *         &lt;sequence>
 *           &lt;element ref="{urn:uddi-org:api_v3}name"/>
 *           &lt;element ref="{urn:uddi-org:api_v3}description" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;/sequence>
 *         &lt;attribute name="tModelKey" use="required" type="{urn:uddi-org:api_v3}tModelKey" />
 *       &lt;/extension>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 * &lt;/element>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tModelInfo", namespace = "urn:uddi-org:api_v3", propOrder = {"name", "description"})
@XmlRootElement(name = "tModelInfo", namespace = "urn:uddi-org:api_v3")
public class TModelInfo
{

	// name is required by the schema, but JAXB marshals a null name by omitting the element rather
	// than failing, so set it before output.
	@XmlElement(required = true, namespace = "urn:uddi-org:api_v3", name = "name")
	protected Name				name;
	// Each entry marshals as a separate description element; an empty list writes none.
	@XmlElement(namespace = "urn:uddi-org:api_v3", name = "description")
	protected List<Description>	description;
	// Required in this type, unlike the optional key in TModel. A missing attribute on input still
	// unmarshals, leaving this null, and a null value marshals with the attribute omitted.
	@XmlAttribute(required = true)
	protected String			tModelKey;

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
		// Created lazily; an input with no description elements leaves the field null until the
		// first call here.
		if (description == null)
		{
			description = new ArrayList<Description>();
		}
		return this.description;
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
