package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       Using the findQualifiers element, a client can fine-tune the results of find_xxx API calls returned by the UDDI server node.  Matching the percentage of qualfiers allowed by each node for each type of inquiry is recommended practice.  For a list of recommended behavior see UDDI Features List.
 *       
 *       When processing a find_xxx call, the inquiry will be carried out with regards to the order in which the qualifiers are presented in the find operation. Qualifiers should only be used for their intended purpose.
 *      
 * 
 * <p>Java class for findQualifiers complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="findQualifiers">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="findQualifier" type="{urn:uddi-org:api_v3}findQualifier" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findQualifiers", namespace = "urn:uddi-org:api_v3", propOrder =
{ "findQualifier" })
@XmlRootElement(name = "findQualifiers", namespace = "urn:uddi-org:api_v3")
public class FindQualifiers
{

	// The schema requires at least one entry. An empty list is still accepted here and marshals as
	// a findQualifiers element with no children.
	@XmlElement(required = true, namespace = "urn:uddi-org:api_v3")
	protected List<String> findQualifier;

	/**
	 * Gets the value of the findQualifier property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the findQualifier property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFindQualifier().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getFindQualifier()
	{
		// This never returns null. The list keeps insertion order, and that is the order in which
		// the qualifiers are sent.
		if (findQualifier == null)
		{
			findQualifier = new ArrayList<String>();
		}
		return this.findQualifier;
	}

}
