package oracle.viz.iview.types;

/**
 * Base of the typed keys under which node, link, content and topology properties are stored in
 * the descriptors.
 */
public class Attribute {
    protected Attribute() {
    }
}
