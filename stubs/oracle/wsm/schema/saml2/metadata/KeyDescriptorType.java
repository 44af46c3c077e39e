// Stand-in for oracle.wsm.schema.saml2.metadata: a JAXB type of SAML 2.0 metadata.
package oracle.wsm.schema.saml2.metadata;

public class KeyDescriptorType {
    protected oracle.wsm.policy.schema.xmldsig.KeyInfoType keyInfo;
    protected KeyTypes use;

    public oracle.wsm.policy.schema.xmldsig.KeyInfoType getKeyInfo() { return keyInfo; }
    public void setKeyInfo(oracle.wsm.policy.schema.xmldsig.KeyInfoType v) { this.keyInfo = v; }
    public KeyTypes getUse() { return use; }
    public void setUse(KeyTypes v) { this.use = v; }
}
