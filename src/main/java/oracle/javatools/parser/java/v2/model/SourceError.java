package oracle.javatools.parser.java.v2.model;

/**
 * An error of the source.
 */
public interface SourceError {
}
