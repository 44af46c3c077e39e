/*
 * Contract for turning SQL text into a ParsedQuery, rebuilding SELECT, UPDATE or filter text from
 * it, and getting a RawQuery that runs it on a connection.
 */
package oracle.sysman.emas.mda.fwk.dal;

import java.sql.Connection;

import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public interface QueryParser {

	public ParsedQuery parse(String sql);
	public String getQuery(ParsedQuery query);
	public String appendFilter(ParsedQuery query, String filter);
	public RawQuery getExecutor(Connection conn, ParsedQuery query) throws InternalException,MDAException;
	public String getUpdateQuery(ParsedQuery query);

}
