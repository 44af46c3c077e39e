// Stand-in for oracle.jbo: a business-components view object.
package oracle.jbo;

public interface ViewObject extends RowSet {
    ApplicationModule getApplicationModule();
    String getFullName();
    Row createRow();
    void insertRow(Row row);
    void executeQuery();
    Row getCurrentRow();
    boolean hasNext();
    Row next();
    Row first();
    void reset();
    void setNamedWhereClauseParam(String name, Object value);
    Object getNamedWhereClauseParam(String name);
    ViewCriteriaManager getViewCriteriaManager();
    void setSortBy(String sortBy);
    void setMaxFetchSize(int size);
}
