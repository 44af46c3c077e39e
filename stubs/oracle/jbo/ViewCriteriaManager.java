// Stand-in for oracle.jbo: the view criteria of a view object; it keeps the names of the criteria applied.
package oracle.jbo;

public interface ViewCriteriaManager {
    void setApplyViewCriteriaName(String name);
    String[] getApplyViewCriteriaNames();
}
