/*
 * Adds no members to OperatorNode and marks a kind of operator node; NegateOperatorNode implements
 * it.
 */
package oracle.sysman.as.wlsc.model.security.utils.policy;

public interface UnaryOperatorNode extends OperatorNode {
}
