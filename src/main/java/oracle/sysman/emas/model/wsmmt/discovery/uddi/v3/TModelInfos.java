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
 * Java class for tModelInfos element declaration.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * 
 * <pre>
 * &lt;element name="tModelInfos">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence>
 *           &lt;element ref="{urn:uddi-org:api_v3}tModelInfo" maxOccurs="unbounded"/>
 *         &lt;/sequence>
 *       &lt;/restriction>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 * &lt;/element>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tModelInfos", namespace = "urn:uddi-org:api_v3", propOrder = {"tModelInfo"})
@XmlRootElement(name = "tModelInfos", namespace = "urn:uddi-org:api_v3")
public class TModelInfos
{

	// Every entry becomes a repeated tModelInfo element. required does not stop an empty list,
	// which marshals as an empty tModelInfos even though the schema asks for at least one.
	@XmlElement(required = true, namespace = "urn:uddi-org:api_v3", name = "tModelInfo")
	protected List<TModelInfo>	tModelInfo;

	/**
	 * Gets the value of the tModelInfo property.
	 * <p/>
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
	 * object. This is why there is not a <CODE>set</CODE> method for the tModelInfo property.
	 * <p/>
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTModelInfo().add(newItem);
	 * </pre>
	 * <p/>
	 * <p/>
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link TModelInfo }
	 */
	public List<TModelInfo> getTModelInfo()
	{
		// Lazy creation means callers get a list they can add to even when the input held no
		// tModelInfo element.
		if (tModelInfo == null)
		{
			tModelInfo = new ArrayList<TModelInfo>();
		}
		return this.tModelInfo;
	}

}
