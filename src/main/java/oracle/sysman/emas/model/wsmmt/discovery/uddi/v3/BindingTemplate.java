/*
 * JAXB-bound form of a UDDI v3 binding template, where each field maps to a child element or
 * attribute in the urn:uddi-org:api_v3 namespace, written in propOrder sequence. Single-valued
 * parts have plain getters and setters. Repeated parts (descriptions and signatures) are exposed
 * only as lazily created live lists with no setter, so callers fill them by adding to the returned
 * list.
 */
package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One way to reach a business service: its access point or hosting redirector, and the tModels
 * (WSDL binding, port type) it follows.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bindingTemplate", namespace = "urn:uddi-org:api_v3", propOrder =
{ "description", "accessPoint", "hostingRedirector", "tModelInstanceDetails", "categoryBag", "signature" })
public class BindingTemplate
{

	protected List<Description> description;
	protected String accessPoint;
	protected HostingRedirector hostingRedirector;
	protected TModelInstanceDetails tModelInstanceDetails;
	protected CategoryBag categoryBag;
	// Signatures are bound under the element name Signature in the XML digital signature
	// namespace, not in the UDDI one.
	@XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#")
	protected List<SignatureType> signature;
	// bindingKey and serviceKey are carried as attributes on the bindingTemplate element rather
	// than as child elements.
	@XmlAttribute
	protected String bindingKey;
	@XmlAttribute
	protected String serviceKey;

	// Creates an empty list on the first call, so the result is never null and additions to it
	// stay in this object.
	public List<Description> getDescription()
	{
		if (description == null)
			description = new ArrayList<Description>();
		return this.description;
	}

	public String getAccessPoint()
	{
		return accessPoint;
	}

	public void setAccessPoint(String value)
	{
		this.accessPoint = value;
	}

	public HostingRedirector getHostingRedirector()
	{
		return hostingRedirector;
	}

	public void setHostingRedirector(HostingRedirector value)
	{
		this.hostingRedirector = value;
	}

	public TModelInstanceDetails getTModelInstanceDetails()
	{
		return tModelInstanceDetails;
	}

	public void setTModelInstanceDetails(TModelInstanceDetails value)
	{
		this.tModelInstanceDetails = value;
	}

	public CategoryBag getCategoryBag()
	{
		return categoryBag;
	}

	public void setCategoryBag(CategoryBag value)
	{
		this.categoryBag = value;
	}

	public List<SignatureType> getSignature()
	{
		if (signature == null)
			signature = new ArrayList<SignatureType>();
		return this.signature;
	}

	public String getBindingKey()
	{
		return bindingKey;
	}

	public void setBindingKey(String value)
	{
		this.bindingKey = value;
	}

	public String getServiceKey()
	{
		return serviceKey;
	}

	public void setServiceKey(String value)
	{
		this.serviceKey = value;
	}
}
