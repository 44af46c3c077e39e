/*
 * Base for interior nodes of a policy tree: it holds a name and a child array. Setting, adding,
 * inserting or replacing a child points that child's parent link back at this node. Each child is
 * cast to PolicyNodeImplBase for that link, so children must extend it. addChild, insertChildAt
 * and removeChild build a new array one element longer or shorter, while replaceChild writes into
 * the current array.
 */
package oracle.sysman.as.wlsc.model.security.utils.policy.internal;

import oracle.sysman.as.wlsc.model.security.utils.policy.OperatorNode;
import oracle.sysman.as.wlsc.model.security.utils.policy.PolicyNode;
import oracle.sysman.emSDK.util.logging.Logger;

public class OperatorNodeImpl extends PolicyNodeImplBase
  implements OperatorNode
{

  private static final Logger LOG =
	      Logger.getLogger(OperatorNodeImpl.class);

  /**
   * May be null; addChild and insertChildAt treat null as empty, and toString and copy skip it.
   */
  PolicyNode[] children;

  String name = "";
  
  public OperatorNodeImpl(PolicyNode[] children, String name)
  {
    this.children = children;
    this.name = name;
    if (children != null)
      for (PolicyNode child : children)
        ((PolicyNodeImplBase)child).setParent(this);
  }

  public PolicyNode[] getChildren() {
    return this.children;
  }

  public String getName() {
    return this.name;
  }

  public void setChildren(PolicyNode[] children)
  {
    this.children = children;
    if (children != null)
      for (PolicyNode child : children)
    	((PolicyNodeImplBase)child).setParent(this);
  }

  public void setName(String name)
  {
    this.name = name;
  }

  /**
   * Copies into an array one longer and puts the child last, so two children become three with the
   * new one at index 2. A null child is still appended; only its parent link is skipped.
   */
  public void addChild(PolicyNode child)
  {
    if (child != null)
    	((PolicyNodeImplBase)child).setParent(this);
    if (this.children == null)
    {
      this.children = new PolicyNode[] { child };
    } else {
      PolicyNode[] newChildren = new PolicyNode[this.children.length + 1];
      System.arraycopy(this.children, 0, newChildren, 0, this.children.length);
      newChildren[(newChildren.length - 1)] = child;
      this.children = newChildren;
    }
  }

  /**
   * Shifts the entries from index onward right by one, so inserting at 1 into [a,b] gives
   * [a,child,b]. On a null or empty array the index is ignored and the child is appended.
   */
  public void insertChildAt(PolicyNode child, int index)
  {
    if (child != null)
    	((PolicyNodeImplBase)child).setParent(this);
    if ((this.children == null) || (this.children.length == 0)) {
      addChild(child);
      return;
    }
    PolicyNode[] newChildren = new PolicyNode[this.children.length + 1];
    System.arraycopy(this.children, 0, newChildren, 0, index);
    newChildren[index] = child;
    int secondLength = this.children.length - index;
    if (secondLength < 0) {
    	throw new ArrayIndexOutOfBoundsException("Index is longer than the array");
    }
    System.arraycopy(this.children, index, newChildren, index + 1, secondLength);
    this.children = newChildren;
  }

  /**
   * Copies the entries before and after index into an array one shorter, so removing 1 from
   * [a,b,c] gives [a,c]. The removed node's parent link is left unchanged.
   */
  public void removeChild(int index)
  {
    PolicyNode[] newChildren = new PolicyNode[this.children.length - 1];
    if (index > this.children.length - 1)
      throw new IllegalArgumentException("The index is too large");
    System.arraycopy(this.children, 0, newChildren, 0, index);
    System.arraycopy(this.children, index + 1, newChildren, index, newChildren.length - index);
    this.children = newChildren;
  }

  private void dumpChildren()
  {
    for (int i = 0; i < this.children.length; i++) {
      PolicyNode child = this.children[i];
      LOG.fine("Child " + i + " is " + child.getName());
    }
  }

  public String toString() {
    String result = getName();
    if (this.children != null) {
      for (int i = 0; i < this.children.length; i++) {
        PolicyNode child = this.children[i];
        result = result + "\n---" + child.toString();
      }
    }
    return result;
  }

  /**
   * A null child removes the slot at index instead of storing null.
   */
  public void replaceChild(PolicyNode child, int index)
  {
    if (child == null) {
      removeChild(index);
      return;
    }
    this.children[index] = child;
    ((PolicyNodeImplBase)child).setParent(this);
  }

  private boolean _selected = false;
  
  /**
   * Deep-copies the children first, keeping null entries as null. It then calls the runtime
   * class's public (PolicyNode[], String) constructor with the copies and this name, so that
   * constructor adopts them. A subclass without such a constructor makes this throw
   * IllegalStateException. The selection flag is not carried over.
   */
  public PolicyNode copy() {
	  PolicyNode[] childCopies = null;
	  if (this.children != null) {
	    childCopies = new PolicyNode[this.children.length];
	    for (int i = 0; i < this.children.length; i++)
	      childCopies[i] = (this.children[i] == null) ? null : this.children[i].copy();
	  }
	  try {
	    return getClass().getConstructor(PolicyNode[].class, String.class).newInstance(childCopies, this.getName());
	  } catch (ReflectiveOperationException e) {
	    throw new IllegalStateException(e);
	  }
  }
  
  @Override
  public void setSelected( boolean selected ) {
	  this._selected = selected;
  }
  
  @Override
  public boolean isSelected() {
	  return this._selected;
  }
}
