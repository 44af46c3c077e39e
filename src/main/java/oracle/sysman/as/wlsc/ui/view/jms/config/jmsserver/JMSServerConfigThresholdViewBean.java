package oracle.sysman.as.wlsc.ui.view.jms.config.jmsserver;

/**
 * Edit page of a messaging server's thresholds and quotas tab. It edits the same server
 * configuration through the same model as the general tab, and saves and reverts as it does.
 */
public class JMSServerConfigThresholdViewBean extends JMSServerConfigGeneralViewBean {
    public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_jms_" +
                                           "config_jmsserver_JMSServerConfigThresholdViewBean";
}
