package oracle.sysman.as.wlsc.model.utils;

/**
 * Task helpers of the pages that read tasks through wrapped MBeans (the JMX twin of
 * TaskActionUtils).
 */
public class JMXTaskActionUtils
{
    private JMXTaskActionUtils()
    {
    }

    /** @return the task's status (its Status attribute) followed by its duration (none shown) */
    public static String getTaskStatus(WLSMBeanWrapper task) throws Exception
    {
        return task.getAttributeString("Status") + getTaskDuration(task);
    }

    /** @return the duration of the task as shown; currently always empty, as in TaskActionUtils */
    public static String getTaskDuration(WLSMBeanWrapper task)
    {
        return "";
    }
}
