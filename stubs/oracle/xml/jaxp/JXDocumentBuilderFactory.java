// Stand-in for oracle.xml.jaxp: the XML parser's JAXP document builder factory, here building on the JDK's own parser.
package oracle.xml.jaxp;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

public class JXDocumentBuilderFactory extends DocumentBuilderFactory
{
  /**
   * Builders come from the JDK's default parser, so documents are plain JDK DOM trees, unlike the
   * real factory, whose builders produce oracle.xml.parser.v2.XMLDocument nodes.
   */
  private final DocumentBuilderFactory m_delegate = DocumentBuilderFactory.newDefaultInstance();

  public DocumentBuilder newDocumentBuilder() throws ParserConfigurationException
  {
    m_delegate.setNamespaceAware(isNamespaceAware());
    m_delegate.setValidating(isValidating());
    m_delegate.setIgnoringComments(isIgnoringComments());
    m_delegate.setIgnoringElementContentWhitespace(isIgnoringElementContentWhitespace());
    m_delegate.setCoalescing(isCoalescing());
    m_delegate.setExpandEntityReferences(isExpandEntityReferences());
    return m_delegate.newDocumentBuilder();
  }

  public void setAttribute(String name, Object value)
  {
    m_delegate.setAttribute(name, value);
  }

  public Object getAttribute(String name)
  {
    return m_delegate.getAttribute(name);
  }

  public void setFeature(String name, boolean value) throws ParserConfigurationException
  {
    m_delegate.setFeature(name, value);
  }

  public boolean getFeature(String name) throws ParserConfigurationException
  {
    return m_delegate.getFeature(name);
  }
}
