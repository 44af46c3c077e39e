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
 * Java class for tModelDetail element declaration.
 * <p/>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tModelDetail", namespace = "urn:uddi-org:api_v3", propOrder = {"tModel"})
@XmlRootElement(name = "tModelDetail", namespace = "urn:uddi-org:api_v3")
public class TModelDetail
{

	// Each TModel is written as a repeated tModel element in list order; an empty list produces an
	// empty tModelDetail.
	@XmlElement(namespace = "urn:uddi-org:api_v3", name = "tModel")
	protected List<TModel>	tModel;
	// Null when the attribute is absent; isTruncated returns it boxed, so check for null before
	// unboxing.
	@XmlAttribute
	protected Boolean			truncated;

	/**
	 * Gets the value of the tModel property.
	 * <p/>
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
	 * object. This is why there is not a <CODE>set</CODE> method for the tModel property.
	 * <p/>
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTModel().add(newItem);
	 * </pre>
	 * <p/>
	 * <p/>
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link TModel }
	 */
	public List<TModel> getTModel()
	{
		// Lazy creation lets callers add entries without a null check.
		if (tModel == null)
		{
			tModel = new ArrayList<TModel>();
		}
		return this.tModel;
	}

	/**
	 * Gets the value of the truncated property.
	 * 
	 * @return possible object is {@link Boolean }
	 */
	public Boolean isTruncated()
	{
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
