// Stand-in for oracle.xml.parser.v2: parses a document into a namespace-aware DOM of the JDK.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.Reader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class DOMParser
{
    private Document document;

    /** Parses the document; a document that is not well-formed throws XMLParseException. */
    public void parse(Reader in) throws XMLParseException, SAXException, IOException
    {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        try
        {
            document = f.newDocumentBuilder().parse(new InputSource(in));
        }
        catch (SAXParseException e)
        {
            throw new XMLParseException(e.getMessage(), e);
        }
        catch (ParserConfigurationException e)
        {
            throw new SAXException(e);
        }
    }

    /** The document last parsed, or null. */
    public Document getDocument()
    {
        return document;
    }
}
