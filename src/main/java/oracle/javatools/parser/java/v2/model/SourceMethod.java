package oracle.javatools.parser.java.v2.model;

/**
 * A method of the source.
 */
public interface SourceMethod {
}
