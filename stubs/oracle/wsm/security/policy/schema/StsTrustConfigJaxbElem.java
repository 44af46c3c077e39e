// Stand-in for oracle.wsm.security.policy.schema: the element bean of one security assertion; keeps what is set.
package oracle.wsm.security.policy.schema;

public class StsTrustConfigJaxbElem
{
    private String wsdlUri;
    private String portUri;
    private String portEndpoint;
    private String policyReferenceUri;
    private String stsKeystoreRecipientAlias;

    public String getWsdlUri() { return wsdlUri; }
    public void setWsdlUri(String wsdlUri) { this.wsdlUri = wsdlUri; }
    public String getPortUri() { return portUri; }
    public void setPortUri(String portUri) { this.portUri = portUri; }
    public String getPortEndpoint() { return portEndpoint; }
    public void setPortEndpoint(String portEndpoint) { this.portEndpoint = portEndpoint; }
    public String getPolicyReferenceUri() { return policyReferenceUri; }
    public void setPolicyReferenceUri(String policyReferenceUri) { this.policyReferenceUri = policyReferenceUri; }
    public String getStsKeystoreRecipientAlias() { return stsKeystoreRecipientAlias; }
    public void setStsKeystoreRecipientAlias(String stsKeystoreRecipientAlias) { this.stsKeystoreRecipientAlias = stsKeystoreRecipientAlias; }
}
