package oracle.javatools.parser.java.v2.model.expression;

/**
 * A typecast expression of the source.
 */
public interface SourceTypecastExpression extends SourceExpression {
}
