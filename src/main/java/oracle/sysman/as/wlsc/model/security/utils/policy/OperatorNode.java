/*
 * Extends PolicyNode with a child array, which implementations read and replace as a whole.
 */
package oracle.sysman.as.wlsc.model.security.utils.policy;

public interface OperatorNode extends PolicyNode {

	public PolicyNode[] getChildren();

	public void setChildren( PolicyNode[] children); 

}
