// Stand-in for weblogic.management.runtime: the domain's web-service policy subject manager MBean over the domain file's web-service ports (policy references switched, attachability).
package weblogic.management.runtime;

import java.io.IOException;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanException;
import javax.management.MBeanInfo;

import weblogic.DomainFile;

/**
 * A port's policy subject is its webServicePort entry's policySubject; setPolicyRefStatus writes
 * policy.POLICY = true|false on that entry and saves the file; isOWSMAttachable is its
 * owsmAttachable attribute (false when not set).
 */
public class WseePolicySubjectManagerRuntime implements DynamicMBean
{
    private final DomainFile domain;

    public WseePolicySubjectManagerRuntime(DomainFile domain)
    {
        this.domain = domain;
    }

    private String port(String subject)
    {
        for (String port : domain.names("webServicePort")) {
            if (subject.equals(domain.get("webServicePort", port, "policySubject"))) {
                return port;
            }
        }
        throw new IllegalArgumentException("No web-service port with policy subject " + subject);
    }

    public Object invoke(String op, Object[] p, String[] signature) throws MBeanException
    {
        switch (op) {
        case "isOWSMAttachable":
            return Boolean.valueOf(domain.get("webServicePort", port((String) p[0]), "owsmAttachable"));
        case "setPolicyRefStatus":
            domain.put("webServicePort", port((String) p[0]), "policy." + p[1], String.valueOf(p[2]));
            try {
                domain.save();
            }
            catch (IOException e) {
                throw new MBeanException(e);
            }
            return null;
        default:
            throw new UnsupportedOperationException(op);
        }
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
        return new MBeanInfo(WseePolicySubjectManagerRuntime.class.getName(), "policy subject manager", null, null, null, null);
    }
}
