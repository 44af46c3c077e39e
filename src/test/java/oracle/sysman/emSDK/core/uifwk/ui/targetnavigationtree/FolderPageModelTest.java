/*
 * Builds a context-pane tree of root, prod and apps, where apps has two children, and puts it in
 * the session's page state. It then runs the folder page for data key apps the way the framework
 * does: set the key, initialize, customize the template. The title is the cached folder name
 * trimmed, while the context header keeps the name as cached. The icon comes from the same node
 * cache, and the page's model lists the folder's children in the order they were added.
 */
package oracle.sysman.emSDK.core.uifwk.ui.targetnavigationtree;

import static org.junit.jupiter.api.Assertions.assertEquals;

import oracle.sysman.core.model.tgtctls.common.hlevel.DefaultHTree;
import oracle.sysman.core.pagemodel.tgtctls.ctxtpane.CPPageState;
import oracle.sysman.emSDK.model.tgtctls.ctxtpane.CPTreeUtil;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.EMNode;
import oracle.sysman.emSDK.model.tgtctls.relgraph.Graph;
import oracle.sysman.emSDK.pagemodel.PageTemplateModel;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.apache.myfaces.trinidad.model.CollectionModel;
import org.junit.jupiter.api.Test;

/**
 * The folder page of the target navigation tree as the page framework runs it: the session's
 * context-pane tree, the bean created for the folder's data key, and the page template it
 * customizes.
 */
class FolderPageModelTest
{
  @Test
  void showsTheSelectedFolderAndItsContents()
  {
    // The session scope map outlives the test, so finally removes both the page state and
    // CPTreeUtil's key so the next test starts without them.
    java.util.Map<String, Object> session = AdfUtil.scope("sessionScope");
    try
    {
      DefaultHTree tree = new DefaultHTree(new Graph<String>());
      EMNode root = new EMNode("root", tree);
      tree.setRoot(root);
      EMNode prod = new EMNode("prod");
      root.addChild(prod);
      EMNode apps = new EMNode("apps");
      prod.addChild(apps);
      apps.addChild(new EMNode("db1"));
      apps.addChild(new EMNode("db2"));
      // The padded name lets the test tell the trimmed title apart from the header's untrimmed
      // value.
      tree.getCacheData("apps").put("FOLDER_NAME", " Applications ");
      tree.getCacheData("apps").put("NODE_ICON", "/images/folder.png");
      CPPageState state = new CPPageState();
      // The folder page reaches the tree through this state bean, so it is put in the session
      // before the page is initialized.
      session.put(CPPageState.BEAN_NAME, state);
      state.setHTree(tree);

      FolderPageModel page = new FolderPageModel();
      page.setDatakey("apps");
      page.initializeData();
      PageTemplateModel template = page.customizePageTemplateModel(new PageTemplateModel());

      assertEquals("Applications", template.getPageTitle());
      assertEquals(" Applications ", template.getContextHeader().getFolderName());
      assertEquals("/images/folder.png", template.getContextHeader().getFolderIcon());
      // No function is set here, and the header reports an empty string rather than null.
      assertEquals("", template.getContextHeader().getFunctionName());
      CollectionModel contents = page.getModel();
      assertEquals(2, contents.getRowCount());
      // Row index 1 is the second child added, db2, which shows that the rows keep insertion
      // order.
      contents.setRowIndex(1);
      assertEquals("db2", ((EMNode) contents.getRowData()).getDataKey());
    }
    finally
    {
      session.remove(CPPageState.BEAN_NAME);
      session.remove(CPTreeUtil.SESSION_KEY);
    }
  }
}
