/*
 * Writes a throwable's details as one row of the errors table. The INSERT is built from that
 * table's column list. The first column gets SYSDATE, the next five get bind values, and the last
 * gets the next value of the error-log sequence. The bound values are a thread id, the caller's
 * type and phase, MDA_VERSION and a stack trace cut to MAX_ERROR_TRACE_LENGTH-1 characters. Any
 * failure while logging is reported to the logger and never reaches the caller.
 */
package oracle.sysman.emas.mda.fwk.env.db;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

import oracle.sysman.emas.mda.fwk.ctx.AdvisorContext;
import oracle.sysman.emas.mda.fwk.dal.RawQuery;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.proxy.MDAProxy;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class ErrorHandler implements MDAConstants, MDATables, MDASequences
{
	private AdvisorContext ctx;

	private MDALogger logger;

	public ErrorHandler(AdvisorContext ctx)
	{
		this.ctx = ctx;
		logger = new MDALogger(ErrorHandler.class.getName());
	}

	public void logErrors(String type, String phaseName, Throwable throwable)
	{
		RawQuery query = null;
		try
		{
			logger.debug("Logging error for type --> " + type + " phase --> " + phaseName);

			// The SQL is valid only when the table has exactly seven columns in that order. For
			// example, columns D, A, B, C, E, F, ID give VALUES(SYSDATE, ?, ?, ?, ?, ?,
			// seq.NEXTVAL).
			String[] columns = TableDescriptor.errors.getColumns();
			String errQuery =
				"INSERT INTO " + TableDescriptor.errors.getName() + "(" + columns[0];
			for(int i = 1; i < columns.length; i++)
			{
				errQuery += "," + columns[i];
			}
			errQuery += ") VALUES(" + "SYSDATE, ?, ?, ?, ?, ?, " +
					 MDA_ERR_LOG_SEQ + ".NEXTVAL )";
			// Stays -1 unless the throwable is an InternalException or an MDAException.
			Integer threadID = new Integer(-1);
			if (throwable instanceof InternalException) {
				InternalException ie = (InternalException) throwable;
				// Converting the long thread id with intValue keeps only its low 32 bits.
				threadID = new Long(ie.getThreadID()).intValue();
			} else if (throwable instanceof MDAException) {
				MDAException me = (MDAException) throwable;
				threadID = new Long(me.getThreadID()).intValue();
			}

			String trace = getStackTrace(throwable);

			// The order must match the five ? placeholders, which come after the SYSDATE column.
			Object[] params =
			{ threadID, type, phaseName, MDA_VERSION, trace };
			logger.debug(" threadID --> " + threadID + " type --> " + type + " phaseName --> " +phaseName + " version --> " + MDA_VERSION);
			logger.debug(trace);
			//Need to cache the query?
			query = (RawQuery)MDAProxy.getProxyFor(RawQuery.class,
							new Class[]{ AdvisorContext.class, String.class },
							new Object[]{ ctx, errQuery });
			query.insert(params);
		}
		catch (Throwable th)
		{
			logger.fatal("Error while updating Error table", th);
		}
		finally
		{
			try {
				// query is still null if the failure happened before the proxy was created.
				if(query != null)
					query.cleanup();
			} catch (Throwable th ) {
				logger.fatal("Error in cleanup: ", th);
			}
		}
	}
    private static String getStackTrace(Throwable throwable) {
    	String stackTrace = "";
    	try {
	        Writer result = new StringWriter();
	        PrintWriter printWriter = new PrintWriter(result);
	        throwable.printStackTrace(printWriter);
	        stackTrace = result.toString();
	        // A 1500-character trace is cut to its first 1023 characters (MAX_ERROR_TRACE_LENGTH
	        // 1024 minus 1).
	        if (stackTrace.length() > MAX_ERROR_TRACE_LENGTH-1) {
	        	stackTrace = stackTrace.substring(0, MAX_ERROR_TRACE_LENGTH-1);
	        }
	        result.close();
	        printWriter.close();
    	} catch (Exception ex) {
    		// do nothing
    	}
        // If an exception is caught, such as from a null throwable, the last value assigned is
        // returned.
        return stackTrace;
    }
}
