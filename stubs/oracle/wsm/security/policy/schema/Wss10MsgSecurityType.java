// Stand-in for oracle.wsm.security.policy.schema: an element bean of the assertion XML; keeps what is set.
package oracle.wsm.security.policy.schema;

import java.util.ArrayList;
import java.util.List;

public class Wss10MsgSecurityType
{
    private Boolean includeTimestamp;
    private Boolean encryptSignature;
    private Boolean signThenEncrypt;
    private AlgorithmSuiteEnumType algorithmSuite;
    private final List<SignedEncryptedPartsType> requests = new ArrayList<SignedEncryptedPartsType>();
    private final List<SignedEncryptedPartsType> responses = new ArrayList<SignedEncryptedPartsType>();

    public Boolean getIncludeTimestamp() { return includeTimestamp; }
    public Boolean isIncludeTimestamp() { return includeTimestamp; }
    public void setIncludeTimestamp(Boolean includeTimestamp) { this.includeTimestamp = includeTimestamp; }
    public Boolean getEncryptSignature() { return encryptSignature; }
    public Boolean isEncryptSignature() { return encryptSignature; }
    public void setEncryptSignature(Boolean encryptSignature) { this.encryptSignature = encryptSignature; }
    public Boolean getSignThenEncrypt() { return signThenEncrypt; }
    public Boolean isSignThenEncrypt() { return signThenEncrypt; }
    public void setSignThenEncrypt(Boolean signThenEncrypt) { this.signThenEncrypt = signThenEncrypt; }
    public AlgorithmSuiteEnumType getAlgorithmSuite() { return algorithmSuite; }
    public void setAlgorithmSuite(AlgorithmSuiteEnumType algorithmSuite) { this.algorithmSuite = algorithmSuite; }
    /** The live list: callers add and remove entries in place. */
    public List<SignedEncryptedPartsType> getRequests() { return requests; }
    /** The live list: callers add and remove entries in place. */
    public List<SignedEncryptedPartsType> getResponses() { return responses; }
}
