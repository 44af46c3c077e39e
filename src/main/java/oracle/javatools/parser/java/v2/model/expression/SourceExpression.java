package oracle.javatools.parser.java.v2.model.expression;

import oracle.javatools.parser.java.v2.model.JavaHasType;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceElement;

/**
 * An expression of the source. Its operands are expressions too; getOperatorCode tells the
 * operator.
 */
public interface SourceExpression extends SourceElement {

  public int getOperatorCode();

  public int getOperandCount();

  public SourceExpression getFirstOperand();

  public SourceExpression getSecondOperand();

  public SourceExpression getThirdOperand();

  /**
   * @return the operand at index n, counting from 0.
   */
  public SourceExpression getOperandAt(int n);

  /**
   * @return what the expression refers to or yields, or null when it cannot be resolved.
   */
  public JavaHasType getResolvedObject();

  public JavaType getResolvedType();
}
