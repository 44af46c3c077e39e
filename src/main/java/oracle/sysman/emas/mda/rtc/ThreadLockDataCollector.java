/*
 * Fills one kind of runtime data for the current advisor job by running the single insert
 * CollectInformation.INSERT_THREAD_LOCKS_SQL through the environment's default named query.
 * createruntimedata reads the job ID and the sample-number window from the database context and
 * constraints. It binds them together with the aspect's node-type and aspect IDs, logs them at
 * debug level and executes the insert. It releases any query it obtained in a finally block.
 */
package oracle.sysman.emas.mda.rtc;

import java.sql.Timestamp;

import oracle.sysman.emas.mda.anz.rdc.CollectorInput;
import oracle.sysman.emas.mda.anz.rdc.RuntimeInfoCollector;
import oracle.sysman.emas.mda.fwk.ctx.AdvisorContext;
import oracle.sysman.emas.mda.fwk.dal.ParsedQuery;
import oracle.sysman.emas.mda.fwk.env.MDACommand;
import oracle.sysman.emas.mda.fwk.env.MDADBConstraints;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.ModelType;
import oracle.sysman.emas.mda.fwk.env.db.NamedQueryRegistry;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;
import oracle.sysman.emas.mda.intg.ad4j.CollectInformation;

public class ThreadLockDataCollector extends RuntimeInfoCollector implements MDATables, MDAConstants
{

	private static final String THREAD_LOCK = "ThreadLock";

	private final static MDALogger _log = new MDALogger(ThreadLockDataCollector.class.getName());

	private void modifyColumn(ParsedQuery pqry, int index, String val, String als)
	{
		ParsedQuery.objectpair p = new ParsedQuery.objectpair(val, als);
		pqry.changeColumn(index, p);
	}

	@Override
	protected void createruntimedata(MDAEnvironment env, ModelType type,
			CollectorInput input) throws InternalException, MDAException
	{
		NamedQuery qry = null;

		try
		{
			final AdvisorContext ctx = env.getContext(MDACommand.commandtype.db);
			final int jobID = ((MDADBConstraints) env.getConstraints(MDACommand.commandtype.db)).getJobID();
			final long highEndSampNum = ctx.getHighEndSampleNo();
			final long lowEndSampNum = ctx.getLowEndSampleNo();
			
			qry = NamedQueryRegistry.getDefaultQuery(env);

			// Binding is positional and must match the statement's placeholder order. Slots 0-1
			// hold the window as Timestamps, with each sample number taken as milliseconds since
			// the epoch. Slots 2-4 hold the job, node-type and aspect IDs, and slots 5-8 repeat
			// the low and high bounds as plain longs. For example, a high end of 5000 binds both
			// as a Timestamp five seconds after the epoch and as 5000.
			Object params[] = new Object[9];
    		
    		params[0] = new Timestamp(lowEndSampNum);
    		params[1] = new Timestamp(highEndSampNum);
            params[2] = jobID;
            params[3] = input.getAspect().getNodeType().getId();
            params[4] = input.getAspect().getId();
            params[5] = lowEndSampNum;
            params[6] = highEndSampNum;
            params[7] = lowEndSampNum;
            params[8] = highEndSampNum;
            
        	final String dbg = "[jobID="
        		+ jobID
        		+ "][nodeType="
        		+ input.getAspect().getNodeType().getId()
        		+ "][aspecType="
        		+ input.getAspect().getId()
        		+ "][startSN="
        		+ lowEndSampNum
        		+ "][endSN=" + highEndSampNum + "]";
        	
        	_log.debug("insert params for CollectInformation.INSERT_THREAD_LOCKS_SQL : " + dbg);
            
            qry.insertImmediate(CollectInformation.INSERT_THREAD_LOCKS_SQL, params);

			
		} catch(Exception e)
		{
			// Every exception is wrapped here, including MDAException and runtime errors such as a
			// failed cast of the constraints. Callers of this method therefore only ever see
			// InternalException, with the original as its cause.
			throw new InternalException(e);
		} finally
		{
			// The null check skips cleanup when the failure happened before getDefaultQuery
			// returned a query.
			if (null != qry)
				qry.cleanup();
		}
	}
}
