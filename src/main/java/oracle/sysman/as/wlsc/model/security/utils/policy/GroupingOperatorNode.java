/*
 * Adds no members to OperatorNode; it only marks operator nodes as a separate kind.
 */
package oracle.sysman.as.wlsc.model.security.utils.policy;

public interface GroupingOperatorNode extends OperatorNode {
}
