/*
 * Backs a view-scoped page for a deployment on a cluster. After construction, initializeData
 * resolves the target, records its display, canonical and cluster names and its JRF flag, sets a
 * flag for an unavailable target, and picks message texts for missing JRF or a stopped admin
 * server. The getters only expose those results, so they hold meaningful values only after
 * initializeData has run. getWebLogicClusterAppHomeModel finds the live instance through a
 * view-scope expression, and getDeploymentsList passes this model's connections and target to
 * WebLogicDomainHomeModel.
 */
package oracle.sysman.as.weblogic.uimodel;

import java.util.List;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.sec.targetauth.emas.WLSCheckRoleUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.target.AvailState;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.rsc.as.AppServerMsg;

public class WebLogicClusterAppHomeModel extends BaseModelBean {

    private static final Logger s_log = Logger.getLogger(WebLogicClusterAppHomeModel.class);

    /**
     * getWebLogicClusterAppHomeModel wraps this name as #{...}. It has to match the key under
     * which the bean sits in view scope, or that lookup will not reach this instance.
     */
    private static final String BEAN_NAME = "viewScope.as_weblogic_uimodel_WebLogicClusterAppHomeModel";
    
    private String m_displayName;
    
    private String m_canonicalName;
    
    private String m_clusterName;
    
    private String m_clusterCanonicalName;
    
    private String m_targetNameSep;    

    public String getTargetNameSep() {
        return m_targetNameSep;
    }
    
    private String m_jrfInfoText;
    
    private boolean m_jrfEnabled;

    private String m_noMetricsMsg;

    public String getNoMetricsMsg() {
        return m_noMetricsMsg;
    }
    
    /**
     * Starts as the text "false", so the unavailable state stays hidden until initializeData works
     * out the real value.
     */
    private String m_showUnavailableStr = Boolean.toString(Boolean.FALSE);
    
    /**
     * @return the m_showUnavailableStr
     */
    public String getShowUnavailableStr() {
        return m_showUnavailableStr;
    }    

    @Override
    @PostConstruct
    public void initializeData() {
        super.initializeData();
        
        Integer deploymentStatus = AdfUtil.evaluateExpression("#{viewScope.sdk_pagetemplate_model.contextHeader.targetStatus}", Integer.class);
        // The result is "true" only when a status was found and it differs from the AVAIL_UP
        // status code. For example, a null status gives "false", the AVAIL_UP code gives "false",
        // and any other code gives "true".
        m_showUnavailableStr = Boolean.toString((deploymentStatus != null && deploymentStatus != AvailState.AVAIL_UP.getStatusCode()));
        
        boolean isRepolessMode = EMServletUtil.isEMRepositoryless();
        // Messages are resolved in the client's locale, not the server default.
        final ResourceBundle asBundle = ResourceBundle.getBundle(AppServerMsg.class.getName(), NLSUtil.getClientLocale());

        // On TargetException the error is only logged at finer level. The name fields then stay
        // null and m_jrfEnabled stays false, so the no-JRF branch below runs for a target that
        // could not be resolved.
        try {
            TargetInstance tInst = TargetManager.getInstance().getTargetInstance(getTargetName(), getTargetType());
            m_displayName = tInst.getDisplayName();
            m_canonicalName = tInst.getName();
            m_clusterName = tInst.getProperty("ClusterName");
            // The cluster's canonical name is derived from this deployment's canonical name, and
            // it is the name used for the admin-server check further down.
            m_clusterCanonicalName = WLSUtils.extractDeployedOnTgt(m_canonicalName);
            m_jrfEnabled = WLSUtils.isJrfEnabled(tInst);
        } catch (TargetException e) {
            if (s_log.isFinerEnabled()) {
                s_log.finer("WebLogicClusterAppHomeModel.initializeData exception :" + e);
            }
        }
        
        // if jrf is not enabled ; troubleshoot why
        if (!m_jrfEnabled) {
            // Outside repositoryless mode, no JRF text is chosen, so getJrfInfoText returns null
            // there.
            if (isRepolessMode) {
                // -- Repositoryless mode. UI checks for the "Admin" role on the target.
                // -- If the user has admin privileges show the message with the launch
                // -- cluster jrf button, else show just the message.
                boolean userIsAdmin = true; // default to true and show message+button, if check fails.
                try {
                    // A thrown exception leaves userIsAdmin at true, so any failure of the role
                    // check falls back to the message with the button.
                    userIsAdmin = WLSCheckRoleUtil.checkTargetRole(getTargetName(), getTargetType(), "Admin");
                }
                catch (Exception e) {
                    if (s_log.isFinerEnabled()) {
                        s_log.finer("Error calling WLSCheckRoleUtil.checkTargetRole Clustered Deployment target: " + getTargetName() ,e);
                    }
                }
                if (userIsAdmin) {
                    m_jrfInfoText =asBundle.getString("CLUSTER_HOME_NO_JRF");
                }else {
                    m_jrfInfoText = asBundle.getString("CLUSTER_HOME_NO_JRF_NO_BUTTON");
                }
            }
        }
        
        // if we are not in Repositoryless mode, then check if admin server is running.
        if(!isRepolessMode) {
            // If the target lookup failed, m_clusterCanonicalName is still null when it is passed
            // here. When the check reports the admin server down, the page gets a no-metrics
            // message; otherwise m_noMetricsMsg stays null.
            if (!WLSUtils.isAdminServerRunning(m_clusterCanonicalName, "weblogic_cluster")) {
                m_noMetricsMsg = asBundle.getString("CLUSTER_APP_HOME_ADMINSERVER_DOWN");
            }
        }
        String deploymentTargetName= getTargetName();
        // This runs whatever happened above, because the separator depends only on the
        // deployment's target name.
        m_targetNameSep = WLSUtils.getTargetNameSeparator(deploymentTargetName);

    }
    
    public String getJrfInfoText() {
        return m_jrfInfoText;
    }

    public boolean isJrfEnabled() {
        return m_jrfEnabled;
    }
    
    public String getDisplayName() {
        return m_displayName;
    }

    public String getCanonicalName() {
        return m_canonicalName;
    }

    public String getClusterName() {
        return m_clusterName;
    }

    public String getClusterCanonicalName() {
        return m_clusterCanonicalName;
    }
    
    /**
     * Returns whatever the view-scope expression resolves to, so it only gives this page's model
     * where that bean is in scope.
     */
    public static WebLogicClusterAppHomeModel getWebLogicClusterAppHomeModel() {
        WebLogicClusterAppHomeModel model = AdfUtil.evaluateExpression("#{" + BEAN_NAME + "}",
                                                                         WebLogicClusterAppHomeModel.class);
        return model;
    }

    public List<ConsoleValueObject> getDeploymentsList() {    
       // Reuses the domain model's listing with this deployment's target name and type, passing
       // null as the final argument.
       return WebLogicDomainHomeModel.getDeploymentsList( getWLSModelContext(),  getMasConn(),   getEditMBeanConnection(), getTargetName(),getTargetType(),null);
    }

}
