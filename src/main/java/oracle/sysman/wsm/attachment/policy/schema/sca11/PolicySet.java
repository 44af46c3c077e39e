/*
 * Binds an SCA policy set: its child elements in one lax content list, a QName list of provided
 * intents, string attributes for placement, state and versioning, and a map for unknown
 * attributes. The lists are created lazily by their getters, and the copy constructor and clone
 * give the copy fresh lists and a fresh map holding the source's entries. The version attributes
 * have getters only, so within this class they are set only by unmarshalling or by copying.
 */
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
    // Holds policy set references, intent maps, policy references and any other elements, in
    // document order. Elements unknown to the JAXB context stay DOM elements.
    @XmlAnyElement(lax = true)
    protected List<Object> content;

    @XmlAttribute(name = "name")
    protected String name;

    // Written as space-separated names in one attribute. For example, provides="sca:authentication
    // sca:confidentiality" becomes two QNames.
    @XmlAttribute(name = "provides")
    @XmlList
    protected List<QName> provides;

    // appliesTo and attachTo are both kept as raw text, and nothing in this class parses or checks
    // them.
    @XmlAttribute(name = "appliesTo")
    protected String appliesTo;

    @XmlAttribute(name = "attachTo")
    protected String attachTo;

    @XmlAttribute(name = "description")
    protected String description;

    @XmlAttribute(name = "status")
    protected String status;

    @XmlAttribute(name = "constraint")
    protected String constraint;

    // The three version attributes are plain strings, with no format check here.
    @XmlAttribute(name = "versionNumber")
    protected String versionNumber;

    @XmlAttribute(name = "versionTime")
    protected String versionTime;

    @XmlAttribute(name = "versionCreator")
    protected String versionCreator;

    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public PolicySet()
    {
    }

    // A source whose content or provides list is null leaves the matching field null here.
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
        this.description = o.description;
        this.status = o.status;
        this.constraint = o.constraint;
        this.versionNumber = o.versionNumber;
        this.versionTime = o.versionTime;
        this.versionCreator = o.versionCreator;
        this.otherAttributes.putAll(o.otherAttributes);
    }

    // Never returns null, and it is the same list that
    // getPolicySetReferenceOrIntentMapOrPolicyReference returns.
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

    // Returns the live list, and entries added here are written out as one space-separated
    // attribute.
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

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String value)
    {
        this.description = value;
    }

    /** Whether the set is in force ("enabled" or "disabled"). */
    public String getStatus()
    {
        return status;
    }

    public void setStatus(String value)
    {
        this.status = value;
    }

    /** The run-time constraint under which the set applies. */
    public String getConstraint()
    {
        return constraint;
    }

    public void setConstraint(String value)
    {
        this.constraint = value;
    }

    public String getVersionNumber()
    {
        return versionNumber;
    }

    /** When the version was made, in milliseconds since the epoch. */
    public String getVersionTime()
    {
        return versionTime;
    }

    public String getVersionCreator()
    {
        return versionCreator;
    }

    /**
     * The set's child elements: policy set references, intent maps and policy references (the
     * content list itself).
     */
    public List<Object> getPolicySetReferenceOrIntentMapOrPolicyReference()
    {
        // Has no list of its own, so an element added here also appears through getContent.
        return getContent();
    }

    // Returns every attribute not bound to a field, including attributes in other namespaces.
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
