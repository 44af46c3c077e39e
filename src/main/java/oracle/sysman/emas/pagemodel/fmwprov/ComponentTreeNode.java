/*
 * A node of the component trees built by the tree handlers: it carries a label, a location, a type
 * and a mutable child list. The four-argument constructor adds the new node to its parent's list,
 * which is how the handlers build the tree. getIcon resolves an EL image expression chosen by the
 * node's type.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emas.model.fmwprov.CommonUtil;

public class ComponentTreeNode {
  /**
   * The type strings accepted by isValidType; TYPE_RESOURCE_TYPE is used for folder nodes.
   */
  public static final String TYPE_ROOT = "ROOT";
  public static final String TYPE_WLS_ROOT = "WLS_ROOT";
  public static final String TYPE_RESOURCE_TYPE = "TYPE";
  public static final String TYPE_RESOURCE = "RESOURCE";
  public static final String TYPE_ATTRIBUTE = "ATTRIBUTE";

  private static final String DOMAIN_ICON =
  "#{sdk_EmImageMap.targetType16['weblogic_domain']}";
  private static final String WEBLOGIC_ICON =
  "#{sdk_EmImageMap.targetType16['weblogic_j2eeserver']}";
  private static final String FOLDER_ICON =
  "#{sdk_EmImageMap.toolbar.folderCommand.icon[true]}";
  private static final String NODE_ICON =
  "#{sdk_EmImageMap.toolbar.nodeCommand.icon[true]}";
  
  private List children = new ArrayList();
  private String label;
  private String loc;
  private String type;
   
  /**
   * A type that fails isValidType is not stored, so type stays null; the label and location are
   * always set.
   */
  public ComponentTreeNode(String label, String loc, String type) {
    if (isValidType(type)){
      this.type = type;    
    }
    this.label = label;
    this.loc = loc;
  }

  public ComponentTreeNode(String label, String loc, String type, ComponentTreeNode parent) {
    this(label, loc, type);
    // Attaching here means callers can create child nodes without keeping a reference to them.
    parent.getChildren().add(this);
  }
  
  public boolean isValidType(String type){
    return  type.equals(TYPE_ROOT) || type.equals(TYPE_WLS_ROOT) ||
            type.equals(TYPE_RESOURCE_TYPE) || type.equals(TYPE_RESOURCE)
            || type.equals(TYPE_ATTRIBUTE);
  }
  
  public void setChildren(List children) {
    this.children = children;
  }

  public List getChildren() {
    return children;
  }
  
  public void setLabel(String label) {
    this.label = label;
  }

  public String getLabel() {
    return label;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getType() {
    return type;
  }  
  
  /**
   * ROOT gets the domain icon, WLS_ROOT the server icon and TYPE the folder icon. RESOURCE,
   * ATTRIBUTE and anything else get the node icon.
   */
  public String getIcon() {
      if(type.equals(TYPE_ROOT)) // domain
        return (String)CommonUtil.resolveExpression(DOMAIN_ICON);
      else if(type.equals(TYPE_WLS_ROOT)) // wls
        return (String)CommonUtil.resolveExpression(WEBLOGIC_ICON);
      else if(type.equals(TYPE_RESOURCE_TYPE)) // folder
        return (String)CommonUtil.resolveExpression(FOLDER_ICON);
      else
        return (String)CommonUtil.resolveExpression(NODE_ICON);
  }

  public void setLoc(String loc) {
    this.loc = loc;
  }

  public String getLoc() {
    return loc;
  }
}
