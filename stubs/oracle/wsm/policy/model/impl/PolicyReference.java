// Stand-in for oracle.wsm.policy.model.impl: a policy reference holding its element name, policy URI, attributes and override properties.
package oracle.wsm.policy.model.impl;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import oracle.wsm.policy.model.IOverrideProperty;
import oracle.wsm.policy.model.IPolicyReference;

public class PolicyReference implements IPolicyReference
{
    private final QName qname;
    private final String policyURI;
    private Map<QName, String> attributes = new HashMap<QName, String>();
    private Set<IOverrideProperty> overrideProperties;

    public PolicyReference(QName qname, String policyURI)
    {
        this.qname = qname;
        this.policyURI = policyURI;
    }

    public QName getQName() { return qname; }

    public String getPolicyURI() { return policyURI; }

    /** Disabled when the status attribute (any namespace) says so, else enabled. */
    public STATUS getStatus()
    {
        if (attributes != null)
            for (Map.Entry<QName, String> e : attributes.entrySet())
                if ("status".equals(e.getKey().getLocalPart()) && STATUS.disabled.name().equalsIgnoreCase(e.getValue()))
                    return STATUS.disabled;
        return STATUS.enabled;
    }

    public Map<QName, String> getAttributes() { return attributes; }

    public void setAttributes(Map<QName, String> attributes) { this.attributes = attributes; }

    public Set<IOverrideProperty> getOverrideProperties() { return overrideProperties; }

    public void setOverrideProperties(Set<IOverrideProperty> overrideProperties) { this.overrideProperties = overrideProperties; }
}
