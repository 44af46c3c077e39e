package oracle.sysman.emSDK.xml;

import java.util.Map;

import org.xml.sax.SAXException;

/**
 * An object read from an XML element with child elements: it names its tag, maps the tags of
 * the children it takes to the classes that read them (class names), and is handed each child
 * once read and the element's character data.
 */
public interface XmlParseable2 extends XmlParseable
{
  String getTagName();

  /** Child tag name to the name of the XmlParseable2 class that reads it; null for none. */
  Map childTypes();

  void addSubElement(XmlParseable2 child) throws SAXException;

  void characters(char[] ch, int start, int length) throws SAXException;
}
