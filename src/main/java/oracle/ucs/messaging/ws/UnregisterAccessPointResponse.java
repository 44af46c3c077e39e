/*
 * Empty JAXB root element unregisterAccessPointResponse; having no fields, it marshals to an
 * element without children.
 */
package oracle.ucs.messaging.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "unregisterAccessPointResponse")
public class UnregisterAccessPointResponse {

}
