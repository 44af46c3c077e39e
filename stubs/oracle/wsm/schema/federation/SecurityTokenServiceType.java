// Stand-in for oracle.wsm.schema.federation: a JAXB type of WS-Federation metadata.
package oracle.wsm.schema.federation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import oracle.wsm.schema.saml2.metadata.RoleDescriptorType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SecurityTokenServiceType")
public class SecurityTokenServiceType extends RoleDescriptorType {
}
