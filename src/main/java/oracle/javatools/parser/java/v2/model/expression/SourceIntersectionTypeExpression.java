package oracle.javatools.parser.java.v2.model.expression;

/**
 * An intersection type expression of the source.
 */
public interface SourceIntersectionTypeExpression extends SourceExpression {
}
