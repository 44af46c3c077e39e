// Stand-in for oracle.wsm.policy.schema.xmldsig: a JAXB type of XML Signature.
package oracle.wsm.policy.schema.xmldsig;

public class SignatureType {
    protected KeyInfoType keyInfo;

    public KeyInfoType getKeyInfo() { return keyInfo; }
    public void setKeyInfo(KeyInfoType v) { this.keyInfo = v; }
}
