package oracle.sysman.oii.oiii;

import java.util.Vector;

/** The homes read from the central inventory (ContentsXML/inventory.xml). */
public class OiiiInstallInventory
{
    private final Vector<OiiiOracleHomeInfo> homes;

    public OiiiInstallInventory(Vector<OiiiOracleHomeInfo> homes)
    {
        this.homes = homes;
    }

    public Vector getHomes()
    {
        return homes;
    }
}
