package oracle.sysman.emSDK.emd.dtd;

import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.emSDK.xml.XmlPrintable;

/**
 * A warning of a target discovery: an error code and its message, written into the Targets
 * document next to the targets found so that the console can show why some are missing.
 */
public class DiscoveryWarning implements XmlPrintable
{
  public static final String TAGNAME = "DiscoveryWarning";

  private String m_code;
  private String m_message;

  public DiscoveryWarning(String code, String message)
  {
    m_code = code;
    m_message = message;
  }

  public String getCode() { return m_code; }

  public String getMessage() { return m_message; }

  public void printXml(XmlPrintWriter pw)
  {
    pw.printIndent();
    pw.print('<');
    pw.print(TAGNAME);
    pw.printAttr("CODE", m_code);
    pw.printAttr("MESSAGE", m_message);
    pw.println("/>");
    pw.flush();
  }

  public String toString()
  {
    return m_code + ": " + m_message;
  }
}
