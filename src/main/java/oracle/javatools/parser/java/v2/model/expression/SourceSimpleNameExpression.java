package oracle.javatools.parser.java.v2.model.expression;

/**
 * A simple name expression of the source.
 */
public interface SourceSimpleNameExpression extends SourceExpression {
}
