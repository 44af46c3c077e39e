package oracle.javatools.parser.java.v2.model;

/**
 * A type argument of the source.
 */
public interface SourceTypeArgument {
}
