// Stand-in for oracle.wsm.policy.schema.sca11: the JAXB type of a reference from one policy set to another (by name).
package oracle.wsm.policy.schema.sca11;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.namespace.QName;

@XmlRootElement(name = "policySetReference", namespace = "http://docs.oasis-open.org/ns/opencsa/sca/200912")
@XmlAccessorType(XmlAccessType.FIELD)
public class PolicySetReference {
    @XmlAttribute protected QName name;
}
