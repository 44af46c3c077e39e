package oracle.javatools.parser.java.v2.model;

/**
 * A field variable of the source.
 */
public interface SourceFieldVariable {
}
