package oracle.sysman.emSDK.xml;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that reads a document into a tree of {@link XmlParseable2} objects: the root
 * element into the given object, and each child element into a new object of the class that
 * its parent's childTypes() names for the tag, which is handed to the parent with
 * addSubElement once its element ends. Elements that the parent does not map are skipped with
 * everything in them.
 */
public class DelegatingHandler extends DefaultHandler
{
  private final XmlParseable2 m_root;
  private final Deque<XmlParseable2> m_stack = new ArrayDeque<XmlParseable2>();
  private int m_skipDepth = 0;

  public DelegatingHandler(XmlParseable2 root)
  {
    m_root = root;
  }

  /** Reads the document into root. */
  public static void parseObj(InputSource source, XmlParseable2 root)
    throws SAXException, IOException
  {
    SAXParserFactory factory = SAXParserFactory.newInstance();
    try
    {
      factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      factory.newSAXParser().parse(source, new DelegatingHandler(root));
    }
    catch (ParserConfigurationException e)
    {
      throw new SAXException(e);
    }
  }

  public void startElement(String uri, String localName, String qName, Attributes attrs)
    throws SAXException
  {
    if (m_skipDepth > 0)
    {
      m_skipDepth++;
      return;
    }
    String tag = (localName == null || localName.isEmpty()) ? qName : localName;
    if (m_stack.isEmpty())
    {
      m_root.init(attrs);
      m_stack.push(m_root);
      return;
    }
    Map types = m_stack.peek().childTypes();
    Object className = types == null ? null : types.get(tag);
    if (className == null)
    {
      m_skipDepth = 1;
      return;
    }
    XmlParseable2 child;
    try
    {
      child = (XmlParseable2) Class.forName(className.toString()).getDeclaredConstructor()
                                   .newInstance();
    }
    catch (ReflectiveOperationException | ClassCastException e)
    {
      throw new SAXException("Cannot create " + className + " for element " + tag, e);
    }
    child.init(attrs);
    m_stack.push(child);
  }

  public void endElement(String uri, String localName, String qName) throws SAXException
  {
    if (m_skipDepth > 0)
    {
      m_skipDepth--;
      return;
    }
    XmlParseable2 done = m_stack.pop();
    if (!m_stack.isEmpty())
      m_stack.peek().addSubElement(done);
  }

  public void characters(char[] ch, int start, int length) throws SAXException
  {
    if (m_skipDepth == 0 && !m_stack.isEmpty())
      m_stack.peek().characters(ch, start, length);
  }
}
