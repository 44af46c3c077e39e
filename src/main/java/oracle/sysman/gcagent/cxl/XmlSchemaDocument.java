package oracle.sysman.gcagent.cxl;

/**
 * An XML document of another schema (target metadata, a target instance) carried as it is inside
 * a CXL entry. The name is its root element's name.
 */
public class XmlSchemaDocument
{
  public XmlSchemaDocument(String name, String content)
  {
    m_name = name;
    m_content = content;
  }

  public String getName()
  {
    return m_name;
  }

  public String getContent()
  {
    return m_content;
  }

  private final String m_name;
  private final String m_content;
}
