package oracle.javatools.parser.java.v2.model.expression;

/**
 * A list expression of the source.
 */
public interface SourceListExpression extends SourceExpression {
}
