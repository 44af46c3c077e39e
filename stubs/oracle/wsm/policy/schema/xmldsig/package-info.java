// Stand-in for oracle.wsm.policy.schema.xmldsig: the XML namespace of the XML Signature types.
@XmlSchema(namespace = "http://www.w3.org/2000/09/xmldsig#", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.wsm.policy.schema.xmldsig;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
