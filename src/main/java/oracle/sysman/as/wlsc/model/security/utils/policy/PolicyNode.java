/*
 * Common contract for every node in a policy expression tree, and it is Serializable. Besides a
 * name, a value and a selection flag, it declares editing operations that each return a
 * PolicyNode: add, move, remove, combine, uncombine, negate and switch operator. Matching
 * predicates report whether moving, combining or uncombining is allowed.
 */
package oracle.sysman.as.wlsc.model.security.utils.policy;

import java.io.Serializable;

public abstract interface PolicyNode  extends Serializable
{

  public abstract String getName();

  public abstract PolicyNode copy();

  public abstract boolean isSelected();

  public abstract void setSelected(boolean selected);

  public abstract Object getValue();

  public abstract void setValue(Object value);

  public abstract PolicyNode add(PolicyNode node);

  public abstract void moveUp();

  public abstract void moveDown();

  public abstract PolicyNode remove();

  public abstract PolicyNode combine(PolicyNode... nodes);

  public abstract PolicyNode uncombine();

  public abstract PolicyNode negate();

  public abstract PolicyNode switchLogicOperator();

  public abstract boolean isMoveUpable();

  public abstract boolean isMoveDownable();

  public abstract boolean isCombinable(PolicyNode... nodes);

  public abstract boolean isUncombinable();
}
