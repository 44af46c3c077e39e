package oracle.javatools.parser.java.v2.model;

/**
 * A type parameter of a generic declaration in the source.
 */
public interface SourceTypeParameter {
}
