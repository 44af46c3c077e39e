/*
 * Operator node that keeps whatever name it is given and otherwise acts as OperatorNodeImpl. Its
 * public (children, name) constructor is the one OperatorNodeImpl.copy looks up reflectively, so
 * copies keep that name.
 */
package oracle.sysman.as.wlsc.model.security.utils.policy.internal;

import oracle.sysman.as.wlsc.model.security.utils.policy.GroupingOperatorNode;
import oracle.sysman.as.wlsc.model.security.utils.policy.PolicyNode;
import oracle.sysman.emSDK.util.logging.Logger;

public class GroupingOperatorNodeImpl extends OperatorNodeImpl
  implements GroupingOperatorNode
{
	
  private static final Logger LOG =
	      Logger.getLogger(GroupingOperatorNodeImpl.class);
  public GroupingOperatorNodeImpl(PolicyNode[] children, String name)
  {
    super(children, name);
  }
}
