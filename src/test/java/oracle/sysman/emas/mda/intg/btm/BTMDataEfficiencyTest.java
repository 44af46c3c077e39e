/*
 * Runs the request efficiency update twice on an in-memory H2 database with empty tables. It
 * checks that RawQueryImpl's open cursor count after the second run equals the count after the
 * first, which means each update releases the statements it opens. The environment hands back one
 * AdvisorContext bound to the H2 connection for every command type, and no constraints.
 */
package oracle.sysman.emas.mda.intg.btm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.sysman.emas.mda.anz.rdc.CollectorInput;
import oracle.sysman.emas.mda.fwk.ctx.AdvisorContext;
import oracle.sysman.emas.mda.fwk.dal.RawQueryImpl;
import oracle.sysman.emas.mda.fwk.env.MDACommand;
import oracle.sysman.emas.mda.fwk.env.MDAConstraints;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;

import org.junit.jupiter.api.Test;

/**
 * The request efficiency step of the advisor, run on an H2 repository in its Oracle mode.
 */
class BTMDataEfficiencyTest
{
    @Test
    void eachUpdateReleasesItsStatement() throws Exception
    {
        try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:mda_btm;MODE=Oracle", "", "");
             Statement st = conn.createStatement())
        {
            // Maps TO_NUMBER onto Long.parseLong so the SQL the step runs can call it on a string
            // argument.
            st.execute("CREATE ALIAS TO_NUMBER FOR \"java.lang.Long.parseLong\"");
            // The tables start empty, so the update has no rows to compute from; the test checks
            // cursors, not results.
            st.execute("CREATE TABLE E2E_REQ_SVR_MIN_PRF_METRICS (REQ_ID NUMBER, COLLECTION_START_TIME TIMESTAMP,"
                       + " COLLECTION_END_TIME TIMESTAMP, AVG_RESPTIMES NUMBER)");
            st.execute("CREATE TABLE EMAS_MDA_OBJECT_MAPPING (MAPPING_GUID VARCHAR(32), OBJECT_ID NUMBER, MAPPING_TYPE VARCHAR(30))");
            st.execute("CREATE TABLE EMAS_MDA_MODEL (TARGET_GUID VARCHAR(32), COMPUTE_INTERVAL NUMBER)");
            st.execute("CREATE TABLE EMAS_MDA_COMPUTED_METRICS (TARGET_GUID VARCHAR(32), START_TSNUM NUMBER, END_TSNUM NUMBER,"
                       + " EFFICIENCY NUMBER)");
            // The double-brace initializer sets the connection on the context as it is created, so
            // every getContext call returns a context already bound to conn.
            AdvisorContext ctx = new AdvisorContext() {{ setConnection(conn); }};
            MDAEnvironment env = new MDAEnvironment()
            {
                public AdvisorContext getContext(MDACommand.commandtype type) { return ctx; }
                public MDAConstraints getConstraints(MDACommand.commandtype type) { return null; }
                public void cleanup() { }
            };
            CollectorInput input = new CollectorInput(null, null, "false");

            new ComputeRequestMetrics(env).efficiency().updateefficiency(env, "request", input);
            // The count is taken after a first run rather than before, so anything opened once and
            // kept is not counted; the second run must then add no open cursors.
            int open = RawQueryImpl.opencursorcount();
            new ComputeRequestMetrics(env).efficiency().updateefficiency(env, "request", input);
            assertEquals(open, RawQueryImpl.opencursorcount());
        }
    }
}
