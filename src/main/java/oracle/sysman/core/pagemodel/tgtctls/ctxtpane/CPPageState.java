package oracle.sysman.core.pagemodel.tgtctls.ctxtpane;

import oracle.sysman.core.model.tgtctls.common.hlevel.DefaultHTree;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.model.tgtctls.ctxtpane.CPTreeUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * The state of the context pane for the session (bean "cpPageState"): the hierarchical tree the
 * user navigates. The tree is the one kept in the session for the context pane, so what pages
 * read through CPTreeUtil is the same tree.
 */
public class CPPageState extends EMObject
{
  public static final String BEAN_NAME = "cpPageState";

  /** The session's page state bean; null when the page framework has none. */
  public static CPPageState getInstance()
  {
    return (CPPageState) AdfUtil.resolveVariable(BEAN_NAME);
  }

  /** The session's context pane tree; null while none was built. */
  public DefaultHTree getHTree()
  {
    return (DefaultHTree) CPTreeUtil.getReadableCPTree();
  }

  /** Keeps the tree as the session's context pane tree. */
  public void setHTree(DefaultHTree tree)
  {
    AdfUtil.scope("sessionScope").put(CPTreeUtil.SESSION_KEY, tree);
  }
}
