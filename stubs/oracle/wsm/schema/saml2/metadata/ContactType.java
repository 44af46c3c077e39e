// Stand-in for oracle.wsm.schema.saml2.metadata: a JAXB type of SAML 2.0 metadata.
package oracle.wsm.schema.saml2.metadata;

public class ContactType {
    protected String company;
    protected ContactTypeType contactType;

    public String getCompany() { return company; }
    public void setCompany(String v) { this.company = v; }
    public ContactTypeType getContactType() { return contactType; }
    public void setContactType(ContactTypeType v) { this.contactType = v; }
}
