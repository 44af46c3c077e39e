/*
 * Finds the inventory pointer file: the invPtrLoc property if it is non-empty, else an existing
 * oraInst.loc in the parent of the oui_loc folder, else a fixed per-platform default.
 */
package oracle.sysman.oii.oiip.oiipg;

import java.io.File;

/** Installer bootstrap: where the inventory pointer file (oraInst.loc) of this machine is. */
public class OiipgBootstrap
{
    public String getDefaultLocationFileLoc()
    {
        String ptr = System.getProperty("oracle.installer.invPtrLoc");
        if (ptr != null && ptr.length() > 0)
            return ptr;
        String oui = System.getProperty("oracle.installer.oui_loc");
        if (oui != null)
        {
            File f = new File(new File(oui).getParentFile(), "oraInst.loc");
            if (f.exists())
                return f.getPath();
        }
        // A backslash separator selects the Windows default path.
        return File.separatorChar == '\\' ? "C:\\Program Files\\Oracle\\Inventory\\oraInst.loc" : "/etc/oraInst.loc";
    }
}
