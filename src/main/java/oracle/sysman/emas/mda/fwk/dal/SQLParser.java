/*
 * Splits a SELECT statement into column and table entries with optional aliases, a WHERE filter, a
 * GROUP BY text and nested subqueries, and rebuilds SELECT or UPDATE text from those parts. parse
 * first runs preprocess, which swaps each non-empty quoted literal for a constant id and spaces
 * out parentheses and commas. It then uppercases the text and walks its space-separated tokens as
 * a small state machine keyed on the clause being read. Subqueries are parsed recursively, share
 * the outer constant list and stand in the outer parts under a generated name. getExecutor hands
 * the rebuilt text to a proxied RawQuery.
 */
package oracle.sysman.emas.mda.fwk.dal;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.perfstat.PerformanceStatistics;
import oracle.sysman.emas.mda.fwk.proxy.MDAProxy;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * Simple SQL parser that splits a query into its columns, tables, filter,
 * group by clause and subqueries. String constants are collected during
 * preprocessing.
 */

public class SQLParser implements QueryParser {

    /**
     * Clause that parse is currently filling; string is never assigned there, and none ignores
     * tokens until SELECT is seen.
     */
    private enum tokentypes {
	select, from, where, string, group, none
    }

    static MDALogger _log = new MDALogger(ParsedQuery.class.getName());
    PerformanceStatistics _stats = new PerformanceStatistics();

    /**
     * Returns filter text only: the parsed filter joined with AND, or a new WHERE clause when the
     * parsed filter is null or empty.
     */
    public String appendFilter(final ParsedQuery query, final String filter) {
	if (query._filter != null && query._filter.length() > 0) {
	    return query._filter + " AND " + filter;
	} else {
	    return " WHERE " + filter;
	}

    }

    /**
     * WHERE and GROUP BY are added only when their text is non-empty, and the filter goes through
     * query.replace first.
     */
    public String getQuery(final ParsedQuery query) {
	String ret = "SELECT " + query.getCommaSeparated(query._columns)
		+ " FROM " + query.getCommaSeparated(query._tables);
	if (query._filter != null && query._filter.length() > 0) {
	    ret += " WHERE " + query.replace(query._filter);
	}
	if (query._grp != null && query._grp.length() > 0) {
	    ret += " GROUP BY " + query._grp;
	}
	return ret;
    }

    /**
     * Uses only the first parsed table and turns each column into column = ? in column order, so
     * update parameters bind the columns first and then any placeholders in the filter.
     */
    public String getUpdateQuery(final ParsedQuery query) {
	String ret = "UPDATE " + query._tables.get(0)._value + " SET ";
	String add = "";
	for (int i = 0; i < query._columns.size(); i++) {
	    ret += add + query._columns.get(i)._value + " = ? ";
	    add = ", ";
	}
	if (query._filter != null && query._filter.length() > 0) {
	    ret += " WHERE " + query.replace(query._filter);
	}
	return ret;
    }

    /**
     * The class array matches RawQueryImpl's (Connection, String) constructor, the class named in
     * RawQuery's ProxyFor annotation; the SQL is whatever query.getQuery() returns.
     */
    public RawQuery getExecutor(final Connection conn, final ParsedQuery query)
	    throws InternalException, MDAException {
	final RawQuery obj = (RawQuery) MDAProxy.getProxyFor(RawQuery.class,
		new Class[] { Connection.class, String.class }, conn,
		query.getQuery());
	return obj;
    }

    public ParsedQuery parse(final String sql) {
	_stats.start("ParsedQuery.parse");
	final ParsedQuery query = new ParsedQuery(this);
	query._query = sql;
	preprocess(query);
	_stats.tracecollect("ParsedQuery.preprocess");
	// Uppercasing comes after preprocess, so quoted literals, already swapped for ids, keep their
	// case.
	query._query = query._query.toUpperCase();
	// Runs of spaces leave empty tokens, which the loop skips.
	final String tokens[] = query._query.split(" ");

	String currval = "";
	tokentypes currtype = tokentypes.none;
	List<String> currobject = new ArrayList<String>();

	for (int count = 0; count < tokens.length; count++) {
	    String token = tokens[count].trim();
	    if (token.length() <= 0) {
		continue;
	    }
	    // preprocess makes every subquery begin with the token (SELECT. Tokens are gathered until
	    // the parenthesis count returns to zero, counting at most one opening and one closing per
	    // token; count stays on the closing token so the loop's increment moves past it.
	    if (token.equals("(SELECT")) {
		String subq = token.substring(1);
		int openbraces = 1;
		count++;
		while (openbraces > 0 && count < tokens.length) {
		    final String subtoken = tokens[count].trim();
		    if (subtoken.startsWith("(")) {
			openbraces++;
		    }
		    if (subtoken.endsWith(")")) {
			openbraces--;
		    }
		    subq += " " + subtoken;
		    if (openbraces > 0) {
			count++;
		    }
		}
		// Removes the outer closing parenthesis; substring(1) already dropped the opening one.
		// Example: (SELECT, A, FROM, T) give SELECT A FROM T.
		if (subq.endsWith(")")) {
		    subq = subq.substring(0, subq.length() - 1);
		}
		_log.debug("Sub Query: " + subq + " tables is " + query._tables);

		final ParsedQuery subquery = parse(subq);
		// The subquery text holds ids made by the outer preprocess, so it resolves them through
		// the outer constant list.
		subquery._constants = query._constants;
		subquery._name = query.getNextSubQueryId();
		// The generated name stands for the subquery as a pending column or table entry, or is
		// appended to the filter; in a GROUP BY it is only kept in _subqueries.
		switch (currtype) {
		default:
		    break;
		case select:
		    currobject.add(subquery._name);
		    subquery._isColumn = true;
		    break;
		case from:
		    currobject.add(subquery._name);
		    subquery._isTable = true;
		    break;
		case where:
		    query._filter += subquery._name;
		    break;
		}
		query._subqueries.add(subquery);
		_log.debug("Done with subquery " + query._tables);
		continue;
	    }
	    if (token.equals("SELECT")) {
		query._columns = new ArrayList<ParsedQuery.objectpair>();
		currobject.clear();
		currtype = tokentypes.select;
	    } else if (token.equals("FROM")) {
		query._tables = new ArrayList<ParsedQuery.objectpair>();
		// Closes the pending column. Example: SELECT A , B FROM T X leaves B pending here; FROM
		// stores it, then T and X form one table with alias X, flushed because X is the last
		// token.
		query._columns.add(makepair(currobject));
		currobject.clear();
		currtype = tokentypes.from;
	    } else if (token.equals("WHERE")) {
		// The pending table is stored only when WHERE follows FROM; every later token goes into
		// the filter with a leading space.
		if (currtype == tokentypes.from) {
		    query._tables.add(makepair(currobject));
		}
		query._filter = "";
		currtype = tokentypes.where;
	    } else if (token.equals("GROUP")) {
		// Consumes the next token; if it is not BY, both tokens are skipped and the state is
		// unchanged.
		count++;
		token = tokens[count].trim();
		if (token.equals("BY")) {
		    if (currtype == tokentypes.from) {
			query._tables.add(makepair(currobject));
		    }
		    query._grp = "";
		    currtype = tokentypes.group;
		}
	    } else {
		int openbraces;
		String val;

		switch (currtype) {
		default:
		    break;
		case select:
		    if (token.startsWith("(")) {
			/*
			 * This is a row function. So make sure that we dont
			 * split it when we append it to the column list.
			 * 
			 * We assume that all spaces after an opening brace to
			 * the closing brace is exactly one that need to be
			 * merged : we do not consider the case where there
			 * might be more than once space inside the ()
			 */
			openbraces = 1;
			// A token such as (X) is complete on its own. Otherwise tokens are joined with single
			// spaces until the parentheses balance, and the merged text is one pending value, so a
			// comma inside it does not end the column.
			if (token.endsWith(")")) {
			    openbraces--;
			}
			val = token;
			if (openbraces > 0) {
			    count++;
			}
			while (openbraces > 0 && count < tokens.length) {
			    token = tokens[count].trim();
			    val += " " + token;
			    if (token.startsWith("(")) {
				openbraces++;
			    }
			    if (token.endsWith(")")) {
				openbraces--;
			    }
			    if (openbraces > 0) {
				count++;
			    }
			}
			currobject.add(val);
			continue;
		    }
		    // last is true only for the query's final token, so a list that ends the query is
		    // flushed here, since no later keyword will close it.
		    addobjectpair(query._columns, currobject, token, count + 1 == tokens.length);
		    break;
		case from:
		    addobjectpair(query._tables, currobject, token, count + 1 == tokens.length);
		    break;
		case where:
		    query._filter += " " + token;
		    break;
		case group:
		    query._grp += " " + token;
		}
	    }
	}

	// Restores the original text and keeps copies of the parsed lists, filter and group text; the
	// copied lists hold the same pair objects.
	query._query = sql;
	query._origtables = new ArrayList<ParsedQuery.objectpair>();
	query._origtables.addAll(query._tables);
	query._origcolumns = new ArrayList<ParsedQuery.objectpair>();
	query._origcolumns.addAll(query._columns);
	query._origfilter = query._filter;
	query._origgrp = query._grp;

	_stats.stop();
	_stats.dumpStats(_log);
	return query;

    }

    /**
     * Example: A = 'x' AND B = '' splits on quotes into A = , x, AND B = and two empty pieces;
     * pieces at odd positions lie inside quotes, so x is stored as 'x' under a new id, while the
     * empty literal stays as ''.
     */
    private void preprocess(final ParsedQuery query) {
	String tokens[] = query._query.split("'", -1);
	String newq = "";
	for (int i = 1; i < tokens.length; i += 2) {
	    newq += tokens[i - 1];
	    if (tokens[i].length() > 0) {
		newq += query.getNextConstantId();
		query._constants.add("'" + tokens[i] + "'");
	    } else {
		newq += "''";
	    }
	}
	// With limit -1, n quotes always give n+1 pieces; an even number of quotes leaves an odd count
	// and a final piece outside quotes to append.
	if (tokens.length % 2 != 0) {
	    newq += tokens[tokens.length - 1];
	}

	query._query = newq;

	newq = "";
	// Rewrites each ( as a space, then ( joined to the trimmed text after it. Example: IN ( SELECT
	// becomes IN  (SELECT, the token form parse looks for.
	tokens = query._query.split("\\(");
	if (query._query.startsWith("(")) {
	    newq = "(";
	}
	newq += tokens[0];
	for (int i = 1; i < tokens.length; i++) {
	    newq += " (";
	    if (tokens[i].trim().length() > 0) {
		newq += tokens[i].trim();
	    }
	}
	query._query = newq;

	newq = "";
	// Trims around each ) and puts one space after it; split drops trailing empty pieces, so a
	// final ) is restored from the earlier text.
	tokens = query._query.split("\\)");
	for (int i = 0; i < tokens.length - 1; i++) {
	    if (tokens[i].trim().length() > 0) {
		newq += tokens[i].trim();
	    }
	    newq += ") ";
	}
	newq += tokens[tokens.length - 1].trim();
	if (query._query.endsWith(")")) {
	    newq += ")";
	}
	query._query = newq;

	// Padding commas turns a separating comma into its own token, which addobjectpair treats as
	// the end of an entry.
	query._query = query._query.replaceAll(",", " , ");
	_log.debug("Modified Query: " + query._query);

    }

    /**
     * With several values, the last is the alias and the others are appended to the value, each
     * after a space; one value gets no alias. Example: [T, X] appends T with alias X; [T] appends
     * T; an empty list appends nothing.
     */
    private ParsedQuery.objectpair makepair(final List<String> values) {
	final ParsedQuery.objectpair p = new ParsedQuery.objectpair();
	int cond = values.size();
	if (cond > 1) {
	    cond--;
	}
	for (int k = 0; k < cond; k++) {
	    p._value += " " + values.get(k);
	}
	if (values.size() > 1) {
	    p._alias = values.get(values.size() - 1);
	}
	return p;
    }

    /**
     * Takes one token of a column or table list: a leading comma closes the pending entry, commas
     * inside the token close one entry per piece before the last, and the last piece stays pending
     * in values unless it is the query's final token.
     */
    private void addobjectpair(final List<ParsedQuery.objectpair> addhere, final List<String> values,
	    String currstr, final boolean last) {
	String partstr = "";
	if (currstr.startsWith(",")) {
	    addhere.add(makepair(values));
	    currstr = currstr.substring(1);
	    values.clear();
	}
	/*
	 * Check if we have a list like a, b, c, d.. If yes, we will just take
	 * the last element and add it. For the rest of it we will run a split.
	 */
	int ind = currstr.lastIndexOf(",");
	// Example with nothing pending: A,B,C stores A and B and leaves C pending; A,B, stores A and B
	// and leaves nothing.
	if (ind > 0) {
	    if (ind + 1 < currstr.length()) {
		partstr = currstr.substring(ind + 1);
	    }
	    currstr = currstr.substring(0, ind);
	    final String st[] = currstr.split(",");
	    if (st.length > 0) {
		values.add(st[0]);
		addhere.add(makepair(values));
		values.clear();
		for (int i = 1; i < st.length; i++) {
		    values.add(st[i]);
		    addhere.add(makepair(values));
		    values.clear();
		}
	    }
	    values.clear();
	    currstr = partstr;

	}
	if (currstr.length() > 0) {
	    values.add(currstr);
	    if (last) {
		addhere.add(makepair(values));
	    }
	}

    }
}
