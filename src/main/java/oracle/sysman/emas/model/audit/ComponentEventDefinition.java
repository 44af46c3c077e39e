/*
 * Unpacks one CompositeData describing a component type's audit definition into plain fields and
 * name-keyed maps in the constructor; after that, the maps are only read through getters. Each
 * array item is fetched through items(), which turns a missing or non-array item into an empty
 * array. byName() then files each element under its own "name" item. Filter presets are kept
 * twice: as the raw array and as a map from preset name to that preset's events keyed by event
 * name.
 */
package oracle.sysman.emas.model.audit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.management.openmbean.CompositeData;

/**
 * The audit definition of a component type, as the audit configuration MBean gives it: its
 * categories, events and event attributes by name, and its filter presets (each a map from event
 * name to the event's settings in that preset).
 */
public class ComponentEventDefinition
{
  private String m_type;
  private String m_displayName;
  private final String m_emTargetType;
  /**
   * LinkedHashMap keeps the order the entries were listed in, which getChildren returns. A
   * repeated name overwrites the earlier entry's value but keeps its first position.
   */
  private final Map<String, CompositeData> m_categories = new LinkedHashMap<String, CompositeData>();
  private final Map<String, CompositeData> m_events = new LinkedHashMap<String, CompositeData>();
  private final Map<String, CompositeData> m_attributes = new LinkedHashMap<String, CompositeData>();
  /**
   * A plain HashMap, so preset iteration order is not the listed order; getFilterPresetsCD keeps
   * that order.
   */
  private final Map<String, Map<String, CompositeData>> m_filterPresets = new HashMap<String, Map<String, CompositeData>>();
  private final CompositeData[] m_filterPresetsCD;

  public ComponentEventDefinition(CompositeData data)
  {
    m_type = (String) item(data, "componentType");
    m_displayName = (String) item(data, "displayName");
    m_emTargetType = (String) item(data, "emTargetType");
    byName(items(data, "categories"), m_categories);
    byName(items(data, "events"), m_events);
    byName(items(data, "attributes"), m_attributes);
    m_filterPresetsCD = items(data, "filterPresets");
    for (CompositeData preset : m_filterPresetsCD)
    {
      Map<String, CompositeData> events = new HashMap<String, CompositeData>();
      byName(items(preset, "events"), events);
      m_filterPresets.put((String) preset.get("name"), events);
    }
  }

  private static Object item(CompositeData data, String key)
  {
    // Checking containsKey first returns null for an item the CompositeData's type lacks, where
    // get would throw InvalidKeyException.
    return data.containsKey(key) ? data.get(key) : null;
  }

  private static CompositeData[] items(CompositeData data, String key)
  {
    Object o = item(data, key);
    // A missing, null or non-array item becomes an empty array, so callers can loop without null
    // checks. For example, data with no filterPresets item leaves both the preset map and the
    // preset array empty.
    return o instanceof CompositeData[] ? (CompositeData[]) o : new CompositeData[0];
  }

  private static void byName(CompositeData[] list, Map<String, CompositeData> into)
  {
    for (CompositeData cd : list)
      into.put((String) cd.get("name"), cd);
  }

  public String getType() { return m_type; }
  public void setType(String type) { m_type = type; }
  public String getDisplayName() { return m_displayName; }
  public void setDisplayName(String displayName) { m_displayName = displayName; }
  public String getEmTargetType() { return m_emTargetType; }
  public Map<String, CompositeData> getCategories() { return m_categories; }
  public Map<String, CompositeData> getEvents() { return m_events; }
  public Map<String, CompositeData> getAttributes() { return m_attributes; }
  public Map<String, Map<String, CompositeData>> getFilterPresets() { return m_filterPresets; }
  public CompositeData[] getFilterPresetsCD() { return m_filterPresetsCD; }

  /** The names of the categories, in the order given. */
  public String[] getChildren()
  {
    // Copies the key set into a new list, so changing the returned array does not touch the
    // category map.
    List<String> names = new ArrayList<String>(m_categories.keySet());
    return names.toArray(new String[names.size()]);
  }
}
