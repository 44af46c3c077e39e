/*
 * Operator node whose name and value are both fixed to "OR". The (children, name) constructor
 * ignores its name argument, so the reflective copy in OperatorNodeImpl.copy keeps the name "OR".
 */
package oracle.sysman.as.wlsc.model.security.utils.policy.internal;

import oracle.sysman.as.wlsc.model.security.utils.policy.PolicyNode;
import oracle.sysman.emSDK.util.logging.Logger;

public class OrOperatorNode
  extends OperatorNodeImpl
{
	
  private static final Logger LOG =
	      Logger.getLogger(OrOperatorNode.class);
  public static final String NAME = "OR";
  
  public OrOperatorNode()
  {
    super(null, OrOperatorNode.NAME);
  }
  
  public OrOperatorNode(PolicyNode[] children, String name)
  {
    super(children, OrOperatorNode.NAME);
  }

  @Override
  public Object getValue() {
	  return OrOperatorNode.NAME;
  }

}
