// Stand-in for oracle.wsm.security.policy.schema: an element bean of the assertion XML; keeps what is set.
package oracle.wsm.security.policy.schema;

public class AttachmentType
{
    private Boolean includeMimeHeaders;

    public Boolean getIncludeMimeHeaders() { return includeMimeHeaders; }
    public Boolean isIncludeMimeHeaders() { return includeMimeHeaders; }
    public void setIncludeMimeHeaders(Boolean includeMimeHeaders) { this.includeMimeHeaders = includeMimeHeaders; }
}
