/*
 * Supplies two localized strings for a work manager page. One is a link to the WebLogic console
 * for the object name behind the current JMX handle. The other is the introduction text for the
 * targets region.
 */
package oracle.sysman.as.wlsc.model.env.workmanager;

import java.text.MessageFormat;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.emSDK.util.logging.Logger;

public class WorkManagerModelBean extends BaseTxModelBean {

    private static final Logger LOG = 
        Logger.getLogger(WorkManagerModelBean.class,
                         "oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg");

    public static final String  BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_env_workmanager_WorkManagerModelBean";

    private String              m_wlsConsoleURL;
    private String _targetsRegionPageMessage;

    /**
     * Rebuilt on every call by inserting the console anchor as the single format argument. On any
     * exception, a warning is logged and the last URL built, or null, is returned.
     */
    public String getWLSConsoleURL() {
        String anchor;
        try {
            anchor = ConsoleUtils.getWLSConsoleURL(getMasConn(),
                                                   new ObjectName(getJMXHandle().getObjectIdentifier()));
            m_wlsConsoleURL = 
                    MessageFormat.format(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg",
                                                                          "workmanager.link.to.wls.console"),
                                         anchor);
        } catch (Exception e) {
            LOG.warning("Exception while getWLSConsoleURL() ",e);
        }
        return m_wlsConsoleURL;
    }
    public String getTargetsRegionPageMessage() {
    // Loaded lazily from the coreMsg bundle and cached for later calls.
    if (_targetsRegionPageMessage == null) {
        _targetsRegionPageMessage = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
                                                                     "core.work.workmanagertargetdeploy.introduction");        
    }
    return _targetsRegionPageMessage;
}

   


}
