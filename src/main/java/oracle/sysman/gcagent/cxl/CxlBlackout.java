package oracle.sysman.gcagent.cxl;

/**
 * A blackout carried in CXL messages as its blackout document; the management-server side has
 * its own subclass that reads and writes the document.
 */
public abstract class CxlBlackout implements XmlSchemaBinding
{
  public String getSchemaName()
  {
    return "Blackout"; //NOI18N
  }

  /** initializes the object from the given document */
  public abstract void populate(String content) throws Exception;

  /** the blackout document of this instance */
  public abstract String getContent();
}
