// Stand-in for oracle.wsm.metadata.mbean: the policy document manager MBean (oracle.wsm:name=WSMDocumentManager,type=Repository) answering with the domain file's policies as policy documents.
package oracle.wsm.metadata.mbean;

import java.io.StringWriter;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.management.AttributeNotFoundException;
import javax.management.MBeanException;
import javax.management.ReflectionException;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularData;
import javax.management.openmbean.TabularDataSupport;
import javax.management.openmbean.TabularType;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.wsm.policy.util.PolicySerializerDeSerializerFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import weblogic.DomainFile;
import weblogic.DomainFileMBean;

/**
 * retrieveDocuments(query, flags): the policies whose name matches the query, a table of
 * "/policies/URI" to the policy document. The query names the policies as /policies/NAME or
 * policies::NAME, "%" matching any text, optionally followed by &appliesTo=TYPE (only those that
 * may be attached to subjects of that type, as the algorithm processor's expressions ask). A
 * policy document holds one assertion whose declarative configuration lists the properties a
 * reference may override, with the policy's values. A query of policy sets, type(policysets) for
 * all or &TERM... for those matching each term, (@ATTRIBUTE="VALUE") (an attribute such as
 * appliesTo of that value, without regard to case) or (type(policysets)NAME) (names matching),
 * answers "/policysets/NAME" to the policy set document. VersioningSupported is false: the file
 * keeps one version of each document.
 */
public class WSMDocumentManager extends DomainFileMBean
{
    static final String WSP = "http://www.w3.org/ns/ws-policy";
    static final String ORAWSP = "http://schemas.oracle.com/ws/2006/01/policy";

    /** A term of a policy set query: (@ATTRIBUTE="VALUE") or (type(policysets)NAME). */
    private static final Pattern SET_TERM = Pattern.compile("\\(@(\\w+)=\"([^\"]*)\"\\)|\\(type\\(policysets\\)([^)]*)\\)");

    private final DomainFile domain;
    private final SubjectPolicies store;

    public WSMDocumentManager(DomainFile domain)
    {
        super("policy document manager");
        this.domain = domain;
        store = new SubjectPolicies(domain);
    }

    public Object getAttribute(String name) throws AttributeNotFoundException, MBeanException, ReflectionException
    {
        return name.equals("VersioningSupported") ? Boolean.FALSE : super.getAttribute(name);
    }

    /** A regular expression of a name pattern, "%" matching any text. */
    private static String like(String pattern)
    {
        return Pattern.quote(pattern).replace("%", "\\E.*\\Q");
    }

    /** A table of String keys to values of the open type given. */
    static TabularDataSupport table(OpenType<?> valueType) throws OpenDataException
    {
        CompositeType entry = new CompositeType("StringMapEntry", "A map entry", new String[] { "key", "value" },
                                                new String[] { "key", "value" }, new OpenType<?>[] { SimpleType.STRING, valueType });
        return new TabularDataSupport(new TabularType("Map", "A map of String keys", entry, new String[] { "key" }));
    }

    static void put(TabularDataSupport table, String key, Object value) throws OpenDataException
    {
        table.put(new CompositeDataSupport(table.getTabularType().getRowType(), new String[] { "key", "value" }, new Object[] { key, value }));
    }

    public Object invoke(String op, Object[] p, String[] signature) throws MBeanException
    {
        if (!op.equals("retrieveDocuments")) {
            throw new UnsupportedOperationException(op);
        }
        String query = (String) p[0];
        if (query.equals("type(policysets)") || query.startsWith("&")) {
            return policySets(query);
        }
        String type = null;
        int and = query.indexOf("&appliesTo=");
        if (and >= 0) {
            type = query.substring(and + "&appliesTo=".length());
            query = query.substring(0, and);
        }
        String name = query.startsWith("/policies/") ? query.substring("/policies/".length())
            : query.startsWith("policies::") ? query.substring("policies::".length()) : null;
        try {
            TabularDataSupport documents = table(SimpleType.STRING);
            if (name == null) {
                return documents;
            }
            for (String uri : store.policies()) {
                if (uri.matches(like(name)) && (type == null || store.appliesTo(uri, type))) {
                    put(documents, "/policies/" + uri, document(uri));
                }
            }
            return documents;
        }
        catch (Exception e) {
            throw new MBeanException(e, "retrieveDocuments: " + e);
        }
    }

    private TabularData policySets(String query) throws MBeanException
    {
        try {
            TabularDataSupport documents = table(SimpleType.STRING);
            for (String name : domain.names("policySet")) {
                boolean matches = true;
                for (Matcher term = SET_TERM.matcher(query); term.find(); ) {
                    matches &= term.group(1) == null ? name.matches(like(term.group(3)))
                        : term.group(2).equalsIgnoreCase(domain.get("policySet", name, term.group(1)));
                }
                if (matches) {
                    put(documents, "/policysets/" + name, PolicySerializerDeSerializerFactory.getPolicyWriter(2).write(store.policySet(name)));
                }
            }
            return documents;
        }
        catch (Exception e) {
            throw new MBeanException(e, "retrieveDocuments: " + e);
        }
    }

    private String document(String uri) throws Exception
    {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element policy = doc.createElementNS(WSP, "wsp:Policy");
        policy.setAttribute("name", uri);
        String category = store.category(uri);
        if (category != null) {
            policy.setAttributeNS(ORAWSP, "orawsp:category", category);
        }
        doc.appendChild(policy);
        Element assertion = child(policy, "orawsp:" + uri.substring(uri.lastIndexOf('/') + 1));
        if (category != null) {
            assertion.setAttributeNS(ORAWSP, "orawsp:category", category);
        }
        Element config = child(child(assertion, "orawsp:bindings"), "orawsp:Config");
        config.setAttributeNS(ORAWSP, "orawsp:name", uri);
        config.setAttributeNS(ORAWSP, "orawsp:configType", "declarative");
        Element set = child(config, "orawsp:PropertySet");
        set.setAttributeNS(ORAWSP, "orawsp:name", "overridable");
        for (Map.Entry<String, String> property : store.properties(uri).entrySet()) {
            Element e = child(set, "orawsp:Property");
            e.setAttributeNS(ORAWSP, "orawsp:name", property.getKey());
            e.setAttributeNS(ORAWSP, "orawsp:type", "string");
            e.setAttributeNS(ORAWSP, "orawsp:contentType", "optional");
            child(e, "orawsp:Value").setTextContent(property.getValue());
        }
        StringWriter out = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
        return out.toString();
    }

    private static Element child(Element parent, String name)
    {
        Element e = parent.getOwnerDocument().createElementNS(ORAWSP, name);
        parent.appendChild(e);
        return e;
    }
}
