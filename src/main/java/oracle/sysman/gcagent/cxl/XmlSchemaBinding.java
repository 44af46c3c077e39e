package oracle.sysman.gcagent.cxl;

/**
 * An object that stands for a document of another XML schema carried in CXL messages: it names
 * the schema and gives the document's text.
 */
public interface XmlSchemaBinding
{
  String getSchemaName();

  String getContent();
}
