package oracle.javatools.parser.java.v2.model;

/**
 * A lambda parameter of the source.
 */
public interface SourceLambdaParameter {
}
