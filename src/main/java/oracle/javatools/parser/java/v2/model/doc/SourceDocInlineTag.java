package oracle.javatools.parser.java.v2.model.doc;

/**
 * A documentation inline tag of the source.
 */
public interface SourceDocInlineTag {
}
