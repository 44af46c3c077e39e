package oracle.sysman.wsm.attachment.policy.schema.sca11;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * Java class for the SCA policySet element: named policies, the intents they provide and where they apply.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicySet", propOrder = { "content" })
@XmlRootElement(name = "policySet")
public class PolicySet implements Cloneable
{
    @XmlAnyElement(lax = true)
    protected List<Object> content;

    @XmlAttribute(name = "name")
    protected String name;

    @XmlAttribute(name = "provides")
    @XmlList
    protected List<QName> provides;

    @XmlAttribute(name = "appliesTo")
    protected String appliesTo;

    @XmlAttribute(name = "attachTo")
    protected String attachTo;

    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public PolicySet()
    {
    }

    public PolicySet(PolicySet o)
    {
        if (o == null)
            throw new NullPointerException("Cannot create a copy of 'PolicySet' from 'null'.");
        if (o.content != null)
            getContent().addAll(o.content);
        this.name = o.name;
        if (o.provides != null)
            getProvides().addAll(o.provides);
        this.appliesTo = o.appliesTo;
        this.attachTo = o.attachTo;
        this.otherAttributes.putAll(o.otherAttributes);
    }

    public List<Object> getContent()
    {
        if (content == null)
            content = new ArrayList<Object>();
        return content;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String value)
    {
        this.name = value;
    }

    public List<QName> getProvides()
    {
        if (provides == null)
            provides = new ArrayList<QName>();
        return provides;
    }

    public String getAppliesTo()
    {
        return appliesTo;
    }

    public void setAppliesTo(String value)
    {
        this.appliesTo = value;
    }

    public String getAttachTo()
    {
        return attachTo;
    }

    public void setAttachTo(String value)
    {
        this.attachTo = value;
    }

    public Map<QName, String> getOtherAttributes()
    {
        return otherAttributes;
    }

    @Override
    public PolicySet clone()
    {
        return new PolicySet(this);
    }
}
