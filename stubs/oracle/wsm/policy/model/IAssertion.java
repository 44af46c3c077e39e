// Stand-in for oracle.wsm.policy.model: one assertion of a policy.
package oracle.wsm.policy.model;

import java.util.Map;

import javax.xml.namespace.QName;

public interface IAssertion
{
    QName getQName();
    int getAssertionType();
    String getStringForMatching();
    Map<QName, String> getAttributes();
    void setAttributes(Map<QName, String> attributes);
}
