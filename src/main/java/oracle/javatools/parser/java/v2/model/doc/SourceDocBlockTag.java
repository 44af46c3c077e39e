package oracle.javatools.parser.java.v2.model.doc;

/**
 * A documentation block tag of the source.
 */
public interface SourceDocBlockTag {
}
