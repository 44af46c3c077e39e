package oracle.sysman.emSDK.model.tgtctls.hlevel.em;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emSDK.model.tgtctls.hlevel.basic.Node;
import oracle.sysman.emSDK.model.tgtctls.relgraph.Graph;

/**
 * A target tree of the console: its root node, the relation graph of the datakeys it shows and the
 * cache of data per datakey.
 */
public class EMTree
{
  private final Graph<String> m_graph;
  private final Map<String, Map<String, Object>> m_cache = new HashMap<String, Map<String, Object>>();
  private Node m_root;

  public EMTree(Graph<String> graph)
  {
    m_graph = graph;
  }

  public Graph<String> getGraph()
  {
    return m_graph;
  }

  public Map<String, Map<String, Object>> getCache()
  {
    return m_cache;
  }

  /** The cached data of a datakey, created empty on first use. */
  public synchronized Map<String, Object> getCacheData(String datakey)
  {
    Map<String, Object> data = m_cache.get(datakey);
    if (data == null)
    {
      data = new HashMap<String, Object>();
      m_cache.put(datakey, data);
    }
    return data;
  }

  public Node getRoot()
  {
    return m_root;
  }

  public void setRoot(Node root)
  {
    m_root = root;
  }
}
