package oracle.sysman.emai.model.sdp;

/**
 * The messaging driver target types, the generic one and those of a driver kind: the label keys
 * of their pages in SDPMsg and the metric names of their message figures.
 */
public enum DriverContext
{
    DRIVER("oracle_sdpmessagingdriver", "NOTIFICATION_SERVICE_DRIVER"),
    EMAIL_DRIVER("oracle_sdpmessagingdriver_email", "EMAIL_DRIVER"),
    SMPP_DRIVER("oracle_sdpmessagingdriver_smpp", "SMPP_DRIVER"),
    XMPP_DRIVER("oracle_sdpmessagingdriver_xmpp", "XMPP_DRIVER"),
    VOICEXML_DRIVER("oracle_sdpmessagingdriver_voicexml", "VOICEXML_DRIVER"),
    PROXY_DRIVER("oracle_sdpmessagingdriver_proxy", "PROXY_DRIVER"),
    WORKLIST_DRIVER("oracle_sdpmessagingdriver_worklist", "WORKLIST_DRIVER");

    private final String targetType;
    private final String labelKey;

    private DriverContext(String targetType, String labelKey)
    {
        this.targetType = targetType;
        this.labelKey = labelKey;
    }

    /**
     * Returns the context of the given target type, or null when it is no messaging driver type.
     */
    public static DriverContext getDriverContext(String targetType)
    {
        for (DriverContext ctx : values())
        {
            if (ctx.targetType.equals(targetType))
                return ctx;
        }
        return null;
    }

    public String getTargetType()
    {
        return targetType;
    }

    /** Key of the driver type's label, for example EMAIL_DRIVER. */
    public String getLabelKey()
    {
        return labelKey;
    }

    /** Key of the driver configuration page's header, for example ADMIN_EMAIL_DRIVER_CONFIG_MENU. */
    public String getConfigPageLabelKey()
    {
        return "ADMIN_" + labelKey + "_CONFIG_MENU";
    }

    /** Per-driver performance metric of the target type. */
    public String getMsgPerfMetricName()
    {
        return "driver_inst";
    }

    /** Per-driver message count metric of the target type. */
    public String getMsgCountMetricName()
    {
        return "message_counts_inst";
    }

    /** Each driver target stands alone; none groups member targets. */
    public boolean isGroupTarget()
    {
        return false;
    }

    /** The member target type of a group target; a single driver target is its own member. */
    public String getMemberTargetType()
    {
        return targetType;
    }
}
