package oracle.sysman.as.wlsc.ui.view.jms.server.utils;

import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.server.JMSServerPCIBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;

/**
 * Helpers of the messaging server tables: the filter choices of the health and yes/no columns,
 * the texts of the control confirmations, and which control buttons the selected rows allow.
 */
public class JMSServerTableUtils
{
    private static final String CORE_BUNDLE = "oracle.sysman.as.wlsc.model.rsc.core";
    private static final String COMMON_BUNDLE = "oracle.sysman.as.wlsc.model.rsc.WLSCommon";

    /** The health states a server's runtime reports, in the order of their values. */
    private static final String[] HEALTH_KEYS = {
        "core.server.servermonitoringhealth.ok", "core.server.servermonitoringhealth.warning",
        "core.server.servermonitoringhealth.critical", "core.server.servermonitoringhealth.failed",
        "core.server.servermonitoringhealth.overloaded", "core.server.servermonitoringhealth.na",
        "core.server.servermonitoringhealth.unknown"
    };

    private JMSServerTableUtils()
    {
    }

    /** @return the health filter's choices: the localized texts that the health column shows */
    public static List<SelectItem> getHealthTypes()
    {
        List<SelectItem> items = new ArrayList<SelectItem>();
        for (String key : HEALTH_KEYS)
        {
            String text = MessageUtils.getLocalizedMessage(CORE_BUNDLE, key);
            items.add(new SelectItem(text, text));
        }
        return items;
    }

    /** @return the choices of a yes/no column: "true" and "false" */
    public static List<SelectItem> getBooleanTypes()
    {
        List<SelectItem> items = new ArrayList<SelectItem>();
        items.add(new SelectItem(Boolean.TRUE.toString(),
                                 MessageUtils.getLocalizedMessage(COMMON_BUNDLE, "common.true")));
        items.add(new SelectItem(Boolean.FALSE.toString(),
                                 MessageUtils.getLocalizedMessage(COMMON_BUNDLE, "common.false")));
        return items;
    }

    /** @return the introduction followed by the names of the selected rows, one a line */
    public static String formatPopupConfirmation(String introduction, List<ConsoleValueObject> rows)
    {
        List<String> names = new ArrayList<String>();
        if (rows != null)
        {
            for (ConsoleValueObject row : rows) names.add(row.getName());
        }
        return formatConfirmationMsgSimple(introduction, names);
    }

    /** @return the message followed by the names, one a line */
    public static String formatConfirmationMsgSimple(String message, List<String> names)
    {
        StringBuilder text = new StringBuilder((message == null) ? "" : message);
        if (names != null)
        {
            for (String name : names) text.append('\n').append(name);
        }
        return text.toString();
    }

    public static boolean isAnyProductionPaused(List<ConsoleValueObject> rows)
    {
        return isAny(rows, 0, true);
    }

    public static boolean isAnyProductionResumed(List<ConsoleValueObject> rows)
    {
        return isAny(rows, 0, false);
    }

    public static boolean isAnyConsumptionPaused(List<ConsoleValueObject> rows)
    {
        return isAny(rows, 1, true);
    }

    public static boolean isAnyConsumptionResumed(List<ConsoleValueObject> rows)
    {
        return isAny(rows, 1, false);
    }

    public static boolean isAnyInsertionPaused(List<ConsoleValueObject> rows)
    {
        return isAny(rows, 2, true);
    }

    public static boolean isAnyInsertionResumed(List<ConsoleValueObject> rows)
    {
        return isAny(rows, 2, false);
    }

    /**
     * @param which 0 production, 1 consumption, 2 insertion
     * @return whether a selected row is in that pause state
     */
    static boolean isAny(List<ConsoleValueObject> rows, int which, boolean paused)
    {
        if (rows == null) return false;
        for (ConsoleValueObject row : rows)
        {
            if (!(row instanceof JMSServerPCIBean)) continue;
            JMSServerPCIBean pci = (JMSServerPCIBean) row;
            boolean state = (which == 0) ? pci.isProductionPaused()
                          : (which == 1) ? pci.isConsumptionPaused() : pci.isInsertionPaused();
            if (state == paused) return true;
        }
        return false;
    }
}
