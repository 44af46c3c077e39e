// Stand-in for oracle.jbo: a business-components row.
package oracle.jbo;

public interface Row {
    Key getKey();
    Object getAttribute(String name);
    void setAttribute(String name, Object value);
    void remove();
}
