// Stand-in for oracle.wsm.policy.model: an assertion that knows the name of the policy element of its WS-Policy version.
package oracle.wsm.policy.model;

import javax.xml.namespace.QName;

public interface IWSPolicyQName
{
    QName getWSPQName();
    void setWSPQName(QName wspQName);
}
