/*
 * A node of the wizard's navigation tree, holding a label, a type, a navigation case, valid and
 * disabled flags, and a child list that the tree model reads. The constructors that take a parent
 * append the new node to that parent's children. A tree is therefore built by creating a root and
 * then creating each child against its parent. Icon and navigation type are derived from the type
 * on each call, and leaf icons also depend on the valid flag.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emas.model.fmwprov.CommonUtil;

/**
 *  Navigation tree node for use in domain summary region wizard navigation tree
 */

public class DomainTreeNode
{
    
  /**
   * The types accepted by isValidType. getIcon and getNavigationType branch on ROOT, WLS_ROOT and
   * TYPE.
   */
  public static final String TYPE_ROOT = "ROOT";
  public static final String TYPE_WLS_ROOT = "WLS_ROOT";
  public static final String TYPE_RESOURCE_TYPE = "TYPE";
  public static final String TYPE_RESOURCE = "RESOURCE";
  public static final String TYPE_ATTRIBUTE = "ATTRIBUTE";
  public static final String TYPE_CLUSTER = "CLUSTER";
  public static final String TYPE_SERVER = "SERVER";
  
  private static final String PATH = "path";
  private static final String LEAF = "leaf";

  
  private static final String ROOT_ICON_SRC = "#{sdk_EmImageMap.targetType16['weblogic_domain']}";
  private static final String WLS_ROOT_ICON_SRC = "#{sdk_EmImageMap.targetType16['weblogic_j2eeserver']}";
  private static final String FOLDER_ICON_SRC = "#{sdk_EmImageMap.toolbar.folderCommand.icon[true]}";
  private static final String NODE_ICON_SRC = "#{sdk_EmImageMap.toolbar.nodeCommand.icon[true]}"; 
  private static final String CONFIRM_ICON_SRC = "#{sdk_EmImageMap.toolbar.confirmTitleCommand.icon[true]}";
  

  
  /**
   * Resolved once when the class is loaded, so every node shares these strings and the expressions
   * are not evaluated again.
   */
  private static final String ROOT_ICON = (String) CommonUtil.resolveExpression(ROOT_ICON_SRC);
  private static final String WLS_ROOT_ICON = (String) CommonUtil.resolveExpression(WLS_ROOT_ICON_SRC);
  private static final String FOLDER_ICON = (String) CommonUtil.resolveExpression(FOLDER_ICON_SRC);
  private static final String NODE_ICON = (String) CommonUtil.resolveExpression(NODE_ICON_SRC);  
  private static final String CONFIRM_ICON = (String) CommonUtil.resolveExpression(CONFIRM_ICON_SRC);
  


  /**
   * Returned directly by getChildren, which is how a child constructor adds itself to its parent.
   */
  private List children = new ArrayList();
  private String label;
  private boolean nodeSelected;
  private String type, loc;
  
  private String navigationCase;
  private boolean visited;
  private boolean valid;
  private String icon;
  private boolean disabled = false;

  private boolean addChild = false;
  private boolean deleteNode = false;
  private boolean cloneNode = false;
  private DomainTreeNode parentNode; 

  /**
   * Counter shared by all nodes. initializeUniqueId is synchronized so that concurrent
   * constructions draw distinct values.
   */
  private static int objectCount = 0;
  private String uniqueId;
  
  public DomainTreeNode(String label, String loc, String type, String navigationCase)
  {
    // The field keeps the type only when isValidType accepts it; otherwise it stays null.
    if (isValidType(type)) {
      this.type = type;
    }
    this.label = label;
    this.loc   = loc;    
    this.navigationCase = navigationCase;
   
    // Only a root node starts with addChild set.
    if(type.equalsIgnoreCase(TYPE_ROOT))
      addChild = true;
    
    uniqueId = String.valueOf(initializeUniqueId());

  }

  
  public DomainTreeNode(String label, String loc, String type, String navigationCase, DomainTreeNode parent,boolean disabled)
  {    
    this(label, loc, type, navigationCase);
    this.disabled = disabled;
    
    // This constructor adds the node to parent's children but leaves parentNode unset. It then
    // draws a second id. For example, a first root gets 1, and its first child draws 2 inside
    // this(...) and then keeps 3.
    parent.getChildren().add(this);  
    uniqueId = String.valueOf(initializeUniqueId());
  }
  
  public DomainTreeNode(String label, String loc, String type, String navigationCase, DomainTreeNode parent,
                        boolean addChild,boolean deleteNode,boolean cloneNode)
  {    
    this(label, loc, type, navigationCase);
    
    
    this.parentNode = parent;
    // These flags can only be raised here. A false argument keeps the value the base constructor
    // set, so a ROOT node keeps addChild true.
    if(addChild)
      this.addChild = addChild;
    if(deleteNode)
      this.deleteNode = deleteNode;  
    if(cloneNode)
      this.cloneNode = cloneNode;
    
    parent.getChildren().add(this); 
    uniqueId = String.valueOf(initializeUniqueId());
  } 
  
  private static synchronized int initializeUniqueId()
  {
    objectCount++;
    return objectCount;
  }
  
  public String getUniqueId()
  {
    return uniqueId;
  }  
  
  public boolean isValidType(String type)
  {
    return type.equals(TYPE_ROOT) || type.equals(TYPE_WLS_ROOT) || type.equals(TYPE_RESOURCE_TYPE) 
              || type.equals(TYPE_RESOURCE) || type.equals(TYPE_ATTRIBUTE)
              || type.equals(TYPE_SERVER) || type.equals(TYPE_CLUSTER);

  }
  
  public void setChildren(List children)
  {
    this.children = children;
  }
  
  public List getChildren()
  {
    return children;
  }
  
  public void setLabel(String label)
  {
    this.label = label;
  }

  public String getLabel()
  {
    return label;
  }

  public void setType(String type)
  {
    this.type = type;
  }

  public String getType()
  {
    return type;
  }
  
  public void setNodeSelected(boolean nodeSelected)
  {
    this.nodeSelected = nodeSelected;
  }
  
  public boolean isNodeSelected()
  {
    return nodeSelected;
  } 

  public void setNavigationCase(String navigationCase)
  {
    this.navigationCase = navigationCase;
  }

  public String getNavigationCase()
  {
    return navigationCase;
  }

  /**
   * RESOURCE, ATTRIBUTE, SERVER and CLUSTER nodes fall through to the last branch, which shows the
   * confirm icon when valid and the plain node icon otherwise. The result is also stored in the
   * icon field.
   */
  public String getIcon()
  {
    if(this.type.equals(TYPE_ROOT))
      icon = ROOT_ICON;
    else if(this.type.equals(TYPE_WLS_ROOT))
      icon = WLS_ROOT_ICON;
    else if(this.type.equals(TYPE_RESOURCE_TYPE))
      icon = FOLDER_ICON;
    else
      icon = (valid) ? CONFIRM_ICON : NODE_ICON;          
    
    return icon;
  }

  /**
   * ROOT and TYPE nodes report "path"; every other type reports "leaf".
   */
  public String getNavigationType()
  {
    if (this.type.equals(TYPE_ROOT))
    {
      return PATH;
    }
    if (this.type.equals(TYPE_RESOURCE_TYPE))
    {
      return PATH;
    }
    return LEAF;
  }

  public void setAddChild(boolean addChild)
  {
    this.addChild = addChild;
  }

  public boolean isAddChild()
  {
    return addChild;
  }

  public void setDeleteNode(boolean deleteNode)
  {
    this.deleteNode = deleteNode;
  }

  public boolean isDeleteNode()
  {
    return deleteNode;
  }

  public void setCloneNode(boolean cloneNode)
  {
    this.cloneNode = cloneNode;
  }

  public boolean isCloneNode()
  {
    return cloneNode;
  }

  public void setParentNode(DomainTreeNode parentNode)
  {
    this.parentNode = parentNode;
  }

  public DomainTreeNode getParentNode()
  {
    return parentNode;
  }
  
  public void setVisited(boolean visited)
  {
    this.visited = visited;
  }

  public boolean isVisited()
  {
    return visited;
  }
  
  public void setValid(boolean valid)
  {
    this.valid = valid;
  }

  public boolean isValid()
  {
    return valid;
  }

  public void setLoc(String loc)
  {
    this.loc = loc;
  }

  public String getLoc()
  {
    return loc;
  }

  public void setDisabled(boolean disabled)
  {
    this.disabled = disabled;
  }

  public boolean isDisabled()
  {
    return disabled;
  }
}
