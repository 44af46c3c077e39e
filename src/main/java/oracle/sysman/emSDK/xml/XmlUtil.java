package oracle.sysman.emSDK.xml;

/**
 * Helpers for values read from XML.
 */
public class XmlUtil
{
  private XmlUtil()
  {
  }

  /** The number the text holds (surrounding blanks allowed); null when it holds none. */
  public static Number parseNumber(String text)
  {
    if (text == null)
      return null;
    try
    {
      return Double.valueOf(text.trim());
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }
}
