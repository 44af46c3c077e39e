package oracle.sysman.as.wlsc.model.cvo.security.roles;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.emas.sdk.model.tree.AbstractTreeNode;

/**
 * Node of the security policy and role trees: the row bean it shows (a resource, a policy or a
 * role), and what kind of node it is: a category folder (with its category number), a resource,
 * a policy or role, or a group of roles; and whether a click on it opens the resource's page.
 */
public class PolicyRoleTreeNode<T> extends AbstractTreeNode
{
    private final T _dataBean;
    private int _category;
    private boolean _categoryNode;
    private boolean _navigatable = true;
    private boolean _resourceNode;
    private boolean _policyRoleNode;
    private boolean _roleGroupNode;

    /** @param dataBean the row bean; its name labels the node */
    public PolicyRoleTreeNode(T dataBean)
    {
        super((dataBean instanceof ConsoleValueObject) ? ((ConsoleValueObject) dataBean).getName() : null);
        _dataBean = dataBean;
    }

    public T getDataBean()
    {
        return _dataBean;
    }

    public int getCategory()
    {
        return _category;
    }

    public void setCategory(int category)
    {
        _category = category;
    }

    public boolean isCategoryNode()
    {
        return _categoryNode;
    }

    public void setCategoryNode(boolean categoryNode)
    {
        _categoryNode = categoryNode;
    }

    public boolean isNavigatable()
    {
        return _navigatable;
    }

    public void setNavigatable(boolean navigatable)
    {
        _navigatable = navigatable;
    }

    public boolean isResourceNode()
    {
        return _resourceNode;
    }

    public void setResourceNode(boolean resourceNode)
    {
        _resourceNode = resourceNode;
    }

    public boolean isPolicyRoleNode()
    {
        return _policyRoleNode;
    }

    public void setPolicyRoleNode(boolean policyRoleNode)
    {
        _policyRoleNode = policyRoleNode;
    }

    public boolean isRoleGroupNode()
    {
        return _roleGroupNode;
    }

    public void setRoleGroupNode(boolean roleGroupNode)
    {
        _roleGroupNode = roleGroupNode;
    }
}
