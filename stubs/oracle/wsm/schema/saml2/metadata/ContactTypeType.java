// Stand-in for oracle.wsm.schema.saml2.metadata: a JAXB type of SAML 2.0 metadata.
package oracle.wsm.schema.saml2.metadata;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlEnum
@XmlType(name = "ContactTypeType")
public enum ContactTypeType {
    @XmlEnumValue("technical") TECHNICAL,
    @XmlEnumValue("support") SUPPORT,
    @XmlEnumValue("administrative") ADMINISTRATIVE,
    @XmlEnumValue("billing") BILLING,
    @XmlEnumValue("other") OTHER
}
