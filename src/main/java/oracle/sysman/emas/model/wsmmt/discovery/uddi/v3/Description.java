/*
 * JAXB-bound UDDI v3 description, made of the text body of the element plus an optional xml:lang
 * attribute.
 */
package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A description of a registered entity, in the language given by xml:lang.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "description", namespace = "urn:uddi-org:api_v3", propOrder =
{ "value" })
public class Description
{

	// The element's own text content, not a child element.
	@XmlValue
	protected String value;
	// Bound to lang in the XML namespace, so it reads and writes xml:lang. It is null when the
	// attribute is absent.
	@XmlAttribute(namespace = "http://www.w3.org/XML/1998/namespace")
	protected String lang;

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	public String getLang()
	{
		return lang;
	}

	public void setLang(String value)
	{
		this.lang = value;
	}
}
