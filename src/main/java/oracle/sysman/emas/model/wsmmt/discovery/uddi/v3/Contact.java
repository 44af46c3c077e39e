/*
 * JAXB-bound UDDI v3 contact. Its descriptions, person names, phones and email addresses are
 * lazily created live lists, and useType is written as an attribute on the element.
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
 * A person to contact about a business entity, with phones and email addresses.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contact", namespace = "urn:uddi-org:api_v3", propOrder =
{ "description", "personName", "phone", "email" })
public class Contact
{

	protected List<Description> description;
	// Marked required for the schema, but the getter still starts from an empty list, so nothing
	// in this class enforces that a name is present.
	@XmlElement(required = true)
	protected List<Name> personName;
	protected List<Phone> phone;
	protected List<Email> email;
	@XmlAttribute
	protected String useType;

	// Each list getter creates its list on the first call and returns the same live instance
	// afterwards. There are no setters, so callers add to it.
	public List<Description> getDescription()
	{
		if (description == null)
			description = new ArrayList<Description>();
		return this.description;
	}

	public List<Name> getPersonName()
	{
		if (personName == null)
			personName = new ArrayList<Name>();
		return this.personName;
	}

	public List<Phone> getPhone()
	{
		if (phone == null)
			phone = new ArrayList<Phone>();
		return this.phone;
	}

	public List<Email> getEmail()
	{
		if (email == null)
			email = new ArrayList<Email>();
		return this.email;
	}

	public String getUseType()
	{
		return useType;
	}

	public void setUseType(String value)
	{
		this.useType = value;
	}
}
