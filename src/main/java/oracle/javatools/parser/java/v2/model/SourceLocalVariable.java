package oracle.javatools.parser.java.v2.model;

/**
 * A local variable.
 */
public interface SourceLocalVariable {
}
