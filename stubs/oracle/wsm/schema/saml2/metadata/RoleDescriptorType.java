// Stand-in for oracle.wsm.schema.saml2.metadata: a JAXB type of SAML 2.0 metadata (the base of the role descriptors).
package oracle.wsm.schema.saml2.metadata;

import java.util.ArrayList;
import java.util.List;

public abstract class RoleDescriptorType {
    protected List<KeyDescriptorType> keyDescriptor;
    protected List<String> protocolSupportEnumeration;

    public List<KeyDescriptorType> getKeyDescriptor() {
        if (keyDescriptor == null) {
            keyDescriptor = new ArrayList<KeyDescriptorType>();
        }
        return keyDescriptor;
    }

    public List<String> getProtocolSupportEnumeration() {
        if (protocolSupportEnumeration == null) {
            protocolSupportEnumeration = new ArrayList<String>();
        }
        return protocolSupportEnumeration;
    }
}
