/*
 * Operator node whose name and value are both fixed to "AND". OperatorNodeImpl adopts the given
 * children as parent.
 */
package oracle.sysman.as.wlsc.model.security.utils.policy.internal;

import oracle.sysman.as.wlsc.model.security.utils.policy.PolicyNode;
import oracle.sysman.emSDK.util.logging.Logger;

public class AndOperatorNode
  extends OperatorNodeImpl
{
	
  private static final Logger LOG =
	      Logger.getLogger(AndOperatorNode.class);
  public static final String NAME = "AND";
  
  public AndOperatorNode()
  {
    super(null, "AND");
  }
  
  /**
   * The name argument is ignored, so the reflective copy in OperatorNodeImpl.copy still yields a
   * node named "AND".
   */
  public AndOperatorNode( PolicyNode[] children, String name) {
	  super(children, AndOperatorNode.NAME);
  }
  
  @Override
  public Object getValue() {
	  return AndOperatorNode.NAME;
  }

}
