package oracle.sysman.emSDK.model.tgtctls.relgraph;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** A directed graph of nodes joined by named relations (arcs). */
public class Graph<T>
{
  private final Map<T, Set<Arc<T>>> m_outgoing = new HashMap<T, Set<Arc<T>>>();
  private final Map<T, Set<Arc<T>>> m_incoming = new HashMap<T, Set<Arc<T>>>();

  public synchronized void addArc(Arc<T> arc)
  {
    arcs(m_outgoing, arc.getStartNode()).add(arc);
    arcs(m_incoming, arc.getEndNode()).add(arc);
  }

  public synchronized void removeArc(Arc<T> arc)
  {
    arcs(m_outgoing, arc.getStartNode()).remove(arc);
    arcs(m_incoming, arc.getEndNode()).remove(arc);
  }

  private Set<Arc<T>> arcs(Map<T, Set<Arc<T>>> m, T node)
  {
    Set<Arc<T>> s = m.get(node);
    if (s == null)
    {
      s = new LinkedHashSet<Arc<T>>();
      m.put(node, s);
    }
    return s;
  }

  public synchronized Set<Arc<T>> getOutgoingArcs(T node)
  {
    return new LinkedHashSet<Arc<T>>(arcs(m_outgoing, node));
  }

  /** End nodes of the node's arcs of the given relation. */
  public synchronized Set<T> getChildNodes(T node, String relation)
  {
    Set<T> nodes = new LinkedHashSet<T>();
    for (Arc<T> a : arcs(m_outgoing, node))
      if (relation == null || relation.equals(a.getRelation()))
        nodes.add(a.getEndNode());
    return nodes;
  }

  /** Start nodes of the arcs of the given relation that end at the node. */
  public synchronized Set<T> getParentNodes(T node, String relation)
  {
    Set<T> nodes = new LinkedHashSet<T>();
    for (Arc<T> a : arcs(m_incoming, node))
      if (relation == null || relation.equals(a.getRelation()))
        nodes.add(a.getStartNode());
    return nodes;
  }
}
