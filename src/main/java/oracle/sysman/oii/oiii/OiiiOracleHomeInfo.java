package oracle.sysman.oii.oiii;

import java.util.ArrayList;
import java.util.List;

/** One home registered in the inventory. */
public class OiiiOracleHomeInfo
{
    private final String name;
    private final String location;
    private final List<String> refHomes = new ArrayList<String>();

    public OiiiOracleHomeInfo(String name, String location)
    {
        this.name = name;
        this.location = location;
    }

    public String getName()
    {
        return name;
    }

    public String getLocation()
    {
        return location;
    }

    /** Locations of the homes that depend on this one (REFHOMELIST of the inventory). */
    public List<String> getRefHomeList()
    {
        return refHomes;
    }
}
