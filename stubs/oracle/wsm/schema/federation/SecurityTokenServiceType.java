// Stand-in for oracle.wsm.schema.federation: a JAXB type of WS-Federation metadata.
package oracle.wsm.schema.federation;

import oracle.wsm.schema.saml2.metadata.RoleDescriptorType;

public class SecurityTokenServiceType extends RoleDescriptorType {
}
