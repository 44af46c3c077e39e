/*
 * JAXB request element registerMessageFilter wrapping a single MessageFilter, which JAXB binds
 * directly through the field.
 */
package oracle.ucs.messaging.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import oracle.ucs.messaging.ws.types.MessageFilter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "filter" })
@XmlRootElement(name = "registerMessageFilter")
public class RegisterMessageFilter {

	// Marked required for the schema but not nillable, so a null filter is simply left out when
	// the object is marshalled.
	@XmlElement(required = true)
	protected MessageFilter filter;

	/**
	 * @return the filter
	 */
	public MessageFilter getFilter() {
		return filter;
	}

	/**
	 * @param filter
	 *            the filter to set
	 */
	public void setFilter(MessageFilter filter) {
		this.filter = filter;
	}

}
