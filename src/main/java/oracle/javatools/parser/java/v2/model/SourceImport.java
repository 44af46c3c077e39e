package oracle.javatools.parser.java.v2.model;

/**
 * An import of the source.
 */
public interface SourceImport {
}
