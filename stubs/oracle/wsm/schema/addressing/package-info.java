// Stand-in for oracle.wsm.schema.addressing: the XML namespace of the WS-Addressing types.
@XmlSchema(namespace = "http://www.w3.org/2005/08/addressing", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.wsm.schema.addressing;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
