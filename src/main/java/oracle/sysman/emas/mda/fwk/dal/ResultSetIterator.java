package oracle.sysman.emas.mda.fwk.dal;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.Iterator;
import java.util.NoSuchElementException;

import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.util.InternalException;

/**
 * Iterator over the rows of a ResultSet; each row is returned as an array of
 * column values. The ResultSet is closed once it is exhausted.
 */
public class ResultSetIterator implements Iterator<Object[]> {

    ResultSet _result;
    ResultSetMetaData _meta;
    int _colcnt;
    int _coltypes[];
    MDALogger _log;

    ResultSetIterator(final ResultSet rs, final MDALogger logger)
	    throws InternalException {
	try {
	    _result = rs;
	    _log = logger;
	    if (_result == null) {
		throw new InternalException("Null ResultSet");
	    }
	    _meta = _result.getMetaData();
	    _colcnt = _meta.getColumnCount();
	    // JDBC columns are numbered from 1, but this array is indexed from 0.
	    _coltypes = new int[_colcnt];
	    for (int i = 0; i < _colcnt; i++) {
		_coltypes[i] = _meta.getColumnType(i + 1);
	    }

	} catch (final Exception e) {
	    throw new InternalException(e);
	}
    }

    /**
     * Each call advances the cursor, so calling hasNext twice without next skips a row. When there
     * are no more rows, the result set is closed. Errors are logged, the result set is closed and an
     * IllegalStateException is thrown.
     */
    public boolean hasNext() {
	try {
	    final boolean ret = _result.next();
	    if (!ret) {
		_result.close();
	    }
	    return ret;
	} catch (final Exception e) {
	    if (_log != null) {
		_log.fatal("Error in hasNext: ", e);
	    }
	    try {
		_result.close();
	    } catch (final Exception ignored) {
		// the original error is reported below
	    }
	    throw new IllegalStateException("Error in hasNext", e);
	}

    }

    /**
     * Reads the current row only. Conversion failures are rethrown as NoSuchElementException
     * carrying the original message.
     */
    public Object[] next() throws NoSuchElementException {
	try {
	    final Object ret[] = new Object[_colcnt];
	    for (int i = 0; i < _colcnt; i++) {
		ret[i] = ParameterTypes.getResult(_result, i + 1, _coltypes[i]);
	    }
	    return ret;

	} catch (final InternalException e) {
	    if (_log != null) {
		_log.fatal("Error in next: ", e);
	    }
	    throw new NoSuchElementException(e.getMessage());
	}
    }

    /**
     * Only logs; no row is removed from the database.
     */
    public void remove() {
	if (_log != null) {
	    _log.info("UNSUPPORTED FEATURE: remove on ResultSetIterator");
	}
    }

}
