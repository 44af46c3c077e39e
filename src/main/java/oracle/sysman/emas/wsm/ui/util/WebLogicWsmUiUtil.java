package oracle.sysman.emas.wsm.ui.util;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonUIUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.fmw.provcommon.model.util.FmwProvCommonUtil;
import oracle.sysman.emas.wsm.ui.rb.WebLogicWsmMsg;

/**
 * The class contains all the Utility methods.
 * 
 */
public class WebLogicWsmUiUtil
{
    private static final Logger logger = Logger.getLogger(WebLogicWsmUiUtil.class);

    /**
     * Looks up a message in the WebLogic WSM resource bundle for the client locale.
     * 
     * @param rscId
     *            key of the message.
     * @return the localized message.
     */
    public static String getWebLogicWsmResourceString(String rscId)
    {
        // The bundle is looked up on every call so the text follows the current client locale.
        // ResourceBundle.getString throws MissingResourceException for an unknown key rather than
        // returning null.
        ResourceBundle rb = ResourceBundle.getBundle(WebLogicWsmMsg.class.getName(), FmwProvCommonUIUtil.getClientLocale());
        return rb.getString(rscId);
    }

    /**
     * Checks whether the given status image denotes a locked component.
     * 
     * @param imagePath
     *            path of the status image.
     * @return true if the image is the locked status image.
     */
    public static boolean isComponentLocked(String imagePath)
    {
        boolean retval = false;
        // Null, empty or blank paths count as not locked.
        if (imagePath != null && !imagePath.trim().equals(""))
        {
            // This is an exact, case-sensitive match on the untrimmed path, so "
            // /images/locked_status.gif" with a leading space gives false.
            if (imagePath.equals("/images/locked_status.gif"))
            {
                retval = true;
            }
            else
            {
                retval = false;
            }
            return retval;
        }
        return retval;
    }

    /**
     * Adds an error message for a display component.
     * 
     * @param componentId
     *            unique compnent identifier to which the message will be assigned.
     * @param summary
     *            sumamry of the error message.
     * @param description
     *            detailed description of the error message.
     */
    public static void addErrMsgForPageComponents(String componentId, String summary, String description)
    {
        String compID = componentId;
        String pageTemplateId = "emT"; //$NON-NLS-1$

        // Ids are prefixed with the page template id only when present, e.g. "it1" becomes
        // "emT:it1". A null or empty id is passed through unchanged.
        if (!FmwProvCommonUtil.isNullOrEmpty(compID))
        {
            compID = pageTemplateId + ":" + compID; //$NON-NLS-1$
        }

        FmwProvCommonUIUtil.addErrorMessage(compID, summary, description);
    }

    /**
     * Function determines time elapsed between the two provided date times and formats them into
     * presentable strings.
     * 
     * @param startTime
     *            from which time is to be calculated.
     * @param endTime
     *            till which time is to be calculated.
     * @return formatted time string.
     */
    public static String getTimeElapsed(long startTime, long endTime)
    {
        String elapsedTime = ""; //$NON-NLS-1$
        int secs, mins, hours;
        long elapsedLongTime;


        Date startDate = new Date(startTime);
        Date endDate = new Date(endTime);

        if (startDate != null && endDate != null)
        {
            // Example: 3,725,000 ms is 3725 s, giving 5 s, 62 min (shown as 2) and 1 h, which
            // formats as 1 hour 2 minutes. A zero or negative span, including equal times, returns
            // an empty string.
            elapsedLongTime = endDate.getTime() - startDate.getTime();

            /*
             * Ensure that provided end date is greater than start date to ensure that you are not reporting
             * elapsed time as a negative number.
             */
            if (elapsedLongTime > 0)
            {
                secs = (int) ((elapsedLongTime / 1000) % 60);
                mins = (int) ((elapsedLongTime / (1000 * 60)) % 60);
                hours = (int) (elapsedLongTime / (1000 * 60 * 60));

                elapsedTime = getFormattedTime(hours, mins, secs);
            }
        }

        return elapsedTime;
    }

    /**
     * Formats the time on the basis of hours, minutes and seconds.
     * 
     * @param hours
     * @param mins
     * @param secs
     * @return formatted Time string.
     */
    private static String getFormattedTime(int hours, int mins, int secs)
    {
        String formattedTime = ""; //$NON-NLS-1$

        /*
         * Handle singular / plural conditions so as to display elapsed time effectively.
         */
        if (hours <= 0)
        {
            formattedTime = secs + " " + (secs > 1 ? getWebLogicWsmResourceString("INST_TRACK_TIME_ELAP_SECS") : getWebLogicWsmResourceString("INST_TRACK_TIME_ELAP_SEC")); //$NON-NLS-1$ 
        }

        if (mins > 0)
        {
            // The label is prepended first and then the count, so the text reads count, label,
            // then the smaller units. Hours are added the same way below.
            formattedTime = (mins > 1 ? getWebLogicWsmResourceString("INST_TRACK_TIME_ELAP_MINS") : getWebLogicWsmResourceString("INST_TRACK_TIME_ELAP_MIN")) + " " + formattedTime; //$NON-NLS-1$    
            formattedTime = mins + " " + formattedTime; //$NON-NLS-1$
        }

        if (hours > 0)
        {
            formattedTime = (hours > 1 ? getWebLogicWsmResourceString("INST_TRACK_TIME_ELAP_HOURS") : getWebLogicWsmResourceString("INST_TRACK_TIME_ELAP_HOUR")) + " " + formattedTime; //$NON-NLS-1$    
            formattedTime = hours + " " + formattedTime; //$NON-NLS-1$
        }
        return formattedTime;
    }

    /**
     * Function returns the target instance corresponding o the target name provided.
     * 
     * @param targetName
     *            whose details need to be populated.
     * @return dtdTarget instance corresponding to the provided target.
     */
    static public TargetInstance getDomainInstanceForClusterTarget(String targetName)
    {
        TargetInstance domain = null;

        TargetManager tgtMgr = TargetManager.getInstance();

        try
        {
            // The cluster-to-farm association is requested with fixed target type strings.
            Collection<TargetInstance> assocs = tgtMgr.getAssociatedTargets(targetName, "weblogic_cluster", "farm"); //$NON-NLS-1$    
            // Only the first associated target is used, and the returned Collection is cast to
            // List. Null is returned when the lookup throws TargetException, which is logged.
            domain = ((List<TargetInstance>) assocs).get(0);
        }
        catch (TargetException te)
        {
            logger.severe("Unable to fetch target data for: " + targetName + ". " +te.getMessage(), te);  //$NON-NLS-1$
        }

        return domain;
    }
}
