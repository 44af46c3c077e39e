package oracle.javatools.parser.java.v2.model.doc;

/**
 * A documentation comment of the source.
 */
public interface SourceDocComment {
}
