/*
 * Holds the working state for one aggregation pass: a computation object, an instance name, a
 * cache reader, a point count, keyed data lists and a cursor into those lists. Callers fill lists
 * with setData and move the cursor with setDataIndex; the aggregation functions then read the
 * point at that cursor.
 */
package oracle.sysman.emas.mda.dc.aggr;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emas.mda.dc.cache.CacheReader;
import oracle.sysman.emas.mda.fwk.ee.context.Context;

public class AggregatorContext implements Context {

    private Object computationObj;
    private String instance;
    private CacheReader cacheReader;
    private int numPoints;
    /**
     * Maps a key to its list of points; a key that was never set reads back as null.
     */
    private Map<String, List> data;
    /**
     * Cursor into the lists in data; starts at the first point.
     */
    private int dataIndex = 0;

    private static final String DOMAIN_NAME = "MDA";

    /**
     * Computation object, instance and cache reader stay null until their setters run.
     */
    public AggregatorContext() {
        numPoints = 0;
        data = new HashMap<String, List>();
    }

    public AggregatorContext(Object obj, String inst, CacheReader cr, int nop) {
        computationObj = obj;
        instance = inst;
        cacheReader = cr;
        numPoints = nop;
        data = new HashMap<String, List>();
    }

    public Object getComputationObject() {
        return computationObj;
    }

    public void setComputationObject(Object obj) {
        computationObj = obj;
    }

    public String getInstance() {
        return instance;
    }

    public void setInstance(String inst) {
        instance = inst;
    }

    public CacheReader getCacheReader() {
        return cacheReader;
    }

    public void setCacheReader(CacheReader cr) {
        cacheReader = cr;
    }

    public int getNumPoints() {
        return numPoints;
    }

    public void setNumPoints(int n) {
        numPoints = n;
    }

    public int getDataIndex() {
        return dataIndex;
    }

    public void setDataIndex(int n) {
        dataIndex = n;
    }

    public List getData(String key) {
        return data.get(key);
    }

    /**
     * A second call with the same key replaces the earlier list.
     */
    public void setData(String key, List d) {
        data.put(key, d);
    }

    @Override
    public String getServiceDomainName() {
        return DOMAIN_NAME;
    }

}
