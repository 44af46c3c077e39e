package oracle.sysman.core.model.corrChart;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

/**
 * Reads the saved states of chart panels.
 */
public class CustomStateUtils
{
  private CustomStateUtils()
  {
  }

  /**
   * The chart panel state the XML holds; the fallback when the XML is not a well-formed document
   * (a state saved in part).
   */
  public static Object parseCustomStateXML(String xml, Object fallback)
  {
    try
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
      return new ChartPanelCustomState(xml);
    }
    catch (Exception e)
    {
      return fallback;
    }
  }
}
