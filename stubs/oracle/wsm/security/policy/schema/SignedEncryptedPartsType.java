// Stand-in for oracle.wsm.security.policy.schema: an element bean of the assertion XML; keeps what is set.
package oracle.wsm.security.policy.schema;

public class SignedEncryptedPartsType
{
    private String op;
    private PartsType signedParts;
    private ElementsType signedElements;
    private PartsType encryptedParts;
    private ElementsType encryptedElements;

    public String getOp() { return op; }
    public void setOp(String op) { this.op = op; }
    public PartsType getSignedParts() { return signedParts; }
    public void setSignedParts(PartsType signedParts) { this.signedParts = signedParts; }
    public ElementsType getSignedElements() { return signedElements; }
    public void setSignedElements(ElementsType signedElements) { this.signedElements = signedElements; }
    public PartsType getEncryptedParts() { return encryptedParts; }
    public void setEncryptedParts(PartsType encryptedParts) { this.encryptedParts = encryptedParts; }
    public ElementsType getEncryptedElements() { return encryptedElements; }
    public void setEncryptedElements(ElementsType encryptedElements) { this.encryptedElements = encryptedElements; }
}
