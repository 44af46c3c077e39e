/*
 * Picks from the known descendants the datakeys one static folder should hold. It keeps every
 * target of a parent type, and each target of a child type unless the graph shows it a parent
 * along the configured relation that is itself a known descendant of a parent type. The graph
 * comes from the node's tree; without a tree, no child is found to have such a parent, so every
 * child-type target is kept.
 */
package oracle.sysman.sdkImpl.sdkas.general.pojo.model.tree;

import java.util.HashSet;
import java.util.Set;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.AbstractRegistry;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.StaticFolder;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.EMNode;
import oracle.sysman.emSDK.model.tgtctls.relgraph.Graph;

/**
 * Keeps the known descendants of the parent types, and the ones of the child types that have no
 * parent of a parent type (those are shown below their parent instead), following the relation
 * named by the graph key.
 */
public class FolderContentByParentOrTarget extends FolderContentAbstract
{
  private final Set<String> m_parentTypes;
  private final Set<String> m_childTypes;
  private final String m_relation;

  public FolderContentByParentOrTarget(StaticFolder staticFolder, Set<String> parentTypes, Set<String> childTypes,
                                       String relation, boolean wantsSubtreeOnlySet)
  {
    super(staticFolder, wantsSubtreeOnlySet);
    // The sets are copied, so later changes to the caller's sets don't alter what this content
    // picks.
    m_parentTypes = new HashSet<String>(parentTypes);
    m_childTypes = new HashSet<String>(childTypes);
    m_relation = relation;
  }

  @Override
  public Set<String> datakeys(EMNode node, String rootOfSubtree, Set<String> knownDescendents)
  {
    Graph<String> graph = node.getTree() == null ? null : node.getTree().getGraph();
    Set<String> answer = new HashSet<String>();
    for (String datakey : knownDescendents)
    {
      String targetType = AbstractRegistry.extractTypeOrNullFromDataKey(datakey);
      if (targetType == null)
        continue;
      // For example, with parent type A and child type B: a B whose parent along the relation is
      // an A among the known descendants is left out, since it shows below that A. A B whose A
      // parent is not among them is kept.
      if (m_parentTypes.contains(targetType))
      {
        answer.add(datakey);
      }
      else if (m_childTypes.contains(targetType) && !hasParentOfParentType(graph, datakey, knownDescendents))
      {
        answer.add(datakey);
      }
    }
    return answer;
  }

  private boolean hasParentOfParentType(Graph<String> graph, String datakey, Set<String> knownDescendents)
  {
    if (graph == null)
      return false;
    for (String parent : graph.getParentNodes(datakey, m_relation))
    {
      if (knownDescendents.contains(parent)
          && m_parentTypes.contains(AbstractRegistry.extractTypeOrNullFromDataKey(parent)))
        return true;
    }
    return false;
  }

  @Override
  public String toString()
  {
    return super.toString() + " m_parentTypes = " + m_parentTypes + " m_childTypes = " + m_childTypes;
  }
}
