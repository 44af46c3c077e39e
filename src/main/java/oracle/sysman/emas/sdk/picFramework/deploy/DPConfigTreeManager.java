package oracle.sysman.emas.sdk.picFramework.deploy;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The deployment plan tree of an archive: a module node for the archive (and, in an enterprise
 * archive, one for each module inside it), each with a configuration node holding the values a
 * deployment plan can set. The subclass reads the archive and writes the plan.
 */
public abstract class DPConfigTreeManager
{
  protected DPConfigModuleTreeNode _rootModuleNode;
  protected DPConfigTreeNode _rootNode;
  protected String _moduleType;
  protected boolean _exploded;

  public String getModuleType()
  {
    return _moduleType;
  }

  public boolean isExplodedFolder()
  {
    return _exploded;
  }

  public DPConfigModuleTreeNode getRootModuleNode()
  {
    return _rootModuleNode;
  }

  /** The configuration node of the archive's own module. */
  public DPConfigTreeNode getRootNode()
  {
    return _rootNode;
  }

  /** The configuration nodes of the modules of the given type inside the archive. */
  public DPConfigTreeNode[] getSubModules(String moduleType)
  {
    List<DPConfigTreeNode> result = new ArrayList<DPConfigTreeNode>();
    if (_rootModuleNode != null)
    {
      for (AbstractTreeNode child : _rootModuleNode.getChildren())
      {
        if (child instanceof DPConfigModuleTreeNode && moduleType.equals(((DPConfigModuleTreeNode) child).getModuleType()))
        {
          for (AbstractTreeNode config : child.getChildren())
            if (!(config instanceof DPConfigModuleTreeNode))
              result.add((DPConfigTreeNode) config);
        }
      }
    }
    return result.toArray(new DPConfigTreeNode[0]);
  }

  /**
   * The nodes of the tree whose text holds the pattern (case ignored), in tree order from the
   * archive's module node.
   */
  public List<AbstractTreeNode> search(String pattern)
  {
    List<AbstractTreeNode> result = new ArrayList<AbstractTreeNode>();
    if (pattern != null && _rootModuleNode != null)
      _search(_rootModuleNode, pattern.toLowerCase(), result);
    return result;
  }

  private static void _search(AbstractTreeNode node, String pattern, List<AbstractTreeNode> result)
  {
    if (node.getText() != null && node.getText().toLowerCase().contains(pattern))
      result.add(node);
    for (AbstractTreeNode child : node.getChildren())
      _search(child, pattern, result);
  }

  /** Writes the plan; returns the plan file. */
  public abstract File savePlan() throws Exception;

  /** Builds the tree again with the plan last saved, which fails if that plan is not valid. */
  public abstract void reInitializeWithSavedPlan() throws Exception;

  /** Whether the archive carries server-specific configuration the tree can edit. */
  public boolean hasOracleConfig()
  {
    return false;
  }

  public boolean isOracleConfigModified()
  {
    return false;
  }

  /** Writes the archive with its edited server-specific configuration; returns the archive. */
  public abstract File saveArchive() throws Exception;

  public void release()
  {
    _rootModuleNode = null;
    _rootNode = null;
  }

  /** Bean of a plan tree node: the descriptor text and the values the plan sets. */
  protected static class PlanConfigBean extends DeployConfigBean
  {
    private final String _ddXml;
    private final Map<String, Object> _properties = new HashMap<String, Object>();

    protected PlanConfigBean(String ddXml)
    {
      _ddXml = ddXml;
    }

    @Override
    public String getDDBeanXML()
    {
      return _ddXml;
    }

    @Override
    public Object getPropertyValue(String name)
    {
      return _properties.get(name);
    }

    @Override
    public boolean setPropertyVal(String name, Object value)
    {
      Object old = _properties.put(name, value);
      if (old instanceof Object[] && value instanceof Object[])
        return !Arrays.equals((Object[]) old, (Object[]) value);
      return !Objects.equals(old, value);
    }
  }
}
