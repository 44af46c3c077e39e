// Stand-in for oracle.wsm.policy.schema.sca11: the JAXB type of an SCA policy set.
package oracle.wsm.policy.schema.sca11;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.namespace.QName;

@XmlRootElement(name = "policySet", namespace = "http://docs.oasis-open.org/ns/opencsa/sca/200912")
@XmlAccessorType(XmlAccessType.FIELD)
public class PolicySet {
    @XmlAttribute protected String name;
    @XmlAttribute protected String appliesTo;
    @XmlAttribute protected String attachTo;
    @XmlAttribute protected String constraint;
    @XmlAttribute protected String description;
    @XmlAttribute protected String status;
    @XmlAttribute protected String versionNumber;
    @XmlAttribute protected String versionTime;
    @XmlAttribute protected String versionCreator;
    @XmlAnyElement(lax = true)
    protected List<Object> policySetReferenceOrIntentMapOrPolicyReference;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public String getName() { return name; }
    public void setName(String v) { name = v; }
    public String getAppliesTo() { return appliesTo; }
    public void setAppliesTo(String v) { appliesTo = v; }
    public String getAttachTo() { return attachTo; }
    public void setAttachTo(String v) { attachTo = v; }
    public String getConstraint() { return constraint; }
    public void setConstraint(String v) { constraint = v; }
    public String getDescription() { return description; }
    public void setDescription(String v) { description = v; }
    public String getStatus() { return status; }
    public void setStatus(String v) { status = v; }
    public String getVersionNumber() { return versionNumber; }
    public String getVersionTime() { return versionTime; }
    public String getVersionCreator() { return versionCreator; }
    public Map<QName, String> getOtherAttributes() { return otherAttributes; }

    public List<Object> getPolicySetReferenceOrIntentMapOrPolicyReference() {
        if (policySetReferenceOrIntentMapOrPolicyReference == null) {
            policySetReferenceOrIntentMapOrPolicyReference = new ArrayList<Object>();
        }
        return policySetReferenceOrIntentMapOrPolicyReference;
    }
}
