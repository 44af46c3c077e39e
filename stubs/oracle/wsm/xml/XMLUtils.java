// Stand-in for oracle.wsm.xml: XML parsing and writing helpers.
package oracle.wsm.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XMLUtils {
    /** A namespace-aware factory that refuses DOCTYPE declarations. */
    public static DocumentBuilderFactory getStandardDocBuilderFactory() {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        try {
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
        return f;
    }

    public static void write(Document doc, boolean indent, boolean withDeclaration, Writer out) throws TransformerException {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, indent ? "yes" : "no");
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, withDeclaration ? "no" : "yes");
        t.transform(new DOMSource(doc), new StreamResult(out));
    }

    /** Parses a document with the standard factory; any parse failure comes as IOException. */
    public static Document parseXMLDocument(InputStream in) throws IOException {
        try {
            return getStandardDocBuilderFactory().newDocumentBuilder().parse(in);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    /** The text content of the element, trimmed. */
    public static String getText(Element element) {
        return element.getTextContent().trim();
    }
}
