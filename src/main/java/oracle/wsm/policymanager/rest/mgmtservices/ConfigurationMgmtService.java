/*
 * Keeps a domain context's properties as a list of string triples {category, name, value}, parsed
 * from and written back to one XML configuration document. A read goes retrieveDocument, then
 * readProperties, then a filter into JSON objects. An update goes retrieveDocument, then
 * readProperties, merges the JSON entries into the same list, then writeDocument, and stores the
 * result. Whether a document was found decides between a new write and an existing one.
 * readProperties and writeDocument are inverses over that list, and an absent value attribute
 * comes back as null.
 */
package oracle.wsm.policymanager.rest.mgmtservices;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.wsm.policymanager.IDocumentManager;
import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.policymanager.rest.util.RestUtil;
import oracle.wsm.policymanager.rest.util.ResultStatusHelper;
import oracle.wsm.search.SearchCriterion;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Reads and writes the configuration properties of a domain context ("/platform/domain"). They are
 * kept in the repository as one configuration document per domain context:
 * {@code <configuration name="/p/d"><property category=".." name=".." value=".."/></configuration>}.
 * In JSON a property is {"category": .., "name": .., "value": ..}.
 */
public class ConfigurationMgmtService extends RestMgmtService {
    private static final String CLASSNAME = ConfigurationMgmtService.class.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);
    private static final ObjectMapper mapper = new ObjectMapper();
    /**
     * The same type string is used to search for and to store the document, so reads and writes
     * address one document per domain context.
     */
    static final String DOCUMENT_TYPE_CONFIGURATION = "configuration";

    public ConfigurationMgmtService(IDocumentManager dm) {
        super(dm);
    }

    /**
     * Returns the properties of the domain context, narrowed to a category and/or name when they
     * are given.
     */
    public ArrayNode getPropertiesForDomainCtxByCategoryAndName(String platform, String domain, String category,
                                                              String name) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "getPropertiesForDomainCtxByCategoryAndName",
                        new Object[] { platform, domain, category, name });
        ArrayNode props = mapper.createArrayNode();
        try {
            String domainCtx = RestUtil.buildDomainContext(platform, domain);
            String doc = retrieveDocument(new SearchCriterion(DOCUMENT_TYPE_CONFIGURATION, domainCtx));
            for (String[] p : readProperties(doc)) {
                // Each p is {category, name, value}. A null category or name argument acts as a
                // wildcard, so with both null every stored property is returned. Matching is exact
                // and case-sensitive.
                if ((category == null || category.equals(p[0])) && (name == null || name.equals(p[1]))) {
                    ObjectNode prop = props.addObject();
                    prop.put("category", p[0]);
                    prop.put("name", p[1]);
                    // A property stored without a value attribute has a null p[2], which Jackson
                    // writes as JSON null.
                    prop.put("value", p[2]);
                }
            }
        } finally {
            LOGGER.exiting(CLASSNAME, "getPropertiesForDomainCtxByCategoryAndName", props);
        }
        return props;
    }

    /**
     * Sets the given properties of the domain context; each needs a category and a name
     * (WSM-27825 otherwise), and a property that is already there takes the new value.
     */
    public ObjectNode updateProperties(String platform, String domain, ArrayNode propsJson) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "updateProperties", new Object[] { platform, domain, propsJson });
        ObjectNode statusObjNode = null;
        try {
            String domainCtx = RestUtil.buildDomainContext(platform, domain);
            String doc = retrieveDocument(new SearchCriterion(DOCUMENT_TYPE_CONFIGURATION, domainCtx));
            List<String[]> props = readProperties(doc);
            // This is taken from the retrieved document, not from props. A found document with no
            // property elements still counts as existing and is rewritten rather than created.
            boolean exists = doc != null;
            for (int ii = 0; ii < propsJson.size(); ii++) {
                ObjectNode prop = RestUtil.getObjectNodeOfArray(propsJson, ii);
                String category = RestUtil.getString(prop, "category");
                String name = RestUtil.getString(prop, "name");
                String value = RestUtil.getString(prop, "value");
                // Only category and name are required. A null value is kept and later written as a
                // property element without a value attribute.
                if (category == null || name == null) {
                    throw new WSMRestException("WSM-27825", new Object[] { prop.toString() });
                }
                String[] existing = null;
                // The scan has no break, and new entries join props, so repeats inside one request
                // merge. For example, [{a,b,1},{a,b,2}] on an empty document first adds {a,b,1},
                // and then the second entry finds that triple and sets its value to 2.
                for (String[] p : props) {
                    if (p[0].equals(category) && p[1].equals(name)) {
                        existing = p;
                    }
                }
                if (existing != null) {
                    // The triple is changed in place, so an updated property keeps its position in
                    // the written document.
                    existing[2] = value;
                } else {
                    props.add(new String[] { category, name, value });
                }
            }
            List<String> docs = new ArrayList<String>();
            // The whole merged list is written as one document. Properties that the request does
            // not name keep their stored values.
            docs.add(writeDocument(domainCtx, props));
            Object[] args = new Object[] { domainCtx };
            if (exists) {
                writeDocumentsExist(DOCUMENT_TYPE_CONFIGURATION, docs, args);
            } else {
                writeDocumentsNew(DOCUMENT_TYPE_CONFIGURATION, docs, args);
            }
            statusObjNode = ResultStatusHelper.createStatusObjNode("20031", "CONFIGURATION_MSG_SUCCEEDED_PUT", domainCtx);
        } finally {
            LOGGER.exiting(CLASSNAME, "updateProperties", statusObjNode);
        }
        return statusObjNode;
    }

    /**
     * Returns an empty list for a missing document, which is how updateProperties handles a first
     * write. Any parser setup or parse failure becomes WSM-27804 carrying the document text. Every
     * property element anywhere in the document is read, in document order.
     */
    private List<String[]> readProperties(String doc) throws WSMRestException {
        List<String[]> props = new ArrayList<String[]>();
        if (doc == null) {
            return props;
        }
        try {
            Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(doc)));
            NodeList nl = d.getElementsByTagName("property");
            for (int i = 0; i < nl.getLength(); i++) {
                Element e = (Element) nl.item(i);
                // The hasAttribute test keeps an absent value apart from a present one, so it
                // round-trips through writeDocument, which omits the attribute for null.
                props.add(new String[] { e.getAttribute("category"), e.getAttribute("name"),
                                         e.hasAttribute("value") ? e.getAttribute("value") : null });
            }
        } catch (Exception e) {
            throw new WSMRestException("WSM-27804", new Object[] { doc }, e);
        }
        return props;
    }

    /**
     * Builds a configuration root named by domainCtx with one property element per triple, in list
     * order. Any failure building or serializing it becomes WSM-27809.
     */
    private String writeDocument(String domainCtx, List<String[]> props) throws WSMRestException {
        try {
            Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = d.createElement("configuration");
            root.setAttribute("name", domainCtx);
            d.appendChild(root);
            for (String[] p : props) {
                Element e = d.createElement("property");
                e.setAttribute("category", p[0]);
                e.setAttribute("name", p[1]);
                if (p[2] != null) {
                    e.setAttribute("value", p[2]);
                }
                root.appendChild(e);
            }
            Transformer t = TransformerFactory.newInstance().newTransformer();
            // Leaving out the XML declaration makes the stored text just the configuration
            // element, the same shape that readProperties parses back.
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter w = new StringWriter();
            t.transform(new DOMSource(d), new StreamResult(w));
            return w.toString();
        } catch (Exception e) {
            throw new WSMRestException("WSM-27809", new Object[] { domainCtx }, e);
        }
    }
}
