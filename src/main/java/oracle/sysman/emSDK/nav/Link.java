package oracle.sysman.emSDK.nav;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A link the console shows in a menu or related-links region: its name, where it goes, and
 * properties such as the bundle and key of its text.
 */
public class Link
{
  private String m_name;
  private String m_destination;
  private String m_text;
  private final Map<String, String> m_properties = new LinkedHashMap<String, String>();

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getDestination()
  {
    return m_destination;
  }

  public void setDestination(String destination)
  {
    m_destination = destination;
  }

  /** The text shown, when given directly rather than through a bundle key. */
  public String getText()
  {
    return m_text;
  }

  public void setText(String text)
  {
    m_text = text;
  }

  public String getProperty(String name)
  {
    return m_properties.get(name);
  }

  public void setProperty(String name, String value)
  {
    m_properties.put(name, value);
  }
}
