package oracle.sysman.as.wlsc.ui.view.utils;

/**
 * Paths of the icons that the console pages show.
 */
public class ImageUtils
{
    private ImageUtils()
    {
    }

    /** @return the icon of a server or application that must be restarted */
    public static String getRestartIcon()
    {
        return "/images/restart_required.png";
    }

    /** @return the icon of an application that must be redeployed */
    public static String getRedeployIcon()
    {
        return "/images/redeploy_required.png";
    }
}
