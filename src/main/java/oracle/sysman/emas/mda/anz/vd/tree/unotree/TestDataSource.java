/*
 * Test data source that counts how often a child tag appears together with a parent tag in
 * EMAS_MDA_TEST_THREAD_DATA samples. cooccurs counts caller rows that share thread, collection,
 * target and sample time with a shallower called row, and occurrence counts caller rows alone.
 * Both counts are limited to one target and the half-open window [start, end) and narrowed by
 * filters built from the LinkInput's details. Linker divides the first count by the second, and
 * queries are fetched lazily and kept until cleanup.
 */
package oracle.sysman.emas.mda.anz.vd.tree.unotree;

import java.util.Iterator;

import oracle.sysman.emas.mda.fwk.dal.GenericQueryModifier;
import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.dal.QueryModifier;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.env.db.NamedQueryRegistry;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class TestDataSource implements TreeDataSource {

    private static final String COOCCURS_SQL = "COOCCURS_SQL";
    private static final String OCCURS_SQL = "OCCURS_SQL";

    static {
        // caller stands for the child and called for the parent: filter binds child details to
        // caller and parent details to called, and caller must be the deeper row.
        String sql = "SELECT COUNT(caller.THREAD_ID) " +
                " FROM EMAS_MDA_TEST_THREAD_DATA caller, EMAS_MDA_TEST_THREAD_DATA called " +
                " WHERE caller.THREAD_ID = called.THREAD_ID " +
                " AND caller.COLLECTION = called.collection " +
                " AND caller.DEPTH > called.DEPTH " +
                " AND caller.TARGET_GUID = called.TARGET_GUID " +
                " AND caller.SAMPLE_TIME = called.SAMPLE_TIME " +
                " AND caller.TARGET_GUID = ? " +
                " AND caller.SAMPLE_TIME >= ? " +
                " AND caller.SAMPLE_TIME < ?";
        NamedQueryRegistry.registerQuery(COOCCURS_SQL, sql);
        sql = "SELECT COUNT(caller.THREAD_ID) " +
                "FROM EMAS_MDA_TEST_THREAD_DATA caller " +
                " WHERE caller.SAMPLE_TIME >= ? AND caller.SAMPLE_TIME < ? AND " +
                " caller.TARGET_GUID = ? ";
        NamedQueryRegistry.registerQuery(OCCURS_SQL, sql);
    }

    /**
     * Fetched on first use, then reused until cleanup releases them and resets them to null.
     */
    private NamedQuery _query = null;
    private NamedQuery _oquery = null;

    /**
     * Builds the extra WHERE condition: parent constraints against alias called with the parent
     * tag, joined by AND to child constraints against caller with the child tag.
     */
    private String filter(LinkInput input) {
        String checkp = input.parentDetails().substConst("called", input.parentTag());
        String checkc = input.childDetails().substConst("caller", input.childTag());

        return checkp + " AND " + checkc;
    }

    public int cooccurs(MDAEnvironment env, LinkInput input)
            throws InternalException, MDAException {
        int count = 0;
        if (_query == null) _query = NamedQueryRegistry.getNamedQuery(COOCCURS_SQL, env);
        Query qry = _query.query();
        GenericQueryModifier mod = new GenericQueryModifier(qry);
        String filter = filter(input);
        mod.addFilter(filter);
        qry.modify(new QueryModifier[]{mod});

        // Order is target, start, end to match COOCCURS_SQL; occurrence binds start, end, target
        // for OCCURS_SQL.
        Object[] parms = new Object[3];
        int cnt = 0;
        parms[cnt] = input.target();
        cnt++;
        parms[cnt] = input.start();
        cnt++;
        parms[cnt] = input.end();
        cnt++;
        Iterator<Object[]> iter = qry.iterate(parms);
        if (iter.hasNext()) {
            Object[] vals = iter.next();

            // The count is parsed from its string form, so any numeric type returned works; no row
            // or a null value leaves 0.
            if (vals != null && vals.length > 0 && vals[0] != null) count = Integer.parseInt(vals[0].toString());
        }
        return count;
    }

    public int occurrence(MDAEnvironment env, LinkInput input)
            throws InternalException, MDAException {
        int count = 0;
        if (_oquery == null) {
            _oquery = NamedQueryRegistry.getNamedQuery(OCCURS_SQL, env);
        }
        Query query = _oquery.query();
        GenericQueryModifier mod = new GenericQueryModifier(query);
        // Only the child filter applies, giving the denominator of the ratio Linker computes.
        String checkc = input.childDetails().substConst("caller", input.childTag());
        mod.addFilter(checkc);
        query.modify(new QueryModifier[]{mod});

        Object[] parms = new Object[3];
        int cnt = 0;
        parms[cnt] = input.start();
        cnt++;
        parms[cnt] = input.end();
        cnt++;
        parms[cnt] = input.target();
        cnt++;
        Iterator<Object[]> iter = query.iterate(parms);
        if (iter.hasNext()) {
            Object[] vals = iter.next();

            if (vals != null && vals.length > 0 && vals[0] != null) count = Integer.parseInt(vals[0].toString());
        }

        return count;
    }

    /**
     * Fields are nulled after release, so a second call does nothing and the next count fetches
     * the queries anew.
     */
    public void cleanup()
            throws InternalException, MDAException {
        if (_query != null) {
            _query.cleanup();
            _query = null;
        }
        if (_oquery != null) {
            _oquery.cleanup();
            _oquery = null;
        }
    }
}
