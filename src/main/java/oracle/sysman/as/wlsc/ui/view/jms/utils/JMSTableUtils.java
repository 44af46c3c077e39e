package oracle.sysman.as.wlsc.ui.view.jms.utils;

import java.util.List;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.ui.view.jms.server.utils.JMSServerTableUtils;

/**
 * Helpers of the messaging destination tables: the yes/no filter choices, the texts of the
 * control confirmations, and which control buttons the selected destinations allow. Destination
 * rows carry the same pause states as server rows, so this answers as the server tables do.
 */
public class JMSTableUtils
{
    public static List<SelectItem> getBooleanTypes()
    {
        return JMSServerTableUtils.getBooleanTypes();
    }

    public static String formatPopupConfirmation(String introduction, List<ConsoleValueObject> rows)
    {
        return JMSServerTableUtils.formatPopupConfirmation(introduction, rows);
    }

    public static String formatConfirmationMsgSimple(String message, List<String> names)
    {
        return JMSServerTableUtils.formatConfirmationMsgSimple(message, names);
    }

    public static boolean isAnyProductionPaused(List<ConsoleValueObject> rows)
    {
        return JMSServerTableUtils.isAnyProductionPaused(rows);
    }

    public static boolean isAnyProductionResumed(List<ConsoleValueObject> rows)
    {
        return JMSServerTableUtils.isAnyProductionResumed(rows);
    }

    public static boolean isAnyConsumptionPaused(List<ConsoleValueObject> rows)
    {
        return JMSServerTableUtils.isAnyConsumptionPaused(rows);
    }

    public static boolean isAnyConsumptionResumed(List<ConsoleValueObject> rows)
    {
        return JMSServerTableUtils.isAnyConsumptionResumed(rows);
    }

    public static boolean isAnyInsertionPaused(List<ConsoleValueObject> rows)
    {
        return JMSServerTableUtils.isAnyInsertionPaused(rows);
    }

    public static boolean isAnyInsertionResumed(List<ConsoleValueObject> rows)
    {
        return JMSServerTableUtils.isAnyInsertionResumed(rows);
    }
}
