/*
 * Operator node always named "NOT" and marked as a UnaryOperatorNode; it accepts any children
 * array. Both constructors ignore the name argument, so a reflective copy through
 * OperatorNodeImpl.copy also yields "NOT".
 */
package oracle.sysman.as.wlsc.model.security.utils.policy.internal;

import oracle.sysman.as.wlsc.model.security.utils.policy.PolicyNode;
import oracle.sysman.as.wlsc.model.security.utils.policy.UnaryOperatorNode;
import oracle.sysman.emSDK.util.logging.Logger;

public class NegateOperatorNode
  extends OperatorNodeImpl
  implements UnaryOperatorNode
{
	
  private static final Logger LOG =
	      Logger.getLogger(NegateOperatorNode.class);
  public NegateOperatorNode()
  {
    super(null, "NOT");
  }
  
  public NegateOperatorNode( PolicyNode[] children, String name ) {
	  super(children, "NOT");
  }
}
