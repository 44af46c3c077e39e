// Stand-in for oracle.wsm.resmgmt: a resource model document (the name attribute of its root element) and its instances.
package oracle.wsm.resmgmt;

import java.io.StringReader;
import javax.xml.bind.JAXBException;
import javax.xml.parsers.DocumentBuilderFactory;
import oracle.wsm.search.SearchConstants;
import oracle.wsm.search.SearchCriterion;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class ResourceModel {
    private final String name;

    public ResourceModel(String document) throws JAXBException {
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(document))).getDocumentElement();
            name = root.getAttribute("name");
        } catch (Exception e) {
            throw new JAXBException(e);
        }
    }

    /** The model of an unmarshalled resource model document. */
    public ResourceModel(oracle.wsm.resmgmt.schema.Model model) {
        name = model.getName();
    }

    public String getName() { return name; }

    /** The search for the model documents (of the given name, or all). */
    public static SearchCriterion criterion(String modelName) {
        return new SearchCriterion(SearchConstants.DOCUMENT_TYPE_MODEL, true, modelName == null ? null : "name", modelName);
    }

    /** The search for the instance documents of this model. */
    public SearchCriterion instances(String instanceName, boolean all) {
        return new SearchCriterion(name, true, instanceName == null ? null : "name", instanceName);
    }

    /**
     * The search for the instance documents of this model whose fields have the values of the
     * given map (field name to value). Typed Object so that a null name still picks the search by
     * instance name.
     */
    public SearchCriterion instances(Object terms, boolean all) {
        StringBuilder text = new StringBuilder("type(" + name + ")");
        for (java.util.Map.Entry<?, ?> term : ((java.util.Map<?, ?>) terms).entrySet()) {
            text.append('&').append(term.getKey()).append('=').append(term.getValue());
        }
        try {
            return SearchCriterion.fromString(text.toString());
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new instance of this model with the given name and field values. */
    public oracle.wsm.resmgmt.schema.Resource newResource(String instanceName, java.util.Map<String, String> fields) {
        return new oracle.wsm.resmgmt.schema.Resource(name, instanceName, fields);
    }

    /** Reads an instance document of this model (its root element's name attribute). */
    public ResourceInstance resourceInstance(String document) throws JAXBException {
        return new ResourceInstance(new ResourceModel(document).getName());
    }
}
