// Stand-in for oracle.wsm.security.policy.schema: an element bean of the assertion XML; keeps what is set.
package oracle.wsm.security.policy.schema;

/**
 * Both reference flags read false and the token template null until set.
 */
public class IssuedTokenType
{
    private boolean requireInternalReference;
    private boolean requireExternalReference;
    private RequestSecurityTokenTemplateType requestSecurityTokenTemplate;

    public boolean isRequireInternalReference() { return requireInternalReference; }
    public void setRequireInternalReference(boolean requireInternalReference) { this.requireInternalReference = requireInternalReference; }
    public boolean isRequireExternalReference() { return requireExternalReference; }
    public void setRequireExternalReference(boolean requireExternalReference) { this.requireExternalReference = requireExternalReference; }
    public RequestSecurityTokenTemplateType getRequestSecurityTokenTemplate() { return requestSecurityTokenTemplate; }
    public void setRequestSecurityTokenTemplate(RequestSecurityTokenTemplateType requestSecurityTokenTemplate) { this.requestSecurityTokenTemplate = requestSecurityTokenTemplate; }
}
