package oracle.sysman.emas.mda.dc.config;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * <p>The configuration the data collector runs with: the models subscribed to, the nodes of
 * each model, and for each model or node element its adaptor (ModelAdaptor, NodeAdaptor), which
 * interprets what is collected on it.
 */
public class ConfigManager
{
  private static final ConfigManager s_instance = new ConfigManager();

  private String[] m_modelTypes = new String[0];
  private final Map<Element, List<Element>> m_modelNodeMap = new LinkedHashMap<Element, List<Element>>();
  private final Map<Element, Object> m_adaptors = new IdentityHashMap<Element, Object>();

  private ConfigManager()
  {
  }

  public static ConfigManager getInstance()
  {
    return s_instance;
  }

  /** Replaces the configuration with the models and nodes read from the configuration files. */
  public synchronized void configure(String[] modelTypes, Map<Element, List<Element>> modelNodeMap)
  {
    m_modelTypes = modelTypes == null ? new String[0] : modelTypes.clone();
    m_modelNodeMap.clear();
    m_adaptors.clear();
    for (Map.Entry<Element, List<Element>> e : modelNodeMap.entrySet())
    {
      m_modelNodeMap.put(e.getKey(), e.getValue());
      m_adaptors.put(e.getKey(), new ModelAdaptor(e.getKey()));
      for (Element node : e.getValue())
        m_adaptors.put(node, new NodeAdaptor(node));
    }
  }

  public synchronized String[] getModelTypes()
  {
    return m_modelTypes.clone();
  }

  public synchronized List<Element> getModels()
  {
    return new ArrayList<Element>(m_modelNodeMap.keySet());
  }

  /** The nodes of a model; an empty list for an unknown model. */
  public synchronized List<Element> getNodeCollection(Element model)
  {
    List<Element> nodes = m_modelNodeMap.get(model);
    return nodes == null ? new ArrayList<Element>() : nodes;
  }

  /** The nodes, of every model, that collect with the collector. */
  public synchronized List<Element> getNodesForCollector(String collector)
  {
    List<Element> result = new ArrayList<Element>();
    for (List<Element> nodes : m_modelNodeMap.values())
      for (Element node : nodes)
        if (((NodeAdaptor) m_adaptors.get(node)).isCollectingFrom(collector))
          result.add(node);
    return result;
  }

  /** The ModelAdaptor of a model element or the NodeAdaptor of a node element. */
  public synchronized Object getAdaptor(Element element)
  {
    return m_adaptors.get(element);
  }

  /** The attributes collected with the collector on a model or node. */
  public synchronized List<String> getAttributes(Element element, String collector)
  {
    Object adaptor = m_adaptors.get(element);
    if (adaptor instanceof ModelAdaptor)
      return ((ModelAdaptor) adaptor).getAttributes(collector);
    List<String> attrs = adaptor == null ? null : ((NodeAdaptor) adaptor).getAttributes(collector);
    return attrs == null ? new ArrayList<String>() : attrs;
  }

  public synchronized String[] getCacheRegionsForModel(Element model)
  {
    return ((ModelAdaptor) m_adaptors.get(model)).getCacheRegions();
  }

  /** The cache regions of a node; null when it collects nothing. */
  public synchronized String[] getCacheRegionsForNode(Element node)
  {
    return ((NodeAdaptor) m_adaptors.get(node)).getCacheRegions();
  }

  public synchronized int getAttributeIndex(Element node, String collector, String metricName)
  {
    return ((NodeAdaptor) m_adaptors.get(node)).getAttributeIndex(collector, metricName);
  }
}
