package oracle.javatools.parser.java.v2.model.expression;

/**
 * A dot expression of the source.
 */
public interface SourceDotExpression extends SourceExpression {
}
