// Stand-in for oracle.sysman.emSDK.license: the console's licence service; it grants no pack, so every licensed item stays disabled.
package oracle.sysman.emSDK.license;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

public class LicenseUtil
{
    /** No pack is licensed here: refuses whatever the request, page or packs asked for. */
    public static boolean isLicensed(HttpServletRequest request, String page, Vector<String> packs)
    {
        return false;
    }

    /** Menu items that need a pack name it, since none is licensed. */
    public static boolean isShowPackMsg()
    {
        return true;
    }
}
