// Stand-in for oracle.xml.parser.v2: a document that is not well-formed XML.
package oracle.xml.parser.v2;

import org.xml.sax.SAXParseException;

public class XMLParseException extends SAXParseException
{
    public XMLParseException(String message, SAXParseException cause)
    {
        super(message, cause.getPublicId(), cause.getSystemId(), cause.getLineNumber(), cause.getColumnNumber(), cause);
    }
}
