/*
 * Arcs are value objects whose equality and hash cover relation, start and end. A Graph's sets
 * therefore hold one copy of each arc, and removeArc can remove an arc using a newly built equal
 * one.
 */
package oracle.sysman.emSDK.model.tgtctls.relgraph;

/** A directed arc of a relation graph: relation name, start node and end node. */
public class Arc<T>
{
  private final String m_relation;
  private final T m_startNode;
  private final T m_endNode;

  public Arc(String relation, T startNode, T endNode)
  {
    m_relation = relation;
    m_startNode = startNode;
    m_endNode = endNode;
  }

  public String getRelation()
  {
    return m_relation;
  }

  public T getStartNode()
  {
    return m_startNode;
  }

  public T getEndNode()
  {
    return m_endNode;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof Arc))
      return false;
    Arc<?> a = (Arc<?>) o;
    return eq(m_relation, a.m_relation) && eq(m_startNode, a.m_startNode) && eq(m_endNode, a.m_endNode);
  }

  private static boolean eq(Object a, Object b)
  {
    return a == null ? b == null : a.equals(b);
  }

  public int hashCode()
  {
    // Weights the relation by 31 squared and the start by 31, so swapping start and end usually
    // changes the hash; null fields count as 0, matching eq.
    return (m_relation == null ? 0 : m_relation.hashCode()) * 31 * 31
           + (m_startNode == null ? 0 : m_startNode.hashCode()) * 31
           + (m_endNode == null ? 0 : m_endNode.hashCode());
  }
}
