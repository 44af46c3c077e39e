package oracle.javatools.parser.java.v2.model.expression;

/**
 * A type expression of the source.
 */
public interface SourceTypeExpression extends SourceExpression {
}
