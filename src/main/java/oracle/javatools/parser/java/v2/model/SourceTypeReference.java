package oracle.javatools.parser.java.v2.model;

/**
 * A type reference of the source.
 */
public interface SourceTypeReference {
}
