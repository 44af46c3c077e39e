// Stand-in for oracle.wsm.schema.saml2.metadata: a JAXB type of SAML 2.0 metadata.
package oracle.wsm.schema.saml2.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContactType")
public class ContactType {
    /**
     * Only child mapped; the real class also maps GivenName, SurName, EmailAddress,
     * TelephoneNumber.
     */
    @XmlElement(name = "Company")
    protected String company;
    @XmlAttribute(name = "contactType", required = true)
    protected ContactTypeType contactType;

    public String getCompany() { return company; }
    public void setCompany(String v) { this.company = v; }
    public ContactTypeType getContactType() { return contactType; }
    public void setContactType(ContactTypeType v) { this.contactType = v; }
}
