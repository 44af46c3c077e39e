// Stand-in for oracle.wsm.policy.model.impl: a policy subject, known by its resource pattern.
package oracle.wsm.policy.model.impl;

import javax.xml.namespace.QName;

import oracle.wsm.policy.model.IPolicySubject;

public class PolicySubject implements IPolicySubject
{
    private final String resourcePattern;
    private QName qname;
    private String subjectType;
    private String status;

    public PolicySubject(QName qname, String resourcePattern)
    {
        this(resourcePattern);
        this.qname = qname;
    }

    public QName getQName() { return qname; }

    public String getSubjectType() { return subjectType; }

    public void setSubjectType(String subjectType) { this.subjectType = subjectType; }

    public String getStatus() { return status; }

    public void setStatus(String status) { this.status = status; }

    public PolicySubject(String resourcePattern)
    {
        this.resourcePattern = resourcePattern;
    }

    public String getResourcePattern()
    {
        return resourcePattern;
    }
}
