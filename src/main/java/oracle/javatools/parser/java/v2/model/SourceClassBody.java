package oracle.javatools.parser.java.v2.model;

/**
 * A class body of the source.
 */
public interface SourceClassBody {
}
