/*
 * Database constraints: supplies the modifiers applied to read queries and to inserts for a table
 * descriptor, and carries the job id they use.
 */
package oracle.sysman.emas.mda.fwk.env;

import oracle.sysman.emas.mda.fwk.dal.Query;
import oracle.sysman.emas.mda.fwk.dal.QueryModifier;
import oracle.sysman.emas.mda.fwk.env.db.TableDescriptor;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public interface MDADBConstraints extends MDAConstraints
{
    QueryModifier[] getQueryModifiers (Query qry)
        throws InternalException,
            MDAException;

    QueryModifier[] getInsertModifiers (Query qry, TableDescriptor desc)
        throws InternalException,
            MDAException;

    /**
     * In the shown implementation, the id is copied into the read modifiers when they are built,
     * so it must be set before getQueryModifiers.
     */
    void setJobID (int jobID);

    int getJobID ();

}
