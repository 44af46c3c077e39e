// Stand-in for oracle.wsm.policy.model.impl: an assertion without nested policy; keeps its name, attributes and bindings.
package oracle.wsm.policy.model.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.xml.namespace.QName;

import oracle.wsm.policy.model.IAssertionBindings;
import oracle.wsm.policy.model.IAssertionGuard;
import oracle.wsm.policy.model.ISimpleAssertion;
import oracle.wsm.policy.model.IWSPolicyQName;

public class SimpleAssertion implements ISimpleAssertion, IWSPolicyQName
{
    private final QName qname;
    private QName wspQName;
    private IAssertionBindings bindings;
    private Map<QName, String> attributes = new HashMap<QName, String>();

    public SimpleAssertion(QName qname)
    {
        this.qname = qname;
    }

    public SimpleAssertion(QName qname, QName wspQName)
    {
        this.qname = qname;
        this.wspQName = wspQName;
    }

    public QName getQName() { return qname; }

    /** 101: no nested policy, no other child elements. */
    public int getAssertionType() { return 101; }

    public QName getWSPQName() { return wspQName; }
    public void setWSPQName(QName wspQName) { this.wspQName = wspQName; }

    public IAssertionBindings getBindings() { return bindings; }
    public void setBindings(IAssertionBindings bindings) { this.bindings = bindings; }

    /** The category attribute of the assertion, if it has one. */
    public String getCategory() { return attributes.get(categoryAttrQName); }

    public Map<QName, String> getAttributes() { return attributes; }
    public void setAttributes(Map<QName, String> attributes) { this.attributes = attributes; }

    /** Enforced unless its enforced attribute says false. */
    public boolean isEnforced()
    {
        return !"false".equalsIgnoreCase(attributes.get(ENFORCED_ATTR_QNAME));
    }

    public void setEnforced(boolean enforced)
    {
        attributes.put(ENFORCED_ATTR_QNAME, String.valueOf(enforced));
    }

    /** Silent when its silent attribute says true. */
    public boolean isSilent()
    {
        return "true".equalsIgnoreCase(attributes.get(SILENT_ATTR_QNAME));
    }

    public void setSilent(boolean silent)
    {
        attributes.put(SILENT_ATTR_QNAME, String.valueOf(silent));
    }

    public String getName() { return attributes.get(NAME_ATTR_QNAME); }

    public void setName(String name) { attributes.put(NAME_ATTR_QNAME, name); }

    public String getDescription() { return attributes.get(DESCRIPTION_ATTR_QNAME); }

    public void setDescription(String description) { attributes.put(DESCRIPTION_ATTR_QNAME, description); }

    private IAssertionGuard guard;

    public boolean hasGuard() { return guard != null; }

    public IAssertionGuard getGuard() { return guard; }

    public void setGuard(IAssertionGuard guard) { this.guard = guard; }

    private static final QName SILENT_ATTR_QNAME = new QName("http://schemas.oracle.com/ws/2006/01/policy", "silent");
    private static final QName NAME_ATTR_QNAME = new QName("http://schemas.oracle.com/ws/2006/01/policy", "name");
    private static final QName DESCRIPTION_ATTR_QNAME = new QName("http://schemas.oracle.com/ws/2006/01/policy", "description");
    private static final QName ENFORCED_ATTR_QNAME = new QName("http://schemas.oracle.com/ws/2006/01/policy", "enforced");
    private static final String SCA_INTENTS_NS = "http://docs.oasis-open.org/ns/opencsa/sca/200912";

    /**
     * The intents named in the provides attribute, separated by spaces: "{ns}name" as given,
     * "prefix:name" and "name" in the SCA 1.1 intents namespace.
     */
    public List<QName> getProvidedIntents()
    {
        List<QName> intents = new ArrayList<QName>();
        String provides = attributes.get(providesAttrQName);
        if (provides == null)
            return intents;
        for (String token : provides.trim().split("\\s+"))
        {
            if (token.length() == 0)
                continue;
            if (token.startsWith("{"))
                intents.add(QName.valueOf(token));
            else
                intents.add(new QName(SCA_INTENTS_NS, token.substring(token.indexOf(':') + 1)));
        }
        return intents;
    }

    public String getStringForMatching()
    {
        return String.valueOf(qname);
    }
}
