// Stand-in for oracle.wsm.policy.model: the subject a policy attachment applies to: its element name, resource pattern, type and status.
package oracle.wsm.policy.model;

import javax.xml.namespace.QName;

public interface IPolicySubject
{
    QName getQName();
    String getResourcePattern();
    String getSubjectType();
    void setSubjectType(String subjectType);
    String getStatus();
    void setStatus(String status);
}
