/*
 * JAXB type for one metadata value, bound wholly to XML attributes, so no element order applies;
 * namespace and value are optional and omitted when null.
 */
package oracle.ucs.messaging.ws.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * One metadata value of a messaging object: namespace, name and value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "metadataEntry")
public class MetadataEntry {

	@XmlAttribute(name = "namespace")
	protected String namespace;
	/**
	 * The only required attribute; unmarshalling without schema validation still accepts an entry
	 * lacking it and leaves this null.
	 */
	@XmlAttribute(name = "name", required = true)
	protected String name;
	@XmlAttribute(name = "value")
	protected String value;

	public String getNamespace() {
		return namespace;
	}

	public void setNamespace(String value) {
		this.namespace = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
