// Stand-in for oracle.wsm.policy.model: a reference to a policy by URI, with its status and override properties.
package oracle.wsm.policy.model;

import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

public interface IPolicyReference
{
    enum STATUS { enabled, disabled }

    QName getQName();
    String getPolicyURI();
    STATUS getStatus();
    Map<QName, String> getAttributes();
    void setAttributes(Map<QName, String> attributes);
    Set<IOverrideProperty> getOverrideProperties();
    void setOverrideProperties(Set<IOverrideProperty> overrideProperties);
}
