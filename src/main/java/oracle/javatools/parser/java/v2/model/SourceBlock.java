package oracle.javatools.parser.java.v2.model;

/**
 * A block of statements.
 */
public interface SourceBlock {
}
