/*
 * Opens an inventory session and reads the location of each registered home into a list of
 * strings. The session is ended in a finally block, so it is closed even when reading fails, and
 * any failure still reaches the caller.
 */
package oracle.sysman.agent.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;

/** The home locations registered in the central inventory of this machine. */
public class OracleInventory
{
    public static List getAllHomes() throws Exception
    {
        OiicStandardInventorySession session = new OiicStandardInventorySession("emgc", "12.1.0.0.0");
        try
        {
            session.initSession(0);
            List<String> homes = new ArrayList<String>();
            for (Iterator it = session.getInstallAreaControl().getInstallInventory().getHomes().iterator(); it.hasNext();)
                homes.add(((OiiiOracleHomeInfo) it.next()).getLocation());
            return homes;
        }
        finally
        {
            session.endSession();
        }
    }
}
