// Stand-in for oracle.wsm.policymanager.bean: the document store of the policy manager, kept in memory: documents by type and name.
package oracle.wsm.policymanager.bean;

import java.io.IOException;
import java.io.StringReader;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.xml.parsers.DocumentBuilderFactory;
import oracle.wsm.policymanager.IDocumentManager;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class DocumentManagerBean implements IDocumentManager {
    private static final Map<String, Map<String, String>> STORE = new ConcurrentHashMap<String, Map<String, String>>();
    private static final Pattern TYPE = Pattern.compile("type\\(([^)]*)\\)(?:&uri=(\\S+)|&(\\w+)=(\\S+))?");

    private static Map<String, String> docs(String type) {
        return STORE.computeIfAbsent(type == null ? "" : type, k -> new ConcurrentHashMap<String, String>());
    }

    /** The name of a document: the name attribute or child element of its root. */
    static String nameOf(String document) throws IOException {
        String name = valueOf(document, "name");
        if (name == null) {
            throw new IOException("the document has no name");
        }
        return name;
    }

    /** A value of a document: the attribute or child element of that name on its root, or null. */
    static String valueOf(String document, String key) throws IOException {
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(document))).getDocumentElement();
            if (root.hasAttribute(key)) {
                return root.getAttribute(key);
            }
            for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n.getNodeType() == Node.ELEMENT_NODE && key.equals(n.getLocalName() != null ? n.getLocalName() : n.getNodeName())) {
                    return n.getTextContent();
                }
            }
            return null;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** Documents matching any criterion of the expression (by name, or by another root attribute such as appliesTo), keyed by criterion text for a single-document criterion. */
    public Map<String, String> retrieveDocuments(String expression, Map<String, Object> options) throws IOException {
        Map<String, String> out = new LinkedHashMap<String, String>();
        for (String c : expression.split(" (?:OR|AND) ")) {
            Matcher m = TYPE.matcher(c.trim());
            if (!m.matches()) {
                continue;
            }
            Map<String, String> d = docs(m.group(1));
            if (m.group(2) != null) {
                String doc = d.get(m.group(2));
                if (doc != null) {
                    out.put(c.trim(), doc);
                }
            } else {
                for (Map.Entry<String, String> e : d.entrySet()) {
                    if (m.group(3) == null || ("name".equals(m.group(3)) ? e.getKey().equals(m.group(4))
                            : m.group(4).equalsIgnoreCase(valueOf(e.getValue(), m.group(3))))) {
                        out.put("type(" + m.group(1) + ")&uri=" + e.getKey(), e.getValue());
                    }
                }
            }
        }
        return out;
    }

    public Set<String> retrieveDocumentNames(String expression) throws IOException {
        Set<String> names = new TreeSet<String>();
        for (String key : retrieveDocuments(expression, null).keySet()) {
            names.add(key.substring(key.indexOf("&uri=") + 5));
        }
        return names;
    }

    /** The criterion of each matching document (type and uri), each with its scopes (none are kept here). */
    public Map<String, Set<String>> retrieveDocumentNameScopesMapping(String expression, Map<String, Object> options) throws IOException {
        Map<String, Set<String>> out = new LinkedHashMap<String, Set<String>>();
        for (String criterion : retrieveDocuments(expression, options).keySet()) {
            out.put(criterion, new TreeSet<String>());
        }
        return out;
    }

    public void deleteDocuments(String expression) throws IOException {
        for (String key : retrieveDocuments(expression, null).keySet()) {
            Matcher m = TYPE.matcher(key);
            if (m.matches()) {
                docs(m.group(1)).remove(m.group(2));
            }
        }
    }

    /** Writes documents: WRITE_NEW refuses an existing name (WSM-02459), WRITE_EXISTING a missing one (WSM-02458). */
    public void writeDocuments(String type, List<String> documents, String mode) throws IOException {
        Map<String, String> d = docs(type == null ? "tokenissuertrust" : type);
        for (String doc : documents) {
            String name = nameOf(doc);
            if ("WRITE_NEW".equals(mode) && d.containsKey(name)) {
                throw new IOException("WSM-02459 document " + name + " already exists");
            }
            if ("WRITE_EXISTING".equals(mode) && !d.containsKey(name)) {
                throw new IOException("WSM-02458 document " + name + " does not exist");
            }
            d.put(name, doc);
        }
    }

    public String fetchPMMode() {
        return "ONPREMISE";
    }
}
