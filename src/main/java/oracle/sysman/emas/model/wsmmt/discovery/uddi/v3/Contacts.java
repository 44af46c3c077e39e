/*
 * JAXB-bound UDDI v3 contacts element that wraps a list of contacts.
 */
package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The contacts of a business entity.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contacts", namespace = "urn:uddi-org:api_v3", propOrder =
{ "contact" })
public class Contacts
{

	@XmlElement(required = true)
	protected List<Contact> contact;

	// Creates the list on the first call and returns the live instance, so contacts are added
	// through it. It never returns null.
	public List<Contact> getContact()
	{
		if (contact == null)
			contact = new ArrayList<Contact>();
		return this.contact;
	}
}
