/*
 * Runs one SQL text through prepared statements with positional parameters: reading rows through a
 * ResultSetIterator, running updates, or running an update that falls back to a separate insert
 * statement. Every constructor goes through changeQuery, which closes earlier statements, prepares
 * the new one and records this instance in a class-wide map with a summary of the calling stack.
 * cleanup removes that entry, so opencursorcount and dumpopencursors report instances not yet
 * cleaned up. The logger and statistics are injected fields that may be null, so each use checks
 * them first.
 */
package oracle.sysman.emas.mda.fwk.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.sysman.emas.mda.fwk.ctx.AdvisorContext;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.log.annotate.LoggerResource;
import oracle.sysman.emas.mda.fwk.perfstat.PerformanceStatistics;
import oracle.sysman.emas.mda.fwk.perfstat.annotate.PerfStatResource;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * RawQuery implementation; keeps track of the statements it has opened.
 */

public  class RawQueryImpl implements RawQuery {

    String _sql;
    /**
     * Text and statement for the insert half of insertorupdate; only the three-argument
     * constructor sets them.
     */
    String _insertsql;
    Connection _conn;
    PreparedStatement _stmt;
    PreparedStatement _insstmt;

    @LoggerResource
    MDALogger _log;

    @PerfStatResource
    PerformanceStatistics _stats;

    /**
     * Created lazily by the first constructor and shared by all instances. RawQueryImpl does not
     * override equals or hashCode, so each instance is its own key; the value is the stack summary
     * built by storeOpenCursor.
     */
    private static Map<RawQueryImpl, String> _openStatements = null;

    /**
     * changeQuery's initial cleanup finds no statements yet and only removes a map entry that does
     * not exist.
     */
    public RawQueryImpl(final Connection conn, final String stmt)
	    throws InternalException, MDAException {
	if (_openStatements == null) {
	    _openStatements = new HashMap<RawQueryImpl, String>();
	}
	_conn = conn;
	changeQuery(stmt);
    }

    public RawQueryImpl(final AdvisorContext ctx, final String stmt)
	    throws InternalException, MDAException {
	if (_openStatements == null) {
	    _openStatements = new HashMap<RawQueryImpl, String>();
	}
	_conn = ctx.getConnection();
	changeQuery(stmt);
    }

    /**
     * changeQuery wraps its own SQLException, so this catch sees only a failure to prepare the
     * insert statement; cleanup then closes the main statement and drops its map entry before the
     * error is rethrown.
     */
    public RawQueryImpl(final Connection conn, final String stmt,
	    final String insstmt) throws InternalException, MDAException {
	if (_openStatements == null) {
	    _openStatements = new HashMap<RawQueryImpl, String>();
	}
	try {
	    _conn = conn;
	    changeQuery(stmt);
	    _insertsql = insstmt;
	    _insstmt = conn.prepareCall(insstmt);
	} catch (final SQLException e) {
	    cleanup();
	    throw new MDAException(e);
	}
    }

    /**
     * cleanup runs before _sql is replaced so its debug line names the old statement; it also
     * closes and nulls the insert statement.
     */
    public void changeQuery(final String query) throws InternalException,
	    MDAException {
	try {
	    cleanup();
	    _sql = query;
	    _stmt = _conn.prepareCall(query);
	    storeOpenCursor();
	} catch (final SQLException e) {
	    throw new MDAException(e);
	}

    }

    /**
     * Statements are nulled after closing, so a repeated call finds nothing to close and only
     * repeats the map removal.
     */
    public void cleanup() throws InternalException, MDAException {
	try {
	    if (_stmt != null) {
		if (_log != null) {
		    _log.debug("Cleaning: " + _sql);
		}
		_stmt.close();
		_stmt = null;
	    }
	    if (_insstmt != null) {
		if (_log != null) {
		    _log.debug("Cleaning: " + _insertsql);
		}
		_insstmt.close();
		_insstmt = null;
	    }
	    _openStatements.remove(this);
	} catch (final SQLException e) {
	    throw new MDAException(e);
	}
    }

    /**
     * The caller owns the returned iterator; the iterator closes the ResultSet once no row
     * remains.
     */
    public Iterator<Object[]> iterate(final Object[] params)
	    throws InternalException, MDAException {
	final ResultSet rs = executeQuery(params);
	return new ResultSetIterator(rs, _log);

    }

    /**
     * Reads every row into memory; the statistics mark falls after execution and before rows are
     * read.
     */
    public List<Object[]> list(final Object[] params)
	    throws InternalException, MDAException {
	final List<Object[]> ret = new ArrayList<Object[]>();
	final Iterator<Object[]> iter = iterate(params);
	if (_stats != null) {
	    _stats.tracecollect("Reading Data");
	}
	while (iter.hasNext()) {
	    ret.add(iter.next());
	}
	return ret;
    }

    /**
     * insert and update are identical, since the prepared text alone decides what runs.
     */
    public int insert(final Object[] params) throws InternalException,
	    MDAException {
	return executeUpdate(params);
    }

    public int update(final Object[] params) throws InternalException,
	    MDAException {
	return executeUpdate(params);
    }

    /**
     * The update runs first and the insert only when it reports zero or fewer rows. Example: an
     * update matching 0 rows makes insparams bind at positions 1..n and the insert's count is
     * returned; an update matching 2 rows returns 2 and skips the insert.
     */
    public int insertorupdate(final Object[] updparams,
	    final Object[] insparams) throws InternalException, MDAException {
	int ret = update(updparams);
	if (ret <= 0) {
	    if (_stats != null) {
		_stats.tracecollect("Tried update");
	    }
	    try {
		if (insparams != null) {
		    for (int i = 0; i < insparams.length; i++) {
			ParameterTypes.setParameter(_insstmt, i + 1, insparams[i]);
		    }
		}
		ret = _insstmt.executeUpdate();
	    } catch (final SQLException e) {
		throw new MDAException(e);
	    }
	}
	return ret;
    }

    public static int opencursorcount() {
	return _openStatements.size();
    }

    public static void dumpopencursors(final MDALogger log) {
	final Set<RawQueryImpl> keys = _openStatements.keySet();
	for (final RawQueryImpl r : keys) {
	    log.debug("Query: " + r._sql + " at: " + _openStatements.get(r));
	}
    }

    /**
     * Starting at index 1, skips frames whose class names contain Proxy, sun.reflect, java.,
     * NamedQuery or RawQuery, to find the first caller outside this layer.
     */
    private void storeOpenCursor() {
	final StackTraceElement[] stack = Thread.currentThread()
		.getStackTrace();
	int depth = 1;
	for (; depth < stack.length; depth++) {
	    if (!(stack[depth].getClassName().contains("Proxy")
		    || stack[depth].getClassName().contains("sun.reflect")
		    || stack[depth].getClassName().contains("java.")
		    || stack[depth].getClassName().contains("NamedQuery") || stack[depth]
		    .getClassName().contains("RawQuery"))) {
		break;
	    }
	}
	String msg = "";
	// From that frame, walks toward index 0, i.e. toward this method, taking at most 10 frames,
	// each written as Class.method() : line.
	for (int cnt = 0; depth < stack.length && cnt < 10 && depth >= 0; cnt++, depth--) {
	    msg += stack[depth].getClassName() + "."
		    + stack[depth].getMethodName() + "(";
	    msg += ") : " + stack[depth].getLineNumber();
	}
	_openStatements.put(this, msg);
    }

    /**
     * Parameters bind at 1-based positions in array order; with null params, values bound earlier
     * on the statement stay in force, as JDBC keeps them until cleared.
     */
    private ResultSet executeQuery(final Object[] params)
	    throws MDAException, InternalException {
	ResultSet rs = null;

	try {

	    if (params != null) {
		for (int i = 0; i < params.length; i++) {
		    ParameterTypes.setParameter(_stmt, i + 1, params[i]);
		}
	    }
	    long strt = 0;
	    strt = System.currentTimeMillis();
	    rs = _stmt.executeQuery();
	    if (_log != null) {
		_log.debug("Query execution took (ms):"
			+ (System.currentTimeMillis() - strt));
	    }

	} catch (final SQLException e) {
	    throw new MDAException(e);
	}

	return rs;

    }

    private int executeUpdate(final Object[] params) throws MDAException,
	    InternalException {
	// Any SQLException is rethrown, so a returned value always comes from executeUpdate.
	int cnt = -1;
	try {

	    if (params != null) {
		for (int i = 0; i < params.length; i++) {
		    ParameterTypes.setParameter(_stmt, i + 1, params[i]);
		}
	    }

	    long strt = 0;
	    strt = System.currentTimeMillis();
	    cnt = _stmt.executeUpdate();
	    if (_log != null) {
		_log.debug("insert/update execution took (ms):"
			+ (System.currentTimeMillis() - strt));
	    }

	} catch (final SQLException e) {
	    throw new MDAException(e);
	}

	return cnt;

    }
}
