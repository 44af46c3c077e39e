package oracle.sysman.core.common.events.metadata;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.TreeMap;

/**
 * The metadata of the events framework: the event categories, read once from the categories
 * file shipped with the console.
 */
public class EventMetadataManager
{
  private static final String CATEGORIES = "oracle/sysman/core/common/events/metadata/categories.properties";
  private static final EventMetadataManager s_instance = new EventMetadataManager();

  private final List<EventCategory> m_categories;

  private EventMetadataManager()
  {
    Properties props = new Properties();
    try (InputStream in = EventMetadataManager.class.getClassLoader().getResourceAsStream(CATEGORIES))
    {
      if (in != null)
        props.load(in);
    }
    catch (IOException e)
    {
      throw new IllegalStateException("Cannot read " + CATEGORIES, e);
    }
    TreeMap<Integer, String> byCode = new TreeMap<Integer, String>();
    for (String code : props.stringPropertyNames())
      byCode.put(Integer.valueOf(code.trim()), props.getProperty(code).trim());
    List<EventCategory> categories = new ArrayList<EventCategory>();
    for (Integer code : byCode.keySet())
      categories.add(new EventCategory(code, byCode.get(code)));
    m_categories = Collections.unmodifiableList(categories);
  }

  public static EventMetadataManager getInstance()
  {
    return s_instance;
  }

  /** The categories in code order. */
  public List<EventCategory> getCategories()
  {
    return m_categories;
  }

  /** The category of the internal name; null for an unknown name. */
  public EventCategory getCategory(String internalName)
  {
    for (EventCategory c : m_categories)
      if (c.getInternalName().equals(internalName))
        return c;
    return null;
  }
}
