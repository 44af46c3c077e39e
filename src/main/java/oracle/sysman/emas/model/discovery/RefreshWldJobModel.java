/*
 * Backs a dialog that shows and toggles the scheduled refresh job of a WebLogic domain. On
 * post-construct, initializeData resolves the domain target for the page's target. From the
 * repository it then loads the refresh job and its last and next run times, and sets the enabled
 * and selected flags together from whether a next run is scheduled. The dialog checkbox writes
 * only the selected flag, so okClickHandler compares it with the enabled flag captured at load to
 * pick enable, disable or no change, then returns a navigation outcome. When EM runs without a
 * repository, each method logs and returns without touching the repository.
 */
package oracle.sysman.emas.model.discovery;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.job.model.Job;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emSDK.view.util.RefreshBean;
import oracle.sysman.emas.rsc.discovery.WLDiscoveryMsg;
import oracle.sysman.emas.sdk.view.discovery.FmwDiscoveryUtil;

/**
 *  WebLogic Domain refresh job actions
 */
public class RefreshWldJobModel extends EMASObject {

    public static final String BEAN_NAME = "viewScope.emas_model_discovery_RefreshWldJobModel";

    private static final Logger s_log = Logger.getLogger(RefreshWldJobModel.class);

    /**
     * Resolved once at construction with the page locale; every message and label in this class is
     * read from this bundle by key.
     */
    private ResourceBundle m_bundle = ResourceBundle.getBundle(WLDiscoveryMsg.class.getName(), getLocale());

    /** refresh domain job status */
    private boolean m_refreshJobEnabled = false;

    /**
     * Checkbox state, initialised equal to m_refreshJobEnabled, so a difference between the two
     * when OK is pressed means the user changed the box.
     */
    private boolean m_refreshJobSelected = false;

    /**
     * Stays null when the domain has no refresh job; the name and id then stay empty and both
     * flags stay false.
     */
    private Job m_job = null;

    private String m_jobName = "";

    private String m_jobId = "";

    /** last time job ran.*/
    private String m_lastRefreshTime = "N/A";

    /** next time job is scheduled to run.*/
    private String m_nextRefreshTime = "N/A";

    /** stores weblogic domain target name */
    private String m_domainTargetName = null;

    /**
     * Reads one target's load timestamp; parameter 1 is the target name and parameter 2 the target
     * type.
     */
    private static final String selectWldRefreshJobLoaded =
        "select load_timestamp from mgmt_targets " + "where target_name = ? and target_type = ? ";

    /** indicates if running in repository mode or not.*/
    private boolean m_isRepoMode = true;

    /**
     * The repository mode check comes first because every later step reads the repository. The
     * domain name must be resolved before the job and run times, since all of them are looked up
     * by that name rather than by the page's own target. A SQLException is shown to the user as an
     * error. A TargetException is only logged at fine level, so the page silently keeps its
     * defaults.
     */
    @Override
    @PostConstruct
    public void initializeData() {
        super.initializeData();
        // Decided once here; every other method checks m_isRepoMode instead of asking again.
        if (EMServletUtil.isEMRepositoryless()) {
            m_isRepoMode = false;
        }
        if (m_isRepoMode) {
            try {
                m_domainTargetName =
                    FmwDiscoveryUtil.getDomainTargetName(this.getTargetName(), this.getTargetType(), getConnection());
                m_job = FmwDiscoveryUtil.getWldRefreshJob(m_domainTargetName, getConnection());
                // Read before the job check, so a last refresh time is shown even when the domain
                // has no refresh job.
                m_lastRefreshTime = retrieveLastRefreshTime();
                if (m_job != null) {
                    m_jobName = m_job.getJobName();
                    m_jobId = m_job.getJobId();
                    m_nextRefreshTime = FmwDiscoveryUtil.getDomainJobNextRefreshTime(m_domainTargetName, getConnection());
                    // A job whose next run time is "N/A" has nothing scheduled, so the checkbox
                    // starts unchecked; any real time, such as a timestamp string, starts it
                    // checked and marks the job enabled.
                    if ("N/A".equals(m_nextRefreshTime)) {
                        m_refreshJobEnabled = false;
                        m_refreshJobSelected = false;
                    } else {
                        m_refreshJobEnabled = true;
                        m_refreshJobSelected = true;
                    }
                }
            } catch (SQLException se) {
                // Read failures are logged at fine level and shown to the user as a page-level
                // error, since the page renders whatever defaults were not yet overwritten.
                Object[] args = { se.getLocalizedMessage() };
                String msg =
                    MessageFormat.format(m_bundle.getString("REFRESH_DOMAIN_JOB_DISPLAY_ERROR"), args);
                if (s_log.isFineEnabled()) {
                    s_log.fine(msg, se);
                }
                FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
                FacesContext.getCurrentInstance().addMessage(null, message);
            } catch (TargetException te) {
                if (s_log.isFineEnabled()) {
                    Object[] args = { te.getLocalizedMessage() };
                    String msg =
                        MessageFormat.format(m_bundle.getString("REFRESH_DOMAIN_JOB_DISPLAY_ERROR"), args);
                    s_log.fine(msg, te);
                }
            }
        } else {
            // In repositoryless mode both times stay "N/A" and both flags stay false.
            s_log.fine("Reploess mode. initializeData should not be called. Returning");
        }
    }

    /**
     * @return - true, if refresh job is enabled.
     */
    public boolean isRefreshJobEnabled() {
        return m_refreshJobEnabled;
    }

    /**
     * @return - true, if job is scheduled, otherwise false.
     */
    public boolean isRefreshJobSelected() {
        return m_refreshJobSelected;
    }

    /**
     * set checkbox state
     * 
     * @param refreshJobSelected
     */
    public void setRefreshJobSelected(boolean refreshJobSelected) {
        m_refreshJobSelected = refreshJobSelected;
    }

    /**
     * @return - refresh job name
     */
    public String getRefreshJobName() {
        return m_jobName;
    }

    /**
     * 
     * @return - job id.
     */
    public String getRefreshJobId() {
        return m_jobId;
    }

    /**
     * 
     * @return - job object.
     */
    public Job getRefreshJob() {
        return m_job;
    }

    /**
     * last time job ran.
     */
    public String getLastRefreshTime() {
        return m_lastRefreshTime;
    }

    /**
     * next time job is scheduled to run
     */
    public String getNextRefreshTime() {
        return m_nextRefreshTime;
    }

    /**
     * gets last refresh time.
     * 
     * @return last refresh time by job if date time format or N/A if job didn't run or if domain is not loaded.
     * @throws SQLException
     * @throws TargetException
     */
    private String retrieveLastRefreshTime() throws SQLException, TargetException {

        // Prefers the job's own last run time. When the job never ran ("N/A"), it falls back to
        // the domain's last load time, so a domain that was loaded but never refreshed still shows
        // when its data was gathered. Returns "" in repositoryless mode.
        if (m_isRepoMode) {
            Connection connection = getConnection();
            PreparedStatement ps = null;
            ResultSet result = null;
            String lastRefreshTime = FmwDiscoveryUtil.getDomainJobLastRefreshTime(m_domainTargetName, connection);
            if ("N/A".equals(lastRefreshTime)) {
                lastRefreshTime = FmwDiscoveryUtil.getDomainLastLoadTime(m_domainTargetName, connection);
            }
            return (lastRefreshTime);
        }
        s_log.fine("Reploess mode. retrieveLastRefreshTime should not be called. Returning");
        return "";
    }

    /**
     * Action listener for dialog. <br>
     * Enables or disables the refresh job according to the checkbox state.
     * 
     * @param event
     * @return - outcome
     */
    public String okClickHandler(DialogEvent event) {
        // The four flag combinations map to three actions. Checked but not enabled enables the
        // job, unchecked but enabled disables it, and equal flags leave the job untouched. The
        // outcome is chosen by target type: a weblogic_domain returns to the domain home page, and
        // any other type returns to the farm home page. This happens even when enabling or
        // disabling failed, because those methods report errors as page messages instead of
        // throwing.
        if (m_isRepoMode) {
            if (m_refreshJobSelected && !m_refreshJobEnabled) {
                enableRefreshDomainJob();
            } else if (!m_refreshJobSelected && m_refreshJobEnabled) {
                disableRefreshDomainJob();
            }

            if ("weblogic_domain".equals(getTargetType())) {
                return "goto_as-weblogic-webLogicDomainHome";
            }
            return "goto_as/as/wlFarmHome";
        }
        s_log.fine("Reploess mode. okClickHandler should not be called. Returning");
        return "";
    }

    /**
     * enables refresh domain job.
     */
    private void enableRefreshDomainJob() {
        // Passes the page's target name and type, not m_domainTargetName, to the enable call. The
        // connection is closed in the finally block on every path.
        if (m_isRepoMode) {
            String targetName = getTargetName();
            String targetType = getTargetType();
            Connection connection = getConnection();
            try {
                Job job = FmwDiscoveryUtil.enableRefreshDomainJob(targetName, targetType, connection);

                // A null job is reported as an information message about privileges, not as an
                // error.
                if (job == null) {
                    // get the domain name and last owner
                    TargetInstance domainTargetInstance =
                        FmwDiscoveryUtil.getDomainTargetInstance(targetName, targetType, connection);

                    // default message
                    String msg =
                        MessageFormat.format(m_bundle.getString("REFRESH_DOMAIN_JOB_PRIVILEGE_NO_OWNER_ERROR"),
                            (Object[]) null);
                    // The default no-owner text is replaced only when the domain target carries
                    // both the RefreshJobName and RefreshJobOwner properties, because the
                    // privilege message takes the job name as {0} and the owner as {1}.
                    if (domainTargetInstance != null) {
                        String wldRefreshJobName = domainTargetInstance.getProperty("RefreshJobName");
                        String wldRefreshJobOwner = domainTargetInstance.getProperty("RefreshJobOwner");
                        if (wldRefreshJobOwner != null && wldRefreshJobName != null) {
                            Object[] args = { wldRefreshJobName, wldRefreshJobOwner };
                            msg = MessageFormat.format(m_bundle.getString("REFRESH_DOMAIN_JOB_PRIVILEGE_ERROR"),
                                args);
                        }
                    }
                    FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_INFO, msg, msg);
                    FacesContext.getCurrentInstance().addMessage(null, message);
                } else {
                    Object[] args = { job.getJobName() };
                    String msg = MessageFormat.format(m_bundle.getString("REFRESH_DOMAIN_JOB_ENABLED"), args);
                    // On success the page is refreshed after the message is queued.
                    AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true);
                    RefreshBean.refreshPage();
                }
            } catch (Exception e) {
                // Any exception from the enable call or from building the messages ends here. It
                // is logged at fine level and shown as an error built from the exception's
                // localized text.
                if (s_log.isFineEnabled()) {
                    s_log.fine("Error in enableRefreshDomainJob() ", e);
                }
                Object[] args = { e.getLocalizedMessage() };
                String msg = MessageFormat.format(m_bundle.getString("REFRESH_DOMAIN_JOB_ENABLED_ERROR"), args);
                FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
                FacesContext.getCurrentInstance().addMessage(null, message);
            } finally {
                // finally closing connection
                JDBCUtil.close(connection);
            }
        } else {
            s_log.fine("Reploess mode. enableRefreshDomainJob should not be called. Returning");
        }
    }

    /**
     * disables refresh domain job.
     */
    private void disableRefreshDomainJob() {

        // Mirrors enableRefreshDomainJob with the disable call and its own message keys, and
        // closes the connection in finally.
        if (m_isRepoMode) {
            String targetName = getTargetName();
            String targetType = getTargetType();
            Connection connection = getConnection();

            try {
                Job job = FmwDiscoveryUtil.disableRefreshDomainJob(targetName, targetType, connection);

                Object[] args = { job.getJobName() };
                String msg = MessageFormat.format(m_bundle.getString("REFRESH_DOMAIN_JOB_DISABLED"), args);
                AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true);
                RefreshBean.refreshPage();
            } catch (Exception e) {
                // A failure in any step, including the disable call itself, is logged at fine
                // level and reported as an error message carrying the exception text.
                if (s_log.isFineEnabled()) {
                    s_log.fine("Error in disableRefreshDomainJob() ", e);
                }
                Object[] args = { e.getLocalizedMessage() };
                String msg = MessageFormat.format(m_bundle.getString("REFRESH_DOMAIN_JOB_DISABLED_ERROR"), args);
                FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
                FacesContext.getCurrentInstance().addMessage(null, message);
            } finally {
                // finally closing connection
                JDBCUtil.close(connection);
            }
        } else {
            s_log.fine("Reploess mode. disableRefreshDomainJob should not be called. Returning");
        }

    }

    public String getWldRefreshHelpMessage() {
        // ResourceBundle.getString throws MissingResourceException if the key is absent from the
        // bundle.
        String msg = m_bundle.getString("REFRESH_DOMAIN_JOB_HELP");
        return msg;
    }

    public String getLastRefreshedTimeLabel() {
        String msg = m_bundle.getString("LAST_REFRESHED_TIME");
        return msg;
    }
}
