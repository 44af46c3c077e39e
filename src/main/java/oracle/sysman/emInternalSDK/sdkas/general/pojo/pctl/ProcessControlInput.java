/*
 * Carries the optional settings for one life cycle request, and its field defaults apply to any
 * setter that is not called. TargetLifeCycleManager.handleLifeCycle builds a default instance when
 * given null and reads the job name, mode, script and extra props from it. It then passes the same
 * instance on to ProcessControlHelper.handleProcessControl.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.pctl;

import java.util.Map;

public class ProcessControlInput {

	/**
	 * This must not be null, because handleLifeCycle calls toString on it without a check.
	 */
	private StartStopOption startStopMode = StartStopOption.VIA_NODE_MANAGER;
	/**
	 * handleLifeCycle also puts "na" in place of a null script.
	 */
	private String customScript = "na";
	/**
	 * When this is null or blank, handleLifeCycle makes a name from the current time in
	 * milliseconds, the action and the target type.
	 */
	private String jobName;
	private boolean switchToDefaultScript = false;
	private boolean staggeredRestartOfCluster = true;
	private boolean includeAdminServer = false;
	/**
	 * No range check is made here, so zero or negative values are passed on unchanged.
	 */
	private int timeoutInMins = 5;
	/**
	 * A null value makes handleLifeCycle use a new map. A map given here is the one
	 * handleLifeCycle writes its action, job name, targets and credential keys into, so the
	 * caller's map is changed.
	 */
	private Map <String, Object> extraProps = null;
	private String nodeManagerUserName = null;
	private String nodeManagerPassword =  null;
	private boolean createOrRemoveBlakout = true;
	private String javaOptions = null;

	public void setStartStopMode (StartStopOption pStartStopMode)
	{
		startStopMode = pStartStopMode;
	}
	public StartStopOption getStartStopMode ()
	{
		return startStopMode;
	}


	public void setCustomScript(String pCustomScript)
	{
		customScript = pCustomScript;
	}
	public String getCustomScript ()
	{
		return customScript;
	}

	public void setJobName(String pJobName)
	{
		jobName = pJobName;
	}
	public String getJobName ()
	{
		return jobName;
	}

	public void setSwitchToDefaultScript(boolean switchToDefaultScript)
	{
		this.switchToDefaultScript  = switchToDefaultScript;
	}
	public boolean isSwitchToDefaultScript ()
	{
		return switchToDefaultScript;
	}

	public void setStaggeredRestartOfCluster(boolean staggeredRestartOfCluster) {
		this.staggeredRestartOfCluster  = staggeredRestartOfCluster;
	}
	public boolean isStaggeredRestartOfCluster () {
		return staggeredRestartOfCluster;
	}

	public void setTimeoutInMins(int pTimeoutInMins) {
		timeoutInMins  = pTimeoutInMins;
	}
	public int getTimeoutInMins ()
	{
		return timeoutInMins;
	}

	public void setExtraProps (Map<String, Object> props) {
		extraProps = props;
	}
	public Map<String, Object> getExtraProps (){
		return extraProps;
	}

	public void setNodeManagerUserName(String name) {
		nodeManagerUserName =name;
	}
	public String getNodeManagerUserName ( ) {
		return nodeManagerUserName;
	}

	public void setNodeManagerPassword(String name) {
		nodeManagerPassword =name;
	}
	public String getNodeManagerPassword ( ) {
		return nodeManagerPassword;
	}

	public void setCreateOrRemoveBlakout(boolean flag) {
		createOrRemoveBlakout = flag;
	}
	public boolean isCreateOrRemoveBlakout ( ) {
		return createOrRemoveBlakout;
	}

	public void setJavaOptions(String pJavaOptions) {
		javaOptions = pJavaOptions;
	}
	public String getJavaOptions () {
		return javaOptions;
	}

	public void setIncludeAdminServer(boolean pIncludeAdminServer) {
		includeAdminServer = pIncludeAdminServer;
	}
	public boolean isIncludeAdminServer() {
		return includeAdminServer;
	}
}
