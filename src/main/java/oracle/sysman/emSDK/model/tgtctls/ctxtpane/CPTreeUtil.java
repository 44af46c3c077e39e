package oracle.sysman.emSDK.model.tgtctls.ctxtpane;

import java.util.Map;

import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Finds the context pane tree that the page framework built for the session, whole or for the
 * subtree of one root data key.
 */
public class CPTreeUtil
{
  /** Session attribute under which the page framework keeps the context pane tree. */
  public static final String SESSION_KEY = "sdk_context_pane_tree";

  public static ReadableCPTree getReadableCPTree()
  {
    return (ReadableCPTree) AdfUtil.scope("sessionScope").get(SESSION_KEY);
  }

  public static ReadableCPTree getReadableCPTree(String rootDatakey)
  {
    Map<String, Object> session = AdfUtil.scope("sessionScope");
    Object tree = session.get(SESSION_KEY + ":" + rootDatakey);
    return (ReadableCPTree) tree;
  }
}
