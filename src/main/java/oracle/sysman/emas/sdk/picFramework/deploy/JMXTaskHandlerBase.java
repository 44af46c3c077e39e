package oracle.sysman.emas.sdk.picFramework.deploy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.enterprise.deploy.spi.status.DeploymentStatus;
import javax.enterprise.deploy.spi.status.ProgressObject;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.security.auth.Subject;

import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.util.GeneralUtil;

/*
 * The class to provide default JMX behavior for each task, such as preselected target check, deployment progress message refresh and query.
 */
public abstract class JMXTaskHandlerBase implements TaskHandler {

    /**
     * Logging support
     */
    private static final Logger s_log = Logger.getLogger(JMXTaskHandlerBase.class,
                                                         "oracle.sysman.emas.rsc.oc4j.deploy.DeployMsg");

    //The command for the task
    private String _command;
    private String _appName;
    private String _appFullName;
    private String[] _targets = new String[0];

    //The list of DeployTargetInfo for the pres-elected target.
    private List<DeployTargetInfo> _preselectedTargetInfo;

    //The message list of the target deployment task.
    private List<Map<String, Object>> _deployMessages = new ArrayList<Map<String, Object>>();

    //The deployment status of the target; starts as "to be deployed"
    private int _status = -10;
    private boolean _pendingActivation = false;
    private Subject _contextSubject = null;

    //The ObjectName of the deployment task runtime MBeam
    private ObjectName _deploymentTaskRuntimeMBean;

    //Domain runtime connection
    private MBeanServerConnection _domainRuntimeConn;

    //The login target partition name
    private String _loginPartitionName;

    public JMXTaskHandlerBase(String command, String appName, List<DeployTargetInfo> preselectedTargetInfo,
                              MBeanServerConnection conn, String loginPartitionName) {
        _command = command;
        _appName = appName;
        _domainRuntimeConn = conn;
        _loginPartitionName = loginPartitionName;
        _preselectedTargetInfo = preselectedTargetInfo;

        // A null target list becomes an empty array, so _targets is never null after construction.
        if (_preselectedTargetInfo == null)
            _targets = new String[0];
        else {
            _targets = new String[_preselectedTargetInfo.size()];
            for (int i = 0; i < _preselectedTargetInfo.size(); i++)
                _targets[i] = _preselectedTargetInfo.get(i).getTargetName();
        }

        // The subject is taken from the deployment context current at construction time.
        _initContextSubject();
    }

    //Retrieve the application full name.
    protected abstract String _getApplicationFullName();

    /**
     * Capture the subject of the current deployment context.
     */
    private void _initContextSubject() {
        _contextSubject = WLSDeploymentContextSupport.getContextSubject();
        s_log.fine("contextSubject: " + _contextSubject);
    }


    /**
     * The task is always treated as local.
     */
    protected boolean _isLocal() {
        return true;
    }

    /**
     * Check a given target is preselected for deployment
     * or not
     *
     * @param target The given target
     */
    protected boolean isTargetPreselected(String target) {
        if (!hasTargetPreselected()) {
            return false;
        }

        for (int i = 0; i < _targets.length; i++) {
            // The target must be non-null; a null target throws NullPointerException here.
            if (target.equals(_targets[i])) {
                return true;
            }
        }

        return false;
    }


    /**
     * Check whether any target is preselected.
     */
    protected boolean hasTargetPreselected() {
        return (_targets != null && _targets.length > 0);
    }

    protected boolean ignoreMessage(String msg) {
        if (msg != null && msg.indexOf("Completed Step") != -1) {
            return true;
        }
        return false;
    }


    /**
     * Get the command of this task
     */
    public String getTaskCommand() {
        return _command;
    }

    /**
     * Get the application name
     */
    public String getApplicationName() {
        return _appName;
    }

    /**
     * Get the target list of this task
     */
    public String[] getTargets() {
        // The internal array is returned, so changes made by a caller alter this task's targets.
        return _targets;
    }

    /**
     * Get the comma separated list of target of this task
     */
    public String getTargetString() {
        String targetString = "";

        for (int i = 0; i < _targets.length; i++) {

            // The separator is added only once the string is non-empty. For example, targets
            // {"s1","s2"} give "s1, s2", and no targets give "".
            if (targetString.length() == 0) {
                targetString = _targets[i];
            } else {
                targetString += ", " + _targets[i];
            }
        }
        return targetString;
    }

    /**
     * Check the target is handled by this task
     */
    public boolean handleTarget(String target) {
        for (int i = 0; i < _targets.length; i++) {
            // The match is exact and case-sensitive. A null target throws NullPointerException.
            if (target.equals(_targets[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns 100, this is the default implementation may be overridden
     * by subclass of TaskHandlerBase if subclass needs to report fine
     * grained progress reporting.
     */
    public int getDeployStatusPercentage() {
        return 100;
    }

    /**
     * Get the completion status of this task
     */
    public boolean isCompleted() {
        // Any value other than 0 (running) and -10 (to be deployed) counts as completed, so does
        // one that failed (-1 or -9).
        return _status != 0 && _status != -10;
    }

    public boolean isPendingActivation() {
        return _pendingActivation;
    }

    /**
     * Sets whether a task is in PendingActivation state or not.
     */
    public void setPendingActivation(boolean data) {
        _pendingActivation = data;
    }

    /**
     * Refresh the state of this task
     */
    public void refresh() {

        try {

            // When doTask found no task runtime MBean, every refresh reports -9 without contacting
            // the server.
            if (_deploymentTaskRuntimeMBean == null) {
                _status = -9;
                addDeployStatusMessage(DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_FAILED_CHECK_STATUS_NOMBEAN"));
                return;
            }

            MBeanServerConnection domainruntime = _getDomainRuntimeConnection();
            ObjectName deploymentTaskRuntimeMBean = _deploymentTaskRuntimeMBean;
            // These casts assume the MBean returns non-null Boolean, Long, Integer and List
            // values. A null or a different type throws, and the catch below turns that into
            // status -9.
            boolean running = ((Boolean)domainruntime.getAttribute(deploymentTaskRuntimeMBean, "Running")).booleanValue();
            boolean pendingActivation = ((Boolean)domainruntime.getAttribute(deploymentTaskRuntimeMBean, "PendingActivation")).booleanValue();
            long endTime = ((Long)domainruntime.getAttribute(deploymentTaskRuntimeMBean, "EndTime")).longValue();
            int state = ((Integer)domainruntime.getAttribute(deploymentTaskRuntimeMBean, "State")).intValue();
            List<String> messages = (List<String>)domainruntime.getAttribute(deploymentTaskRuntimeMBean, "TaskMessages");


            // A task counts as still in progress only while it is running and has no end time. In
            // that case _status stays unchanged unless the task is pending activation and a task
            // message contains ":149140". That case sets status 1 and marks the task pending
            // activation.
            if (running && endTime == 0) {
                if (pendingActivation) {
                    if (messages != null) {
                        for (String message : messages) {
                            if (message != null && message.indexOf(":149140") != -1) {
                                _status = 1;
                                _pendingActivation = true;
                            }
                        }
                    }
                } else if (!pendingActivation) {
                    // The pending-activation flag is cleared whenever a running task no longer
                    // reports PendingActivation.
                    _pendingActivation = false;
                }
            } else
                if (2 == state) {
                    _status = 1;
                } else if (3 == state) {
                    _status = -1;
                } else {
                    _status = 1;
                }

            // The full message list is re-read on every poll. addDeployStatusMessage drops the
            // repeats, so polling does not duplicate entries.
            if (messages != null) {
                for (String msg : messages) {
                    addDeployStatusMessage(msg);
                }
            }

        } catch (Exception e) {
            s_log.warning("Exception occurred while checking the progress of the deployment task.", e);
            // Any failure while polling, whether a connection, attribute or cast error, marks the
            // task -9 and adds a localized message rather than propagating.
            _status = -9;
            addDeployStatusMessage(DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_FAILED_CHECK_STATUS_ERROR"));
        }
    }

    /**
     * Pre-deployment
     */
    public void doPreTask() throws Exception {
        //When the task starts running, mark it as in progress.
        _status = 0;
    }

    /**
     * Task Execution
     */
    public ProgressObject doTask() throws Exception {

        // A subclass may return the progress MBean directly. Otherwise the task runtime MBean is
        // located by partition and application full name, which may yield null.
        ObjectName progressObjMBean = _doTask();

        if (progressObjMBean == null) {
            _deploymentTaskRuntimeMBean = getDeploymentTaskRuntimeMBean(getLoginPartitionName(), getAppFullName());
        } else {
            _deploymentTaskRuntimeMBean =
                (ObjectName)_domainRuntimeConn.getAttribute(progressObjMBean, "DeploymentTaskRuntime");
        }

        if (s_log.isLoggable(Level.INFO))
            s_log.info("JMXTaskHandlerBase ## : task submitted. DeploymentTaskRuntimeMBean : " +
                       _deploymentTaskRuntimeMBean);

        // No ProgressObject is ever returned. Progress is tracked through refresh and the stored
        // MBean name.
        return null;
    }

    /**
     * post-deployment
     */
    public void doPostTask(boolean failed) throws Exception {
    }

    /**
     * Perform the actual task
     */
    protected ObjectName _doTask() throws Exception {
        return null;
    }

    /**
     * post-end.
     */
    public void doEndTask(boolean failed) throws Exception {
    }

    /**
     * Gets the DomainRuntime MBeanServer connection
     */
    protected MBeanServerConnection _getDomainRuntimeConnection() {
        return _domainRuntimeConn;
    }

    //Deployment Manager MBean Name for domain-level
    private static String DEPLOYMENT_MANAGER_DOMAIN_MBEAN = "com.bea:Name=DeploymentManager,Type=DeploymentManager";

    //Deployment Manager MBean Name for partition-level
    private static String DEPLOYMENT_MANAGER_PARTITION_MBEAN =
        "com.bea:Name=#####,Type=DeploymentManager,DomainPartitionRuntime=#####";

    /**
     * Get the Domain Runtime DeploymentManager MBean Name
     */
    protected ObjectName getDeploymentManagerMBean(String partitionName) throws Exception {
        if (GeneralUtil.isEmpty(partitionName)) {
            return new ObjectName(DEPLOYMENT_MANAGER_DOMAIN_MBEAN);
        } else {
            // The partition name is inserted unquoted into both "#####" slots. A name containing
            // ObjectName special characters such as ',' or '=' makes the constructor throw
            // MalformedObjectNameException.
            return new ObjectName(DEPLOYMENT_MANAGER_PARTITION_MBEAN.replace("#####", partitionName));
        }
    }

    //app deployment runtime MBean Name for domain-level
    private static String APP_DEPLOYMENT_RUNTIME_DOMAIN_MBEAN = "com.bea:Name=$$$$$,Type=AppDeploymentRuntime";

    //app deployment runtime MBean Name for partition-level
    private static String APP_DEPLOYMENT_RUNTIME_PARTITION_MBEAN =
        "com.bea:Name=$$$$$,Type=AppDeploymentRuntime,DeploymentManager=#####,DomainPartitionRuntime=#####";

    //library deployment runtime MBean Name for domain-level
    private static String LIB_DEPLOYMENT_RUNTIME_DOMAIN_MBEAN = "com.bea:Name=$$$$$,Type=LibDeploymentRuntime";

    //library deployment runtime MBean Name for partition-level
    private static String LIB_DEPLOYMENT_RUNTIME_PARTITION_MBEAN =
        "com.bea:Name=$$$$$,Type=LibDeploymentRuntime,DeploymentManager=#####,DomainPartitionRuntime=#####";

    /**
     * Get the Domain Runtime special DeploymentRuntime MBean Name usually on AppDeploymentRuntime(isLibrary==false) or on LibDeploymentRuntime(isLibrary==true)
     */
    protected ObjectName getDeploymentRuntimeMBean(String partitionName, String appFullName,
                                                   boolean isLibrary) throws Exception {
        if (GeneralUtil.isEmpty(partitionName)) {
            if (isLibrary) {
                return new ObjectName(LIB_DEPLOYMENT_RUNTIME_DOMAIN_MBEAN.replace("$$$$$", appFullName));
            } else {
                return new ObjectName(APP_DEPLOYMENT_RUNTIME_DOMAIN_MBEAN.replace("$$$$$", appFullName));
            }
        } else {
            if (isLibrary) {
                // "#####" is replaced before "$$$$$", so the partition name is inserted first.
                // Every occurrence of either marker is substituted.
                return new ObjectName(LIB_DEPLOYMENT_RUNTIME_PARTITION_MBEAN.replace("#####",
                                                                                     partitionName).replace("$$$$$",
                                                                                                            appFullName));
            } else {
                return new ObjectName(APP_DEPLOYMENT_RUNTIME_PARTITION_MBEAN.replace("#####",
                                                                                     partitionName).replace("$$$$$",
                                                                                                            appFullName));
            }
        }
    }

    private static final String DEPLOYMENT_TASK_RUNTIME_DOMAIN_MBEAN =
        "com.bea:Name=*,DeployerRuntime=DeployerRuntime,Type=DeploymentTaskRuntime";

    private static final String DEPLOYMENT_TASK_RUNTIME_PARTITION_MBEAN =
        "com.bea:Name=*,DeployerRuntime=#####,Type=DeploymentTaskRuntime,DomainPartitionRuntime=#####";

    /**
     * Get the DeploymentTaskRuntime MBean of the deployed application.
     *
     * @param appFullName application full name
     * @return ObjectName of the DeploymentTaskRuntime MBean, or null if none matches
     */
    protected ObjectName getDeploymentTaskRuntimeMBean(String partitionName, String appFullName) {
        ObjectName onRet = null;
        try {
            MBeanServerConnection domainruntime;

            String mbeanPattern = DEPLOYMENT_TASK_RUNTIME_DOMAIN_MBEAN;

            if (!GeneralUtil.isEmpty(partitionName)) {
                // String.replace substitutes every occurrence, so both the DeployerRuntime and
                // DomainPartitionRuntime keys get the partition name.
                mbeanPattern = DEPLOYMENT_TASK_RUNTIME_PARTITION_MBEAN.replace("#####", partitionName);
            }

            domainruntime = _getDomainRuntimeConnection();
            Set<ObjectName> taskMBeans = domainruntime.queryNames(new ObjectName(mbeanPattern), null);
            if (taskMBeans != null) {
                for (Iterator iterator = taskMBeans.iterator(); iterator.hasNext(); ) {
                    ObjectName mbean = (ObjectName)iterator.next();
                    String appID = (String)domainruntime.getAttribute(mbean, "ApplicationId");
                    // The ApplicationId must equal the full name exactly; a null ApplicationId
                    // never matches.
                    if (appFullName != null && appFullName.equals(appID)) {
                        // We have found the right MBeamObject
                        onRet = mbean;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // Errors are only logged. The caller sees null, the same result as when nothing
            // matched.
            s_log.warning(e.getMessage(), e);
        }
        return onRet;
    }

    /**
     * Add the string to the array for future look up.  Thsi will be used
     * to ensure the same message does not get added twice or three times
     * for dpeloyment recurrulty detection
     *
     * @param message The deployment progress message from the containter
     */
    public void addDeployStatusMessage(String message) {
        addDeployStatusMessage(message, System.currentTimeMillis(), null);
    }

    public void addDeployStatusMessage(String message, long ts, String target) {

        if (s_log.isFinerEnabled()) {
            s_log.finer("From TaskHandlerBase.addDeployStatusMessage: " + message);
        }

        // Messages containing "Completed Step" are dropped before the duplicate check and never
        // stored.
        if (ignoreMessage(message))
            return;

        // The list is guarded by its own monitor. The same lock is taken in
        // getDeployStatusMessage, so refresh and readers can run on different threads.
        synchronized (_deployMessages) {
            if (s_log.isFinerEnabled()) {
                s_log.finer("Inside synch block of TaskHandlerBase.addDeployStatusMessage: " + message);
            }
            boolean is_dup = false;
            for (Iterator iterator = _deployMessages.iterator(); iterator.hasNext(); ) {
                Map<String, Object> entry = (Map<String, Object>)iterator.next();
                String msg = (String)entry.get("message");
                // An existing entry whose message GeneralUtil.valueChangedIgnorNull reports as
                // unchanged makes the new message a duplicate. In that case nothing is added.
                is_dup = !GeneralUtil.valueChangedIgnorNull(msg, message);
                if (is_dup)
                    return;
            }
            Map<String, Object> entry = new HashMap<String, Object>();
            // The stored timestamp is the insertion time. The ts and target arguments are not
            // stored.
            entry.put("timestamp", System.currentTimeMillis());
            entry.put("message", message);
            _deployMessages.add(entry);
        }
        if (s_log.isFinerEnabled()) {
            s_log.finer("Return from TaskHandlerBase.addDeployStatusMessage");
        }
    }

    /**
     * This method is used to get current deployment status for this task
     */
    public List<Object> getDeployStatusMessage() {
        if (s_log.isFinerEnabled()) {
            s_log.finer("From TaskHandlerBase.getDeployStatusMessage: ");
        }
        List<Object> result = new ArrayList<Object>();

        //Protect this section against main thread changing _deployMessages
        synchronized (_deployMessages) {

            if (s_log.isFinerEnabled()) {
                s_log.finer("inside synch' block in TaskHandlerBase.getDeployStatusMessage: " + _deployMessages);
            }

            // ArrayList.clone is shallow. The caller gets its own list, but the entry maps are
            // shared with this task.
            result = (List)((ArrayList)_deployMessages).clone();
        }

        if (s_log.isFinerEnabled()) {
            s_log.finer("Return from TaskHandlerBase.getDeployStatusMessage: " + result);
        }
        return result;
    }


    /**
     * get the deploymentStatusMessage for the given taregt
     */

    public List<Object> getDeployStatusMessage(String targetID) {
        return Collections.emptyList();
    }

    /**
     * Get the completion status of this task,
     * returns one of the folowing four field:
     * DEPLOYMENT_TASK_FAILED,
     * DEPLOYMENT_TASK_SUCCESSFUL,
     * DEPLOYMENT_TASK_TO_BE_DEPLOYED,
     * DEPLOYMENT_TASK_PROCESSING;
     */

    public int getDeployStatus() {
        return _status;
    }

    /**
     * set the completion status of this task
     * passed value should be one of the folowing four field:
     * DEPLOYMENT_TASK_FAILED,
     * DEPLOYMENT_TASK_SUCCESSFUL,
     * DEPLOYMENT_TASK_TO_BE_DEPLOYED,
     * DEPLOYMENT_TASK_PROCESSING;
     */
    public void setDeployStatus(int data, String target) {
        // Any int is accepted, and the target argument is not used.
        _status = data;
    }

    /**
     * Get deploy status of a specific Sub Target.
     */
    public int getSubTargetDeployStatus(String target) {
        // The same value is reported for every target.
        return 0;
    }

    public List<Object> getSubTargetsByStatus(int status) {
        return Collections.emptyList();
    }

    /**
     * This method is used by progress object to set the deployment status.
     */
    public void setDeployStatusPercentage(DeploymentStatus status, String target) {
    }

    /**
     * This method is used by progress object to set the deployment status.
     */
    public void setDeployStatusPercentage(int percentage, String target) {
    }


    public java.util.Locale getLocale(){
        return null;
    }


    /**
     * @return The login target's partition name.
     */
    public String getLoginPartitionName() {
        return _loginPartitionName;
    }

    /**
     * @return The pre-selected target info.
     */
    public List<DeployTargetInfo> getPreselectedTargetInfo() {
        // This is the list passed to the constructor, possibly null.
        return _preselectedTargetInfo;
    }

    /**
     * @return The application full name
     */
    public String getAppFullName() {
        // The full name is computed once and cached. A null result is not cached, so the next call
        // asks the subclass again.
        if (_appFullName == null) {
            _appFullName = _getApplicationFullName();
        }

        return _appFullName;
    }
}
