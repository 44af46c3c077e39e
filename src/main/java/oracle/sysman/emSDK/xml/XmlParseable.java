package oracle.sysman.emSDK.xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * An object read from an XML element: it takes the element's attributes.
 */
public interface XmlParseable
{
  void init(Attributes attribs) throws SAXException;
}
