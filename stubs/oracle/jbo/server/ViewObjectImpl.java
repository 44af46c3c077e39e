// Stand-in for oracle.jbo.server: a view object; its rows are those inserted into it, in order, and it keeps the bind values and criteria set on it (no query runs).
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.jbo.ApplicationModule;
import oracle.jbo.Row;
import oracle.jbo.ViewCriteriaManager;
import oracle.jbo.ViewObject;

public class ViewObjectImpl implements ViewObject {
    private final List<Row> rows = new ArrayList<Row>();
    private final Map<String, Object> params = new HashMap<String, Object>();
    private final List<String> criteria = new ArrayList<String>();
    private int current = -1;
    private int cursor = -1;
    private String name;
    private ApplicationModule am;

    void attach(String name, ApplicationModule am) {
        this.name = name;
        this.am = am;
    }

    public ApplicationModule getApplicationModule() { return am; }

    public String getFullName() { return name; }

    protected ViewRowImpl createRowImpl() { return new ViewRowImpl(); }

    public Row createRow() { return createRowImpl(); }

    public void insertRow(Row row) {
        if (row instanceof ViewRowImpl)
            ((ViewRowImpl) row).owner = this;
        rows.add(row);
        current = rows.size() - 1;
    }

    /** The rows are those inserted: the first becomes current and next() walks from the start. */
    public void executeQuery() {
        current = rows.isEmpty() ? -1 : 0;
        cursor = -1;
    }

    public Row getCurrentRow() {
        return current >= 0 && current < rows.size() ? rows.get(current) : null;
    }

    public boolean hasNext() {
        return cursor + 1 < rows.size();
    }

    public Row next() {
        if (cursor + 1 >= rows.size())
            return null;
        current = ++cursor;
        return rows.get(current);
    }

    /** Moves to the first row and returns it; null when there are none. */
    public Row first() {
        cursor = rows.isEmpty() ? -1 : 0;
        current = cursor;
        return cursor < 0 ? null : rows.get(0);
    }

    /** Moves before the first row, so that next() returns the first. */
    public void reset() {
        cursor = -1;
        current = -1;
    }

    public void setNamedWhereClauseParam(String name, Object value) { params.put(name, value); }

    public Object getNamedWhereClauseParam(String name) { return params.get(name); }

    private String sortBy;

    /** The sort clause set on the view object, for its query. */
    public void setSortBy(String sortBy) { this.sortBy = sortBy; }

    public String getSortBy() { return sortBy; }

    /** Drops the rows held, before the rows of a new query are inserted. */
    public void clearCache() {
        rows.clear();
        current = -1;
        cursor = -1;
    }

    public void closeRowSetIterator() { }

    public int getRowCount() { return rows.size(); }

    public boolean setCurrentRow(Row row) {
        int at = rows.indexOf(row);
        if (at < 0)
            return false;
        current = at;
        return true;
    }

    void removeRow(Row row) {
        int at = rows.indexOf(row);
        if (at >= 0) {
            rows.remove(at);
            if (current >= at)
                current--;
            if (cursor >= at)
                cursor--;
        }
    }

    private int maxFetchSize = -1;

    /** The most rows a query fetches; -1 for all. */
    public void setMaxFetchSize(int size) { maxFetchSize = size; }

    public int getMaxFetchSize() { return maxFetchSize; }

    public void setApplyViewCriteriaName(String name) { getViewCriteriaManager().setApplyViewCriteriaName(name); }

    /** Applies the named view criteria; with append false it replaces those applied before. */
    public void setApplyViewCriteriaName(String name, boolean append) {
        if (append && name != null && !criteria.contains(name))
            criteria.add(name);
        else
            setApplyViewCriteriaName(name);
    }

    /** The row of that key among the rows held; null when there is none. */
    public Row getRow(oracle.jbo.Key key) {
        for (Row row : rows)
            if (row.getKey().toStringFormat(true).equals(key.toStringFormat(true)))
                return row;
        return null;
    }

    /** A second iterator over the rows held now; it leaves this view object's current row as it is. */
    public oracle.jbo.RowSetIterator createRowSetIterator(String name) {
        final List<Row> copy = new ArrayList<Row>(rows);
        return new oracle.jbo.RowSetIterator() {
            private int at = -1;
            public boolean hasNext() { return at + 1 < copy.size(); }
            public Row next() { return at + 1 < copy.size() ? copy.get(++at) : null; }
            public Row first() { at = copy.isEmpty() ? -1 : 0; return at < 0 ? null : copy.get(0); }
            public Row getCurrentRow() { return at >= 0 && at < copy.size() ? copy.get(at) : null; }
            public void reset() { at = -1; }
            public void closeRowSetIterator() { }
            public int getRowCount() { return copy.size(); }
            public Row createRow() { return ViewObjectImpl.this.createRow(); }
            public void insertRow(Row row) { ViewObjectImpl.this.insertRow(row); copy.add(row); at = copy.size() - 1; }
            public boolean setCurrentRow(Row row) { int i = copy.indexOf(row); if (i >= 0) at = i; return i >= 0; }
        };
    }

    public ViewCriteriaManager getViewCriteriaManager() {
        return new ViewCriteriaManager() {
            public void setApplyViewCriteriaName(String name) {
                criteria.clear();
                if (name != null)
                    criteria.add(name);
            }

            public String[] getApplyViewCriteriaNames() {
                return criteria.toArray(new String[0]);
            }
        };
    }
}
