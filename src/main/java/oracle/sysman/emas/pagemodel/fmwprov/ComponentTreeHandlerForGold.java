/*
 * Builds a one-node tree for a software library component and records facts about it for later
 * pages. buildComponentTree asks ComponentIntrospector what lives at componentPath. A WLSDomain or
 * an FMWHome sets domainImagePath, fmwImagePath and swlibComponent, and setJDKValues copies the
 * Java home into the DomainDetailsForGold bean. updateTree wraps the root for the page; the
 * getters expose the paths and the introspected artifact afterwards.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.faces.event.ActionEvent;

import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.model.fmwprov.entity.FMWHome;
import oracle.sysman.emas.model.fmwprov.entity.FMWProvisioningArtifact;
import oracle.sysman.emas.model.fmwprov.entity.WLSDomain;
import oracle.sysman.emas.model.fmwprov.swlib.ComponentIntrospector;

import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.TreeModel;

public class ComponentTreeHandlerForGold extends FMWProvPageModel {
  public static final String BEAN_NAME = "pageFlowScope.ComponentTreeHandlerForGold";

  private static final String COMPONENT_TREE_HANDLER_FOR_GOLD = "ComponentTreeHandlerForGold";
  private static final String COMPONENT_TREE_HANDLER_FOR_GOLD_DESC = "Component Tree for Gold";

  private static String rootNode;
  private TreeModel treeModel;
  private Object focusRowKey;
  private String domainImagePath;
  private String fmwImagePath;
  private FMWProvisioningArtifact swlibComponent;

  public ComponentTreeHandlerForGold() {
  }

  public static ComponentTreeHandlerForGold getCurrentInstance() {
    return (ComponentTreeHandlerForGold) CommonCode.getManagedBeanValue(BEAN_NAME);
  }

  /**
   * For a domain, the domain path is recorded and the FMW path comes from its Fusion home, if it
   * has one. For an FMW home, only fmwImagePath is set. Any other artifact leaves rootNode null
   * and keeps the earlier image paths.
   */
  public ComponentTreeNode buildComponentTree(String componentName, String componentPath) {

    ComponentIntrospector ci = new ComponentIntrospector(getConnection());
    this.swlibComponent = ci.getFMWComponentInfo(componentPath, true);

    ComponentTreeNode rootNode = null;

    if (this.swlibComponent instanceof WLSDomain) {
      WLSDomain domain = (WLSDomain) this.swlibComponent;
      domainImagePath = this.swlibComponent.getPath();
      fmwImagePath = null;
      rootNode = new ComponentTreeNode(componentName, componentPath, ComponentTreeNode.TYPE_RESOURCE_TYPE);
      if (domain.getFusionHome() != null) {
        fmwImagePath = domain.getFusionHome().getPath();
        // JDK values are taken only when the domain carries a Fusion home; otherwise
        // DomainDetailsForGold keeps its previous Java settings.
        setJDKValues(domain.getFusionHome());
      }
    } else if (swlibComponent instanceof FMWHome) {
      domainImagePath = null;
      fmwImagePath = this.swlibComponent.getPath();
      FMWHome home = (FMWHome) this.swlibComponent;
      rootNode = new ComponentTreeNode(componentName, componentPath, ComponentTreeNode.TYPE_RESOURCE_TYPE);
      setJDKValues(home);
    }
    return rootNode;
  }
  
  /**
   * Populate DomainDetailsForGold with JDK info
   * @param home FMWHome
   */
  private void setJDKValues(FMWHome home) {
    DomainDetailsForGold ddg = (DomainDetailsForGold) CommonCode.getManagedBeanValue("pageFlowScope.DomainDetailsForGold");
    String javaHome = home.getJavaHome();
    // replace double backslash with single backslash
    javaHome = javaHome.replace("\\\\","\\");
    // replace the escaped ':' with ':'
    javaHome = javaHome.replace("\\:",":");

    ddg.setJavaHome(javaHome);
    ddg.setIsJDKExternal(home.getIsJDKExternal());
    
    // Prints the values actually stored in the bean to standard output.
    System.out.println("ddg JAVA_HOME="+ddg.getJavaHome()+" ddg javaExternal="+ddg.getIsJDKExternal());
  }

  public void updateTree(String componentName, String componentPath) {
    // If buildComponentTree returns null, the model's list holds a single null entry.
    ComponentTreeNode newRootNode = buildComponentTree(componentName, componentPath);
    List nodes = new ArrayList();
    nodes.add(newRootNode);
    treeModel = new ChildPropertyTreeModel(nodes, "children");
  }

  public void clickedNode(ActionEvent evt) throws IOException {
  }

  public static String getRootNode() {
    return rootNode;
  }

  public TreeModel getTreeModel() {
    return treeModel;
  }

  public void setFocusRowKey(Object focusRowKey) {
    this.focusRowKey = focusRowKey;
  }

  public Object getFocusRowKey() {
    return focusRowKey;
  }

  public String getDomainImagePath() {
    return domainImagePath;
  }

  public String getFmwImagePath() {
    return fmwImagePath;
  }

  public FMWProvisioningArtifact getSwlibComponent() {
    return swlibComponent;
  }

  // Implementation for abstract methods
  public String getPageModelName() {
    return COMPONENT_TREE_HANDLER_FOR_GOLD;
  }

  public String getPageModelDescription() {
    return COMPONENT_TREE_HANDLER_FOR_GOLD_DESC;
  }

}
