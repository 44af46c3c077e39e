/*
 * Opens a read view of the central inventory. initSession takes the inventory folder from the
 * custom_inventory system property, or else from inventory_loc in the pointer file that
 * OiipgBootstrap locates. It then checks that ContentsXML/inventory.xml exists and that the locks
 * folder holds no entries, and parses each HOME element not marked REMOVED into an
 * OiiiOracleHomeInfo with its REFHOME locations. The homes are wrapped in an
 * OiiiInstallAreaControl that getInstallAreaControl hands out. That control is null before
 * initSession succeeds and again after endSession.
 */
package oracle.sysman.oii.oiic;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A read session on the central inventory: the folder named by oracle.installer.custom_inventory,
 * else the pointer file's inventory_loc, holds ContentsXML/inventory.xml, which lists the homes
 * (HOME elements with NAME and LOC). A "locks" folder in the inventory means another session
 * holds it.
 */
public class OiicStandardInventorySession
{
    /** Set by the installer to the inventory folder it works on; it takes the place of the pointer file. */
    static final String CUSTOM_INVENTORY = "oracle.installer.custom_inventory";

    private final String product;
    private final String version;
    /**
     * Null until initSession completes and again after endSession, so initSession must come first.
     */
    private OiiiInstallAreaControl control;

    public OiicStandardInventorySession(String product, String version)
    {
        this.product = product;
        this.version = version;
    }

    /**
     * The steps run in order: location, inventory file, lock check, parse. Control is set only at
     * the very end, so any exception leaves it as it was.
     */
    public void initSession(int mode) throws IOException, OiitTargetLockNotAvailableException, OiiiInventoryDoesNotExistException
    {
        String loc = System.getProperty(CUSTOM_INVENTORY);
        // An empty property counts as unset, so the pointer file is read instead.
        if (loc == null || loc.length() == 0)
            loc = pointedInventory();
        File xml = new File(new File(loc, "ContentsXML"), "inventory.xml");
        if (!xml.exists())
            throw new OiiiInventoryDoesNotExistException(xml.getPath());
        // An empty locks folder does not block; a folder with at least one entry throws before any
        // parsing.
        if (new File(loc, "locks").isDirectory() && new File(loc, "locks").list().length > 0)
            throw new OiitTargetLockNotAvailableException(loc);
        Vector<OiiiOracleHomeInfo> homes = new Vector<OiiiOracleHomeInfo>();
        try
        {
            // getElementsByTagName searches the whole document, so HOME elements at any depth are
            // taken, in document order.
            NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml)
                    .getElementsByTagName("HOME");
            for (int i = 0; i < list.getLength(); i++)
            {
                Element e = (Element) list.item(i);
                // Homes with REMOVED="true" in any letter case are skipped; a missing attribute
                // reads as an empty string, so the home is kept.
                if ("true".equalsIgnoreCase(e.getAttribute("REMOVED")))
                    continue;
                OiiiOracleHomeInfo home = new OiiiOracleHomeInfo(e.getAttribute("NAME"), e.getAttribute("LOC"));
                // Only REFHOME elements below this HOME are read; one without a LOC attribute adds
                // an empty string.
                NodeList refs = e.getElementsByTagName("REFHOME");
                for (int j = 0; j < refs.getLength(); j++)
                    home.getRefHomeList().add(((Element) refs.item(j)).getAttribute("LOC"));
                homes.add(home);
            }
        }
        catch (Exception e)
        {
            // Parser and XML errors become an IOException naming the file, with the original
            // exception kept as the cause.
            throw new IOException("Cannot read " + xml + ": " + e.getMessage(), e);
        }
        control = new OiiiInstallAreaControl(new OiiiInstallInventory(homes));
    }

    /** The inventory_loc of the pointer file. */
    private static String pointedInventory() throws IOException, OiiiInventoryDoesNotExistException
    {
        File ptr = new File(new OiipgBootstrap().getDefaultLocationFileLoc());
        if (!ptr.exists())
            throw new OiiiInventoryDoesNotExistException(ptr.getPath());
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(ptr))
        {
            p.load(in);
        }
        // The pointer file is read as a properties file, so a line inventory_loc=/u01/inv yields
        // /u01/inv; without that key it is reported like a missing inventory, naming the pointer
        // file.
        String loc = p.getProperty("inventory_loc");
        if (loc == null)
            throw new OiiiInventoryDoesNotExistException(ptr.getPath());
        return loc;
    }

    public OiiiInstallAreaControl getInstallAreaControl()
    {
        return control;
    }

    public void endSession()
    {
        // Only drops the reference; getInstallAreaControl returns null until initSession runs
        // again.
        control = null;
    }
}
