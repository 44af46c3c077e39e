package oracle.javatools.parser.java.v2.model;

/**
 * An annotation of the source.
 */
public interface SourceAnnotation {
}
