// Stand-in for oracle.jbo: the key of a business-components row.
package oracle.jbo;

public interface Key {
    String toStringFormat(boolean withType);
}
