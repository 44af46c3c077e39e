package oracle.javatools.parser.java.v2.model.doc;

/**
 * A documentation tag name of the source.
 */
public interface SourceDocTagName {
}
