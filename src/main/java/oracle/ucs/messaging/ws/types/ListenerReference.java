package oracle.ucs.messaging.ws.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Where the messaging service delivers messages and statuses for a client: the endpoint of the
 * client's listener service and parameters for reaching it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "listenerReference", propOrder = {
		"endpoint",
		"parameters" })
public class ListenerReference {

	@XmlElement(required = true)
	protected String endpoint;
	protected List<Parameter> parameters;

	public String getEndpoint() {
		return endpoint;
	}

	public void setEndpoint(String value) {
		this.endpoint = value;
	}

	/** The live list of parameters, created on first access. */
	public List<Parameter> getParameters() {
		if (parameters == null) {
			parameters = new ArrayList<Parameter>();
		}
		return this.parameters;
	}
}
