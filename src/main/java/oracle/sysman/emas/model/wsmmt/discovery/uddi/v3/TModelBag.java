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
 * Java class for tModelBag element declaration.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * 
 * <pre>
 * &lt;element name="tModelBag">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence>
 *           &lt;element name="tModelKey" type="{urn:uddi-org:api_v3}tModelKey" maxOccurs="unbounded"/>
 *         &lt;/sequence>
 *       &lt;/restriction>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 * &lt;/element>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tModelBag", namespace = "urn:uddi-org:api_v3", propOrder = {"tModelKey"})
@XmlRootElement(name = "tModelBag", namespace = "urn:uddi-org:api_v3")
public class TModelBag
{

	// Keys are plain strings with no format check here, and each becomes its own tModelKey
	// element. required does not stop an empty list: it marshals as an empty tModelBag even though
	// the schema asks for at least one key.
	@XmlElement(required = true, name = "tModelKey", namespace = "urn:uddi-org:api_v3")
	protected List<String>	tModelKey;

	/**
	 * Gets the value of the tModelKey property.
	 * <p/>
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
	 * object. This is why there is not a <CODE>set</CODE> method for the tModelKey property.
	 * <p/>
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTModelKey().add(newItem);
	 * </pre>
	 * <p/>
	 * <p/>
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 */
	public List<String> getTModelKey()
	{
		// Created on first access; an unmarshalled bag with no keys leaves the field null until
		// this runs.
		if (tModelKey == null)
		{
			tModelKey = new ArrayList<String>();
		}
		return this.tModelKey;
	}

}
