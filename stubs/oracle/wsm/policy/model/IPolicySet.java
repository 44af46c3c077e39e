// Stand-in for oracle.wsm.policy.model: a policy set, known by its element name.
package oracle.wsm.policy.model;

import javax.xml.namespace.QName;

public interface IPolicySet
{
    QName getQName();
}
