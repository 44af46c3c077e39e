package oracle.sysman.emas.mda.anz.core;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.env.MDACommand;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.NamedQuery;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.env.db.MDATables;
import oracle.sysman.emas.mda.fwk.env.db.NamedQueryRegistry;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * Utility class for the administration of the Advisor repository 
 * relating to Advisor runs. The public API is not exposed, therefore
 * the class does not extend the <code>MDAComponent</code>. For the 
 * class creation the <code>MDAEnviroment</code> object is mandatory
 * and the clean up should be called on it. 
 */
public class AnalysisRun implements MDATables, MDAConstants
{
    private MDAEnvironment _environment;

    protected static final String ANALYSIS_RUN    = "ANALYSIS_RUN";
    protected static final String ANALYSIS_UPDATE = "ANALYSIS_UPDATE";

    static
    {
        StringBuilder insquery = new StringBuilder();
        // The run starts at the current hour in the target's time zone and ends ANALYSIS_INT_HR
        // hours later, or one hour later if that is null. At 14:37 with an interval of 6, CURRDT
        // is 14:00 and ENDDT is 20:00; with a null interval, ENDDT is 15:00.
        insquery.append("SELECT TRUNC(SYSTIMESTAMP AT TIME ZONE a.OBJ_TIME_ZONE, 'HH24') CURRDT, ");
        insquery.append(" TRUNC(SYSTIMESTAMP AT TIME ZONE a.OBJ_TIME_ZONE, 'HH24') + NVL(ANALYSIS_INT_HR / 24, 1/24) ENDDT, ");
        insquery.append(" 'Y', a.TARGET_GUID, a.OBJ_TIME_ZONE ");
        insquery.append(" FROM EMAS_MDA_ANALYSIS_OBJECT a, EMAS_MDA_TARGET_CONFIG b ");
        insquery.append("WHERE ");
        insquery.append(" a.TARGET_GUID = b.TARGET_GUID AND a.TARGET_TYPE = ? ");
        // A target gets a new row only if it has no active run, so repeated timer events do not
        // open a second concurrent run.
        insquery.append(" AND NOT EXISTS (SELECT ");
        insquery.append(TableDescriptor.analysis_run.pk()).append(" FROM ").append("EMAS_MDA_ANALYSIS_RUN");
        insquery.append(" c WHERE ").append(" c.");
        insquery.append(TableDescriptor.analysis_run.fk("EMAS_MDA_ANALYSIS_OBJECT")).append(" = a.TARGET_GUID AND c.IS_ACTIVE = '").append("Y").append("' ) ");

        NamedQueryRegistry.registerQuery(ANALYSIS_RUN, insquery.toString());

        StringBuilder updquery = new StringBuilder();
        updquery.append("SELECT IS_ACTIVE FROM ").append("EMAS_MDA_ANALYSIS_RUN");
        updquery.append(" WHERE ").append(TableDescriptor.analysis_run.fk("EMAS_MDA_ANALYSIS_OBJECT"));
        updquery.append(" IN (SELECT tgt.TARGET_GUID FROM ").append("EMAS_MDA_ANALYSIS_OBJECT").append(" tgt WHERE tgt.TARGET_TYPE = ?) ");
        updquery.append(" AND IS_ACTIVE = '").append("Y").append("' ");
        // A run counts as expired only 15 minutes after END_TS (15/1440 of a day). A run ending at
        // 15:00 is picked up by the first timer event at or after 15:15 in the target's zone.
        updquery.append(" AND END_TS+").append(15).append("/1440 <= CAST(SYSTIMESTAMP AT TIME ZONE OBJ_TIME_ZONE AS TIMESTAMP) ");

        
        NamedQueryRegistry.registerQuery(ANALYSIS_UPDATE, updquery.toString());
    }

    /*
     * Class is used as a utility for controlling the state of the
     * Advisor runs and all the operations on them, thus the class
     * contstructor accepts <code>MDAEnvironment</code>. 
     */
    AnalysisRun(MDAEnvironment env)
    {
        _environment = env;
    }
    
    /**
     * Performs the insert to session table to start a new session
     * for the specified target. The session starts at the current hour
     * and ends after the configured analysis interval (one hour by default). 
     * 
     * @param type uniquely identifies the target
     * @return the number of entries created
     * @throws InternalException unexpected internal error
     * @throws MDAException unexpected error
     */
    int startNewAnalysis(AnalysisObjectSetPointer type) throws InternalException, MDAException
    {
        NamedQuery query = null;
        int ret = 0;
        
        try
        {
            query = NamedQueryRegistry.getNamedQuery(ANALYSIS_RUN, _environment);
            // The parameter is the target type, so one call can open runs for every matching
            // target, and the returned count can exceed one.
            ret = query.insert(TableDescriptor.analysis_run, new Object[] { type.getType() });
        }
        finally
        {
            if (query != null)
            {
                query.cleanup();
            }
        }
        
        return ret;
    }
    
    /**
     * Performs the final update to session table to close the current session 
     * for the specified target.
     * 
     * @param type uniquely identifies the target
     * @return the number of rows updated 
     * @throws InternalException unexpected internal error
     * @throws MDAException unexpected error
     */
    int closeCurrentAnalysis(AnalysisObjectSetPointer type) throws InternalException, MDAException
    {
        NamedQuery query = null;
        int ret = 0;
        
        try
        {
            query = NamedQueryRegistry.getNamedQuery(ANALYSIS_UPDATE, _environment);
            Query qry = query.query();
           
            // This covers every expired active run of targets with this type, so the count can
            // exceed one.
            ret = qry.updateWithIn(null, null, new Object[] {"N", type.getType()});
            try {
            	// A commit failure is reported as MDAException even though the update has already
            	// been issued. The named query is still cleaned up in the finally block.
            	Connection conn = _environment.getContext(MDACommand.commandtype.db).getConnection();
            	conn.commit();            	
            }
            catch (SQLException sqle)
            {
            	throw new MDAException(sqle);
            }
        }
        finally
        {
            if (query != null)
            {
                query.cleanup();
            }
        }
        
        return ret;
    }
}
