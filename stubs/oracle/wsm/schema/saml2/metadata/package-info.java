// Stand-in for oracle.wsm.schema.saml2.metadata: the XML namespace of the SAML 2.0 metadata types.
@XmlSchema(namespace = "urn:oasis:names:tc:SAML:2.0:metadata", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.wsm.schema.saml2.metadata;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
