package oracle.sysman.as.wlsc.model.utils;

import oracle.sysman.emas.sdk.picFramework.deploy.AbstractTreeNode;

/**
 * Node of a console tree table: its label, the row bean (value object) the row shows, and
 * whether the row can be selected.
 */
public class TreeTableNode extends AbstractTreeNode
{
    private final Object _nodeData;
    private boolean _selectable = true;

    public TreeTableNode(String label, Object nodeData)
    {
        super(label);
        _nodeData = nodeData;
    }

    /** @return the row bean of this node */
    public Object getNodeData()
    {
        return _nodeData;
    }

    public boolean isSelectable()
    {
        return _selectable;
    }

    public void setSelectable(boolean selectable)
    {
        _selectable = selectable;
    }

    /** Takes this node out of its parent's children. */
    public void removeFromParent()
    {
        if (getParent() != null) getParent().getChildren().remove(this);
    }
}
