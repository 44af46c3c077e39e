// Stand-in for oracle.jbo: a sort criterion: attribute name and direction (true for ascending).
package oracle.jbo;

public class SortCriteriaImpl implements SortCriteria {
    private final String attributeName;
    private final boolean descending;

    public SortCriteriaImpl(String attributeName, boolean ascending) {
        this.attributeName = attributeName;
        this.descending = !ascending;
    }

    public String getAttributeName() { return attributeName; }
    public boolean isDescending() { return descending; }
}
