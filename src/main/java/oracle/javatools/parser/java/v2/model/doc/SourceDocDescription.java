package oracle.javatools.parser.java.v2.model.doc;

/**
 * A documentation description of the source.
 */
public interface SourceDocDescription {
}
