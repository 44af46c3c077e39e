package oracle.javatools.parser.java.v2.model;

/**
 * A field declaration of the source.
 */
public interface SourceFieldDeclaration {
}
