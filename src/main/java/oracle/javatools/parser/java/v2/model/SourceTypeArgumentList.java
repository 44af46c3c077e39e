package oracle.javatools.parser.java.v2.model;

/**
 * A type argument list of the source.
 */
public interface SourceTypeArgumentList {
}
