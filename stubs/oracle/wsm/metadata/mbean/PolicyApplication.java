// Stand-in for oracle.wsm.metadata.mbean: an application's policy MBean (oracle.wsm.metadata:type=PolicyApplication) listing the policy subjects the domain file gives the application.
package oracle.wsm.metadata.mbean;

import java.util.ArrayList;
import java.util.List;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanInfo;

import weblogic.DomainFile;

/**
 * Entry policyApplication/APP/subjects = the subjects' resource patterns (comma-separated).
 * getPolicySubjectResourcePatterns(patternType, start, maxReturns): a pattern type keeps the
 * subjects with that path element ("/TYPE"); maxReturns 0 returns all from start.
 */
public class PolicyApplication implements DynamicMBean
{
    private final DomainFile domain;
    private final String application;

    public PolicyApplication(DomainFile domain, String application)
    {
        this.domain = domain;
        this.application = application;
    }

    public Object invoke(String op, Object[] p, String[] signature)
    {
        if (!op.equals("getPolicySubjectResourcePatterns")) {
            throw new UnsupportedOperationException(op);
        }
        List<String> subjects = new ArrayList<String>();
        for (String s : domain.list("policyApplication", application, "subjects")) {
            if (p[0] == null || s.contains("/" + p[0])) {
                subjects.add(s);
            }
        }
        int start = Math.min(((Integer) p[1]).intValue(), subjects.size());
        int max = ((Integer) p[2]).intValue();
        int end = max <= 0 ? subjects.size() : Math.min(subjects.size(), start + max);
        return subjects.subList(start, end).toArray(new String[0]);
    }

    public Object getAttribute(String name) throws AttributeNotFoundException
    {
        throw new AttributeNotFoundException(name);
    }

    public void setAttribute(Attribute attribute) throws AttributeNotFoundException
    {
        throw new AttributeNotFoundException(attribute.getName());
    }

    public AttributeList getAttributes(String[] names)
    {
        return new AttributeList();
    }

    public AttributeList setAttributes(AttributeList list)
    {
        return new AttributeList();
    }

    public MBeanInfo getMBeanInfo()
    {
        return new MBeanInfo(PolicyApplication.class.getName(), "policy application", null, null, null, null);
    }
}
