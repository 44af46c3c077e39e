// Stand-in for oracle.wsm.metadata.mbean: the policy document manager MBean (oracle.wsm:name=WSMDocumentManager,type=Repository) answering with the domain file's policies as policy documents.
package oracle.wsm.metadata.mbean;

import java.io.StringWriter;
import java.util.Map;

import javax.management.MBeanException;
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
 * reference may override, with the policy's values.
 */
public class WSMDocumentManager extends DomainFileMBean
{
    static final String WSP = "http://www.w3.org/ns/ws-policy";
    static final String ORAWSP = "http://schemas.oracle.com/ws/2006/01/policy";

    private final SubjectPolicies store;

    public WSMDocumentManager(DomainFile domain)
    {
        super("policy document manager");
        store = new SubjectPolicies(domain);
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
            String regex = java.util.regex.Pattern.quote(name).replace("%", "\\E.*\\Q");
            for (String uri : store.policies()) {
                if (uri.matches(regex) && (type == null || store.appliesTo(uri, type))) {
                    put(documents, "/policies/" + uri, document(uri));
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
