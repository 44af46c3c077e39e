/*
 * Marks a kind of PolicyNode and adds no members; its implementation here has no children.
 */
package oracle.sysman.as.wlsc.model.security.utils.policy;

public abstract interface LiteralNode
  extends PolicyNode
{
}
