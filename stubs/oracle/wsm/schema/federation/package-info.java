// Stand-in for oracle.wsm.schema.federation: the XML namespace of the WS-Federation metadata types.
@XmlSchema(namespace = "http://docs.oasis-open.org/wsfed/federation/200706", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.wsm.schema.federation;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
