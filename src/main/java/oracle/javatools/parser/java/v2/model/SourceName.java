package oracle.javatools.parser.java.v2.model;

/**
 * A name of the source.
 */
public interface SourceName {
}
