/*
 * Decides which modifiers wrap database reads and inserts. Reads always get the enabled-for-job
 * and latest-model filters, plus the active-run filter when built with runwhenactive = true.
 * Inserts get a sequence-fed primary key and a creation date.
 */
package oracle.sysman.emas.mda.fwk.env;

import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.dal.QueryModifier;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class DBAnalysisConstraints 
	implements
	        MDADBConstraints
{
    boolean _active;

    /**
     * Defaults to 0. The modifier copies this value when it is built, so setJobID must come before
     * getQueryModifiers to take effect.
     */
    int _jobID;


    public DBAnalysisConstraints ()
    {
        _active = false;
    }


    public DBAnalysisConstraints (boolean runwhenactive)
    {
        _active = runwhenactive;
    }


    @Override
    public QueryModifier[] getQueryModifiers (Query qry)
        throws InternalException,
            MDAException
    {
        QueryModifier[] stdmods = null;
        // Built in both branches; when _active is set, the active-run modifier comes before it in
        // the array.
        AnalysisEnabledModifier enabledMod = new AnalysisEnabledModifier(qry, _jobID);
        if (_active)
        {
            // Duration 0 makes the metric window start at the run's START_TS.
            stdmods = new QueryModifier[]
            {
                    new ActiveAnalysisModifier(qry, 0), enabledMod, new LatestModelModifier(qry)
            };
        }
        else
        {
            stdmods = new QueryModifier[]
            {
                    enabledMod, new LatestModelModifier(qry)
            };
        }
        return stdmods;
    }


    @Override
    public QueryModifier[] getInsertModifiers (Query qry, TableDescriptor desc)
        throws InternalException,
            MDAException
    {
        // The key modifier comes before the date modifier; a new pair is built on each call.
        final QueryModifier stdmods[] =
        {
                new PKModifier(qry, desc), new CurrentDateModifier(qry, desc)
        };
        return stdmods;
    }


    @Override
    public void setJobID (int jobID)
    {
        _jobID = jobID;
    }


    @Override
    public int getJobID ()
    {
        return _jobID;
    }
}
