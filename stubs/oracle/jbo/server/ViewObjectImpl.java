// Stand-in for oracle.jbo.server: a view object; its rows are those inserted into it, in order, and it keeps the bind values and criteria set on it (no query runs).
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import oracle.jbo.ApplicationModule;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.RowSet;
import oracle.jbo.VariableValueManager;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewCriteriaManager;
import oracle.jbo.ViewObject;

public class ViewObjectImpl implements ViewObject, RowSet {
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

    private Supplier<? extends ViewRowImpl> rowFactory;
    private List<String> attributeNames = new ArrayList<String>();
    private int[] keyIndexes = new int[0];
    private final Map<String, int[]> altKeys = new HashMap<String, int[]>();
    private final Map<String, ViewCriteria> viewCriterias = new HashMap<String, ViewCriteria>();

    /**
     * The view object's definition as the host reads it: the rows it makes (its row class with the
     * entity behind it), its attribute names in index order and the indexes of its key attributes.
     */
    public void define(Supplier<? extends ViewRowImpl> rowFactory, List<String> attributeNames, int... keyIndexes) {
        this.rowFactory = rowFactory;
        this.attributeNames = new ArrayList<String>(attributeNames);
        this.keyIndexes = keyIndexes.clone();
    }

    /** An alternate key of the definition: its name and the indexes of its attributes. */
    public void defineAltKey(String name, int... indexes) { altKeys.put(name, indexes.clone()); }

    public void defineViewCriteria(ViewCriteria criteria) { viewCriterias.put(criteria.getName(), criteria); }

    String getAttributeName(int index) {
        return index >= 0 && index < attributeNames.size() ? attributeNames.get(index) : null;
    }

    int getAttributeIndex(String name) { return attributeNames.indexOf(name); }

    protected ViewRowImpl createRowImpl() { return rowFactory != null ? rowFactory.get() : new ViewRowImpl(); }

    public Row createRow() {
        ViewRowImpl row = createRowImpl();
        row.setViewObject(this);
        return row;
    }

    void removeRow(Row row) {
        int at = rows.indexOf(row);
        if (at < 0)
            return;
        rows.remove(at);
        if (cursor >= at)
            cursor--;
        current = Math.min(current, rows.size() - 1);
    }

    /** A snapshot of the rows. */
    List<Row> getAllRows() { return new ArrayList<Row>(rows); }

    private boolean matches(Row row, int[] indexes, Key key) {
        Object[] values = key.getKeyValues();
        if (!(row instanceof ViewRowImpl) || values.length != indexes.length)
            return false;
        for (int i = 0; i < indexes.length; i++) {
            Object value = ((ViewRowImpl) row).getAttributeInternal(indexes[i]);
            if (value == null ? values[i] != null : !value.equals(values[i]))
                return false;
        }
        return true;
    }

    private Row[] find(int[] indexes, Key key, int maxNumOfRows) {
        List<Row> found = new ArrayList<Row>();
        for (Row row : rows)
            if ((maxNumOfRows < 0 || found.size() < maxNumOfRows) && matches(row, indexes, key))
                found.add(row);
        return found.toArray(new Row[0]);
    }

    /** The rows whose key attributes hold the key's values (all when maxNumOfRows is negative). */
    public Row[] findByKey(Key key, int maxNumOfRows) { return find(keyIndexes, key, maxNumOfRows); }

    public Row[] findByKey(Key key, int maxNumOfRows, boolean skipWhere) { return findByKey(key, maxNumOfRows); }

    /** The rows whose attributes of the named alternate key hold the key's values. */
    public RowIterator findByAltKey(String keyName, final Key key, int maxNumOfRows, boolean skipWhere) {
        final int[] indexes = altKeys.get(keyName);
        if (indexes == null)
            return null;
        return new ViewRowSetImpl(this, java.util.Arrays.asList(find(indexes, key, maxNumOfRows))::contains, null);
    }

    /**
     * Drops the rows held, before the rows of a new query are inserted. Rows an entity backs stay:
     * they are the transaction's rows, which its entity cache keeps and a new query finds again.
     */
    public void clearCache() {
        rows.removeIf(row -> !(row instanceof ViewRowImpl) || ((ViewRowImpl) row).getEntity(0) == null);
        current = -1;
        cursor = -1;
    }

    public VariableValueManager ensureVariableManager() {
        return new VariableValueManager() {
            public Object getVariableValue(String name) { return params.get(name); }

            public void setVariableValue(String name, Object value) { params.put(name, value); }
        };
    }

    /** The named view criteria of the definition; one that admits every row when the definition has none. */
    public ViewCriteria getViewCriteria(String name) {
        ViewCriteria criteria = viewCriterias.get(name);
        return criteria != null ? criteria : new ViewCriteria(name, null);
    }

    public RowIterator findByViewCriteria(final ViewCriteria criteria, int maxNumOfRows, int queryMode) {
        List<Row> found = new ArrayList<Row>();
        for (Row row : rows)
            if ((maxNumOfRows < 0 || found.size() < maxNumOfRows) && criteria.accepts(row))
                found.add(row);
        return new ViewRowSetImpl(this, found::contains, null);
    }

    public void insertRow(Row row) {
        if (row instanceof ViewRowImpl)
            ((ViewRowImpl) row).setViewObject(this);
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


    public void closeRowSetIterator() { }

    public int getRowCount() { return rows.size(); }

    public boolean setCurrentRow(Row row) {
        int at = rows.indexOf(row);
        if (at < 0)
            return false;
        current = at;
        return true;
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
    public Row getRow(Key key) {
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

    private final Map<String, ViewAttributeDefImpl> dynamicAttributes = new HashMap<String, ViewAttributeDefImpl>();
    private int queryMode;

    /** Takes the view object out of its application module. */
    public void remove() {
        if (am instanceof ApplicationModuleImpl)
            ((ApplicationModuleImpl) am).removeViewObject(name);
        am = null;
    }

    public void setQueryMode(int queryMode) { this.queryMode = queryMode; }

    public int getQueryMode() { return queryMode; }

    /** Adds an attribute, by name, to the view object's rows. */
    public void addDynamicAttribute(String attrName) {
        dynamicAttributes.put(attrName, new ViewAttributeDefImpl(attrName));
    }

    /** The definition of an attribute added by name; null for an unknown name. */
    public AttributeDefImpl findAttributeDef(String attrName) { return dynamicAttributes.get(attrName); }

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
