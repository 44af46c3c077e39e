/*
 * Leaf node that holds only a name, which is also its string form. It keeps its own selection
 * flag. copy returns a new literal with the same name, with selection reset to false.
 */
package oracle.sysman.as.wlsc.model.security.utils.policy.internal;

import oracle.sysman.as.wlsc.model.security.utils.policy.LiteralNode;
import oracle.sysman.as.wlsc.model.security.utils.policy.PolicyNode;
import oracle.sysman.emSDK.util.logging.Logger;

public class LiteralNodeImpl  extends PolicyNodeImplBase
  implements LiteralNode
{
	
  private static final Logger LOG =
	      Logger.getLogger(LiteralNodeImpl.class);

  private String name = "";
  public LiteralNodeImpl(String name)
  {
    this.name = name;
  }

  public String getName() {
    return this.name;
  }

  public PolicyNode copy() {
    return new LiteralNodeImpl(getName());
  }

  public String toString() {
    return getName(); 
  }
  
  private boolean _selected = false;
  
  @Override
  public void setSelected( boolean selected ) {
	  this._selected = selected;
  }
  
  @Override
  public boolean isSelected() {
	  return this._selected;
  }

  @Override
  public PolicyNode[] getChildren() {
	  // Returns a fresh empty array on every call rather than null, so traversals over children
	  // stop here without a null check.
	  PolicyNode[] children = new PolicyNode[0];
	return children;
}
}
