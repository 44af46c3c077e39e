// Stand-in for oracle.jbo: one sort criterion of a view object.
package oracle.jbo;

public interface SortCriteria {
    String getAttributeName();
    boolean isDescending();
}
