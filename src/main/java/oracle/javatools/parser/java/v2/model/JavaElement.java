package oracle.javatools.parser.java.v2.model;

/**
 * An element of the Java model: what compiling or resolving a symbol yields.
 */
public interface JavaElement {
}
