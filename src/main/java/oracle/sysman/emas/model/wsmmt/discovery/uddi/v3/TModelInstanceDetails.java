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
 * Java class for tModelInstanceDetails element declaration.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * 
 * <pre>
 * &lt;element name="tModelInstanceDetails">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence>
 *           &lt;element ref="{urn:uddi-org:api_v3}tModelInstanceInfo" maxOccurs="unbounded"/>
 *         &lt;/sequence>
 *       &lt;/restriction>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 * &lt;/element>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tModelInstanceDetails", namespace = "urn:uddi-org:api_v3", propOrder = {"tModelInstanceInfo"})
@XmlRootElement(name = "tModelInstanceDetails", namespace = "urn:uddi-org:api_v3")
public class TModelInstanceDetails
{

	// Each entry marshals as a repeated tModelInstanceInfo element in list order. An empty list is
	// still accepted and writes an empty tModelInstanceDetails, although the schema asks for at
	// least one.
	@XmlElement(required = true, namespace = "urn:uddi-org:api_v3", name = "tModelInstanceInfo")
	protected List<TModelInstanceInfo>	tModelInstanceInfo;

	/**
	 * Gets the value of the tModelInstanceInfo property.
	 * <p/>
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
	 * object. This is why there is not a <CODE>set</CODE> method for the tModelInstanceInfo property.
	 * <p/>
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTModelInstanceInfo().add(newItem);
	 * </pre>
	 * <p/>
	 * <p/>
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link TModelInstanceInfo }
	 */
	public List<TModelInstanceInfo> getTModelInstanceInfo()
	{
		// Created on first access so callers can add directly; after unmarshalling an input with
		// no entries the field stays null until then.
		if (tModelInstanceInfo == null)
		{
			tModelInstanceInfo = new ArrayList<TModelInstanceInfo>();
		}
		return this.tModelInstanceInfo;
	}

}
