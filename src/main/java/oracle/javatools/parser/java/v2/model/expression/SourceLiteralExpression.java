package oracle.javatools.parser.java.v2.model.expression;

import oracle.javatools.parser.java.v2.scanner.LexerLiteral;

/**
 * A literal.
 */
public interface SourceLiteralExpression extends SourceExpression {

  /**
   * @return the value the lexer read from the literal, or null.
   */
  public LexerLiteral getLiteral();
}
