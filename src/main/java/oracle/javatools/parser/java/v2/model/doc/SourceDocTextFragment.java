package oracle.javatools.parser.java.v2.model.doc;

/**
 * A documentation text fragment of the source.
 */
public interface SourceDocTextFragment {
}
