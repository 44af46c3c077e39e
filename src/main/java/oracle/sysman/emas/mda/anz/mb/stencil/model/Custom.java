/*
 * Declares read and write access to a single string expression value.
 */
package oracle.sysman.emas.mda.anz.mb.stencil.model;

public interface Custom {

  public void setExpression(String expression);

  public String getExpression();
}
