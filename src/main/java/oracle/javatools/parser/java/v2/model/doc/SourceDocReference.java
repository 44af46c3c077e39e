package oracle.javatools.parser.java.v2.model.doc;

/**
 * A documentation reference of the source.
 */
public interface SourceDocReference {
}
