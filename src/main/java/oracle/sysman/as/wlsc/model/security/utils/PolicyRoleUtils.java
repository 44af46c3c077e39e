package oracle.sysman.as.wlsc.model.security.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.faces.model.SelectItem;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.cvo.security.policies.PolicyTableBean;
import oracle.sysman.as.wlsc.model.cvo.security.roles.PolicyRoleTreeNode;
import oracle.sysman.as.wlsc.model.cvo.security.roles.ResourceTableBean;
import oracle.sysman.as.wlsc.model.handles.SecurityResourceHandle;
import oracle.sysman.as.wlsc.model.security.policies.PolicyModelHelper;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.tree.AbstractTreeNode;
import oracle.sysman.emas.sdk.util.GeneralUtil;

import weblogic.security.ResourceId;

/**
 * Static factories for policy and role tree nodes, plus helpers that read and write policy
 * expressions through a provider MBean wrapper. Every factory attaches the new node only when
 * parentNode is non-null. With null, the node is returned detached and the caller must place it.
 */
public class PolicyRoleUtils
{

  /**
   * Logger instance
   */
  private final static Logger LOG = Logger
      .getLogger(PolicyRoleUtils.class);

  /**
   * 
   * Factory method to create a new catetory folder TreeNode with a ResourceTableBean. This method use the given
   * parameters to initialize a new PolicyRoleTreeNode and new ResourceTableBean instance. If the given parent
   * node is not null, add the created PolicyRoleTreeNode as it's child.
   * 
   * @param parentNode
   *          Parent node instance, may be null.
   * @param categoryLabel
   *          String value that will be used to display the category.
   * @param category
   *          Int value of the category. This value is used when client code want to check the type of current
   *          node at runtime.
   * @return PolicyRoleTreeNode instance that this method creates.
   */
  public static PolicyRoleTreeNode<ResourceTableBean> createCaterogyTreeNode(AbstractTreeNode parentNode,
                                                                             String categoryLabel, int category)
  {
    // Category folders are lazy-loaded, collapsed and not navigatable. Callers tell them apart by
    // the category value and the category flag, not by the label.
    ResourceTableBean resourceBean = new ResourceTableBean(categoryLabel);
    PolicyRoleTreeNode<ResourceTableBean> resourceNode = new PolicyRoleTreeNode<ResourceTableBean>(resourceBean);
    resourceNode.setGroupNode(true);
    resourceNode.setLazyLoading(true);
    resourceNode.setCategory(category);
    resourceNode.setCategoryNode(true);
    resourceNode.setNavigatable(false);
    resourceNode.setExpanded(false);
    if (parentNode != null)
    {
      parentNode.addChild(resourceNode);
    }
    return resourceNode;
  }

  /**
   * Factory method to create a new resource TreeNode with a ResourceTableBean. This method use the given
   * parameters to initialize a new PolicyRoleTreeNode and new ResourceTableBean instance. If the given parent
   * node is not null, add the created PolicyRoleTreeNode as it's child.
   * 
   * @param parentNode
   *          Parent node instance, may be null.
   * @param helper
   *          PolicyModelHelper instance which helps to construct the resource in TreeNode.
   * @param resourceID
   *          String instance that the resrouce id of the givern resource.
   * @param resourceDisplayLabel
   *          String instance that will be used to display the given resource.
   * @param resourceDescription
   *          String instance that will be used as brief description of the given resource.
   * @return PolicyRoleTreeNode instance that this method creates.
   */
  public static PolicyRoleTreeNode<ResourceTableBean>
            createResourceTreeNode(AbstractTreeNode parentNode, PolicyModelHelper helper, String resourceID,
                                   String resourceDisplayLabel, String resourceDescription)
  {
    ResourceTableBean resourceBean = new ResourceTableBean(resourceDisplayLabel);
    // The helper must supply non-null resource info, since getResourceType() is called on it
    // below. The bean's handle, info and type all come from this one object.
    ResourceInfo resourceInfo = helper.getResourceInfo();

    SecurityResourceHandle ResourceHandle = ResourceInfo.toHandle(resourceInfo);
    resourceBean.setHandle(ResourceHandle);
    resourceBean.setResourceID(resourceID);
    resourceBean.setResourceInfo(resourceInfo);
    resourceBean.setType(resourceInfo.getResourceType());
    resourceBean.setDescription(resourceDescription);
    resourceBean.setEmTarget(helper.isEMTarget());
    resourceBean.setNavigationParams(helper.getNavigationParams());

    PolicyRoleTreeNode<ResourceTableBean> resourceNode = new PolicyRoleTreeNode<ResourceTableBean>(resourceBean);
    resourceNode.setGroupNode(true);
    resourceNode.setLazyLoading(true);
    resourceNode.setResourceNode(true);
    resourceNode.setExpanded(false);
    //Set navigatable as the helper decides
    resourceNode.setNavigatable(helper.isNavigatable());
    if (parentNode != null)
    {
      parentNode.addChild(resourceNode);
    }
    return resourceNode;
  }

  /**
   * Factory method to create a new TreeNode for role group with a ResourceTableBean. This method use the given
   * parameters to initialize a new PolicyRoleTreeNode and new ResourceTableBean instance. If the given parent
   * node is not null, add the created PolicyRoleTreeNode as it's child.
   * 
   * @param parentNode
   *          PolicyRoleTreeNode parent node instance.
   * @param resourceInfo
   *          Resourceeinfo instance that holds resource id.
   * @return PolicyRoleTreeNode instance that this method creates.
   */
  public static PolicyRoleTreeNode<ResourceTableBean> createRoleGroupsNode(AbstractTreeNode parentNode,
                                                                           ResourceInfo resourceInfo)
  {
    // The label is localized once, at creation, from the security bundle. The node locates its
    // roles through resourceInfo, not through the label.
    String roleGroupDisplayLabel = BaseModelBean.getLocalizedMessage(
                                                   "oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
                                                   "security.globalroles.table.roles");
    ResourceTableBean resourceBean = new ResourceTableBean(roleGroupDisplayLabel);
    resourceBean.setResourceInfo(resourceInfo);
    PolicyRoleTreeNode<ResourceTableBean> roleGroupNode = new PolicyRoleTreeNode<ResourceTableBean>(resourceBean);
    // Unlike the other containers, the role group is not flagged as a group node, only as a role
    // group node. A check on the group flag alone will not match it.
    roleGroupNode.setGroupNode(false);
    roleGroupNode.setLazyLoading(true);
    roleGroupNode.setRoleGroupNode(true);
    roleGroupNode.setNavigatable(false);
    roleGroupNode.setExpanded(false);
    if (parentNode != null)
    {
      parentNode.addChild(roleGroupNode);
    }
    return roleGroupNode;
  }

  /**
   * Factory method to create a new simple group TreeNode.
   * 
   * @param parentNode
   *          PolicyRoleTreeNode instance which is the parent of the node created by this method. If this value
   *          is not null, the newly created will be added as a child of the given parent node.
   * @param label
   *          String instance that will be used to display the tree node.
   * @return PolicyRoleTreeNode instance that this method creates.
   */
  public static PolicyRoleTreeNode<ResourceTableBean> createSimpleGroupNode(AbstractTreeNode parentNode,
                                                                            String label)
  {
    ResourceTableBean resourceBean = new ResourceTableBean(label);

    PolicyRoleTreeNode<ResourceTableBean> resourceNode = new PolicyRoleTreeNode<ResourceTableBean>(resourceBean);
    resourceNode.setGroupNode(true);
    resourceNode.setNavigatable(false);
    // Simple group nodes start expanded and no lazy-loading flag is set, so their children should
    // be added when the node is built.
    resourceNode.setExpanded(true);
    if (parentNode != null)
    {
      parentNode.addChild(resourceNode);
    }
    return resourceNode;

  }

  /**
   * Factory method to create a new policy TreeNode with a PolicyTableBean. This method use the given parameters
   * to initialize a new PolicyRoleTreeNode and new PolicyTableBean instance. If the given parent node is not
   * null, add the created PolicyRoleTreeNode as it's child.
   * 
   * @param parentNode
   *          PolicyRoleTreeNode parent node instance.
   * @param resourceInfo
   *          Resourceeinfo instance that holds resource id.
   * @param policyDisplayLabel
   *          String instance that will be used to display the given policy.
   * @param policyDescription
   *          String instance that will be used as brief description of the given policy.
   * @return PolicyRoleTreeNode instance that this method creates.
   */
  public static PolicyRoleTreeNode<PolicyTableBean>
            createPolicyTreeNode(AbstractTreeNode parentNode, ResourceInfo resourceInfo,
                                 String policyDisplayLabel, String policyDescription)
  {
    PolicyTableBean policyBean = new PolicyTableBean();
    policyBean.setName(policyDisplayLabel);
    policyBean.setResourceInfo(resourceInfo);
    policyBean.setDescription(policyDescription);
    PolicyRoleTreeNode<PolicyTableBean> resourceNode = new PolicyRoleTreeNode<PolicyTableBean>(policyBean);
    resourceNode.setExpanded(true);
    resourceNode.setPolicyRoleNode(true);
    if (parentNode != null)
    {
      parentNode.addChild(resourceNode);
    }
    return resourceNode;
  }

  /**
   * Factory method to create a new policy TreeNodes for method resources with PolicyTableBeans. This method use
   * the given parameters to initialize new PolicyRoleTreeNodes and new PolicyTableBean instances. If the given
   * parent node is not null, each PolicyRoleTreeNode is added as it's child.
   * 
   * @param parentNode
   *          PolicyRoleTreeNode parent node instance.
   * @param helper
   *          PolicyModelHelper instance which holds the required resource information.
   * @return A list of the created PolicyRoleTreeNode instances.
   */
  public static List<PolicyRoleTreeNode<PolicyTableBean>>
            createPolicyMethodTreeNodes(AbstractTreeNode parentNode, PolicyModelHelper helper)
  {
    // With no method resources, an empty non-null list is returned.
    List<PolicyRoleTreeNode<PolicyTableBean>> result = new ArrayList<PolicyRoleTreeNode<PolicyTableBean>>();
    List<SelectItem> methodResources = helper.getMethodResourceSelects();
    if (methodResources == null || methodResources.size() == 0)
    {
      return result;
    }

    String desc = helper.getMethodResourceTypeDisplayString();
    for (Iterator<SelectItem> iter = methodResources.iterator(); iter.hasNext();)
    {
      SelectItem methodResource = iter.next();
      // Because entries with an empty value are skipped, the result can be shorter than the select
      // list.
      if (GeneralUtil.isEmpty(methodResource.getValue()))
      {
        //Ignore the placeholder
        continue;
      }
      // Each node is already attached to parentNode inside createPolicyTreeNode, so adding it
      // again from the returned list would attach it twice. All nodes share the helper's resource
      // info and differ only by the method resource id set below.
      PolicyRoleTreeNode<PolicyTableBean> methodTreeNode =
                                        createPolicyTreeNode(parentNode, helper.getResourceInfo(),
                                                             methodResource.getLabel(), desc);

      PolicyTableBean policyBean = methodTreeNode.getDataBean();
      // The select value must be a String; any other type fails this cast.
      policyBean.setMethodResourceId((String) methodResource.getValue());
      result.add(methodTreeNode);
    }
    return result;
  }

  /**
   * Get role mapper choice table from weblogic domain for UIData creation.
   * 
   * @param runtimeConn
   *          Runtime connection for the target
   * @param realmMBeanName
   *          Weblogic ObjectName of the realm
   * @return List<SelectItem> List of all available role mapper choice(name, value) pairs,
   *         List<String,ObjectName>
   */
  public static List<SelectItem>
            getRoleMapperProviderChoiceForCreation(MBeanServerConnection runtimeConn,
                                                   ObjectName realmMBeanName)
  {
    // Any failure while reading the realm or its role mappers is logged and becomes null rather
    // than an empty list, so callers must check for null.
    try
    {
      WLSMBeanWrapper realmMBean = new WLSMBeanWrapper(runtimeConn, realmMBeanName);
      WLSMBeanWrapper[] roleMappers = SecurityUtils.getRoleMappers(realmMBean);
      return getRoleMapperProviderChoiceForCreation(roleMappers);
    }
    catch (Exception err)
    {
      LOG.warning(err.getMessage(), err);
      return null;
    }
  }

  /**
   * Create choice table for UIData creation.
   * 
   * @param roleMappers
   *          Array of WLSMBeanWrapper for role mapper providers
   * @return List<SelectItem> List of all available role mapper choice(name, value) pairs,
   *         List<String,ObjectName>
   */
  public static List<SelectItem> getRoleMapperProviderChoiceForCreation(WLSMBeanWrapper[] roleMappers)
  {
    List<String> names = new ArrayList<String>();
    List<Object> values = new ArrayList<Object>();
    if (roleMappers != null)
    {
      for (WLSMBeanWrapper wlCompositeBean : roleMappers)
      {
        // If reading the Name attribute fails, the wrapper's own name is kept as the label and the
        // provider is still listed.
        String name = wlCompositeBean.getName();
        try
        {
          name = wlCompositeBean.getAttributeString("Name");
        }
        catch (Exception err)
        {
          LOG.warning(err.getMessage(), err);
        }
        // names and values stay index-aligned, one entry each per provider, in the order
        // SecurityUtils returned them. A null array gives two empty lists.
        names.add(name);
        values.add(wlCompositeBean.getObjectName());
      }
    }
    return oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil.constuctSelectChoiceUIData(names, values);
  }

  /**
   * Get policy editor choice table from weblogic domain for UIData creation.
   * 
   * @param runtimeConn
   *          Runtime connection for the target
   * @param realmMBeanName
   *          Weblogic ObjectName of the realm
   * @return List<SelectItem> List of all available policy editor choice(name, value) pairs,
   *         List<String,ObjectName>
   */
  public static List<SelectItem> getPolicyEditorChoice(MBeanServerConnection runtimeConn,
                                                       ObjectName realmMBeanName)
  {
    // As with the role mappers, any failure here is logged and returns null, not an empty list.
    try
    {
      WLSMBeanWrapper realmMBean = new WLSMBeanWrapper(runtimeConn, realmMBeanName);
      WLSMBeanWrapper[] providers = SecurityUtils.getAuthorizers(realmMBean);
      return getPolicyEditorChoice(providers);
    }
    catch (Exception err)
    {
      LOG.warning(err.getMessage(), err);
      return null;
    }
  }

  /**
   * Create policy editor choice table for UIData creation.
   * 
   * @param providers
   *          Array of WLSMBeanWrapper for policy editor providers
   * @return List<SelectItem> List of all available policy editor choice(name, value) pairs,
   *         List<String,ObjectName>
   */
  public static List<SelectItem> getPolicyEditorChoice(WLSMBeanWrapper[] providers)
  {
    List<String> names = new ArrayList<String>();
    List<Object> values = new ArrayList<Object>();
    if (providers != null)
    {
      for (WLSMBeanWrapper wlCompositeBean : providers)
      {
        // The wrapper's own name is the fallback label when the Name attribute cannot be read.
        String name = wlCompositeBean.getName();
        try
        {
          name = wlCompositeBean.getAttributeString("Name");
        }
        catch (Exception err)
        {
          LOG.warning(err.getMessage(), err);
        }
        names.add(name);
        values.add(wlCompositeBean.getObjectName());
      }
    }
    return oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil.constuctSelectChoiceUIData(names, values);
  }

  /**
   * Get policy expression for the given resourceID from the policy provider
   * 
   * @param policyEditor
   *          Runtime policy provider
   * @param resourceID
   *          Resource ID to get the expression
   * @return String
   */
  public static String getPolicyExpression(WLSMBeanWrapper policyEditor, String resourceID) throws Exception
  {
    // The expression is read only when the provider reports that a policy exists. Otherwise null
    // is returned, which callers treat as no policy.
    boolean pExists = (Boolean) policyEditor.invokeOperation("policyExists", resourceID);
    if (pExists)
      return (String) policyEditor.invokeOperation("getPolicyExpression", resourceID);//No I18N
    return null;
  }

  /**
   * Set policy expression for the given resourceID from the policy provider
   * 
   * @param policyEditor
   *          Runtime policy provider
   * @param resourceID
   *          Resource ID to set the expression
   * @param expr
   *          String that to be set
   */
  public static void setPolicyExpression(WLSMBeanWrapper policyEditor, String resourceID, String expr)
      throws Exception
  {
    // Outcome by case: a policy exists and expr is empty, so removePolicy; it exists and expr is
    // non-empty, so setPolicyExpression; none exists and expr is non-empty, so createPolicy; none
    // exists and expr is empty, so nothing is called. An empty expression therefore means delete.
    boolean pExists = (Boolean) policyEditor.invokeOperation("policyExists", resourceID);
    if (pExists)
    {
      if (GeneralUtil.isEmpty(expr))
      {
        policyEditor.invokeOperation("removePolicy", resourceID);//No I18N
      }
      else
      {
        policyEditor.invokeOperation("setPolicyExpression", resourceID, expr);//No I18N
      }
    }
    else if (!GeneralUtil.isEmpty(expr))
    {
      policyEditor.invokeOperation("createPolicy", resourceID, expr);//No I18N
    }
  }

  /**
   * Get inherited policy expression for the given currentResourceID from the policy provider
   * 
   * @param policyEditor
   *          Runtime policy provider
   * @param currentResourceID
   *          Resource ID to get the inherited policy expression
   * @return String
   */
  public static String getInheritedPolicyExpression(WLSMBeanWrapper policyEditor,
                                                    String currentResourceID) throws Exception
  {
    if (GeneralUtil.isEmpty(currentResourceID))
    {
      return null;
    }

    // Parent ids are tried in array order and the first non-empty expression wins. This loop
    // queries only the ids returned as parents, never currentResourceID itself. An empty id or an
    // empty parent list gives null.
    String[] resourceIds = ResourceId.getParentResourceIds(currentResourceID);
    if (resourceIds == null || resourceIds.length == 0)
    {
      return null;
    }
    String currentResource = currentResourceID;
    for (int i = 0; i < resourceIds.length; i++)
    {
      String parentResource = resourceIds[i];
      // A null entry ends the walk, and the ids after it are never consulted.
      if (parentResource == null)
      {
        break;
      }
      currentResource = parentResource;
      String expr = getPolicyExpression(policyEditor, parentResource);
      if (LOG.isFineEnabled())
      {
        LOG.fine("!!!!!!!!!!!!!! parentResourceId = " + parentResource);//No I18N
        LOG.fine("!!!!!!!!!!!!!! expr = " + expr);//No I18N
      }
      if (!GeneralUtil.isEmpty(expr))
      {
        return expr;
      }
    }
    return null;
  }

  /**
   * Converts a role type(int value) to display string
   * 
   * @param type
   *          Type of the role in int value.
   * @return String Display string of the role type.
   */
  public static String getRoleTypeDisplayString(int type)
  {
    // The type is compared as a decimal string against the first column, and the second column is
    // the message key. An unknown type yields an empty string, not null.
    for (int i = 0; i < _roleTypesDisplayStringMap.length; i++)
    {
      if (Integer.toString(type).equals(_roleTypesDisplayStringMap[i][0]))
      {
        return BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
                                                 _roleTypesDisplayStringMap[i][1]);
      }
    }
    return "";
  }

  /**
   * Each row pairs a role type value, written as a string, with a message key in the security
   * bundle. The lookup scans every row and the first match wins, so row order only matters if a
   * type appears twice.
   */
  private static String[][] _roleTypesDisplayStringMap = {
      { Integer.toString(ResourceUtils.JDBC),
          "security.globalrole.table.type.jdbcdatasourcerole" },
      { Integer.toString(ResourceUtils.JMS),
          "security.globalrole.table.type.jmsmodulerole" },
      { Integer.toString(ResourceUtils.JCOM), "security.globalrole.table.type.jcomrole" },
      { Integer.toString(ResourceUtils.APPLICATION),
          "security.globalrole.table.type.applicationrole" },
      { Integer.toString(ResourceUtils.SERVERS), "security.globalrole.table.type.serverrole" },
      { Integer.toString(ResourceUtils.DOMAIN), "security.globalrole.table.type.domainrole" },
      { Integer.toString(ResourceUtils.GLOBALROLES), "security.globalrole.table.type.globalrole" } };
}
