/*
 * Backs a monitoring view of one target's WebSocket activity. initializeData finds the server and
 * the WebSocket application runtime MBean for the current target, then fills every statistics
 * field through a WebSocketMonitoringBuilder. The getters and setters expose those fields to the
 * view, and the setters let other code replace any of them after loading. The data is read only
 * when initializeData runs, and reset does nothing beyond calling the superclass.
 */
package oracle.sysman.emas.model.wsmon;

import java.util.ArrayList;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emas.model.wsmon.data.WebSocketEndPoint;
import oracle.sysman.emas.model.wsmon.data.WebSocketErrStats;
import oracle.sysman.emas.model.wsmon.data.WebSocketMsgStats;
import oracle.sysman.emas.model.wsmon.data.WebSocketSessStats;
import oracle.sysman.emas.model.wsmon.util.WSMonModelConstants;
import oracle.sysman.emas.model.wsmon.util.WSMonModelUtil;

import weblogic.management.runtime.WebsocketApplicationRuntimeMBean;

public class WebSocketMonitoringModel extends EMASObject implements WSMonModelConstants
{
	public static final String BEAN_NAME = "viewScope.emas_model_wsmon_WebSocketMonitoringModel";
	/**
	 * Created inside initializeData only when a runtime MBean is found, so it stays null
	 * otherwise.
	 */
	private WebSocketMonitoringBuilder builder;
	
	private ArrayList<WebSocketMsgStats> msgStatistics;
	private ArrayList<WebSocketMsgStats> binMsgStatistics;
	private ArrayList<WebSocketMsgStats> ctrlMsgStatistics;
	private ArrayList<WebSocketMsgStats> txtMsgStatistics;
	private ArrayList<WebSocketSessStats> sessStatistics;
	private ArrayList<WebSocketErrStats> errStatistics;
	private WebsocketApplicationRuntimeMBean websocketApplicationRuntimeMBean;
	private String serverName;
	/**
	 * Set whenever initializeData completes, even when no runtime MBean is found, unlike the list
	 * fields.
	 */
	private int totalEndPoints;
	private ArrayList<WebSocketEndPoint> endPoints;
	
	@Override
	public void initializeData()
	{
		try
		{
			// The server name has to be resolved first because the MBean lookup below needs it.
			this.serverName = WSMonModelUtil.getServerNameForJeeAppTarget(
					this.getTargetName(), 
					this.getTargetType());
						
			// The runtime is named as the target's application runtime, not as the target.
			this.websocketApplicationRuntimeMBean = WSMonModelUtil.getWebSocketAppRuntimeMbean(
					TargetManager.getInstance().getTargetInfo(this.getTargetName(), this.getTargetType())
						.getProperty("ApplicationRuntimeName"), 
					this.getTargetType(),
					this.getMasConn(),
					this.serverName);
			
			// This call comes before the null check below, so getTotalEndPoints receives the MBean
			// even when the lookup found none.
			this.totalEndPoints = WSMonModelUtil.getTotalEndPoints(this.websocketApplicationRuntimeMBean);

			// Instantiate WebSocketMonitoringBuilder and build all statistics
			if(this.websocketApplicationRuntimeMBean != null)
			{
				builder = new WebSocketMonitoringBuilder();
				// Each call reads the same MBean instance. When the MBean is null, none of these
				// calls runs and the list fields keep their earlier values, which are null on a
				// first load.
				this.sessStatistics = builder.buildSessStatistics( this.websocketApplicationRuntimeMBean);	
				this.errStatistics = builder.buildErrStatistics(this.websocketApplicationRuntimeMBean);
				// All four message lists come from one builder method. Each key must match
				// buildMsgStatistics exactly, or that list comes back empty rather than raising an
				// error.
				this.msgStatistics = builder.buildMsgStatistics(this.websocketApplicationRuntimeMBean,"message");
				this.txtMsgStatistics = builder.buildMsgStatistics(this.websocketApplicationRuntimeMBean,"textMsg");
				this.binMsgStatistics = builder.buildMsgStatistics(this.websocketApplicationRuntimeMBean,"binMsg");
				this.ctrlMsgStatistics = builder.buildMsgStatistics(this.websocketApplicationRuntimeMBean,"ctrlMsg");
				this.endPoints = builder.buildEndPoints(this.websocketApplicationRuntimeMBean,this.getTargetName(),this.getTargetType());
			}
		}//try
		catch(Exception e)
		{
			// Any exception from the lookups and builders is converted by handleSystemException
			// and thrown, including the checked ones the builder declares. Since initializeData
			// declares no checked exceptions, what it returns must be unchecked. Fields set before
			// the failure keep their new values.
			throw WSMonModelUtil.handleSystemException(e);
		}
	}//initializeData
	
	
	@Override
	public void reset()
	{
		// Only calls the superclass; the fields filled by initializeData are not cleared here.
		super.reset();
	}
	
	public void setMsgStatistics(ArrayList<WebSocketMsgStats> msgStatistics) 
	{
		this.msgStatistics = msgStatistics;
	}

	public ArrayList<WebSocketMsgStats> getMsgStatistics() 
	{
		return msgStatistics;
	}

	public void setBinMsgStatistics(ArrayList<WebSocketMsgStats> binMsgStatistics) {
		this.binMsgStatistics = binMsgStatistics;
	}

	public ArrayList<WebSocketMsgStats> getBinMsgStatistics() {
		return binMsgStatistics;
	}

	public void setCtrlMsgStatistics(ArrayList<WebSocketMsgStats> ctrlMsgStatistics) {
		this.ctrlMsgStatistics = ctrlMsgStatistics;
	}

	public ArrayList<WebSocketMsgStats> getCtrlMsgStatistics() {
		return ctrlMsgStatistics;
	}

	public void setTxtMsgStatistics(ArrayList<WebSocketMsgStats> txtMsgStatistics) {
		this.txtMsgStatistics = txtMsgStatistics;
	}

	public ArrayList<WebSocketMsgStats> getTxtMsgStatistics() {
		return txtMsgStatistics;
	}

	public void setSessStatistics(ArrayList<WebSocketSessStats> sessStatistics) {
		this.sessStatistics = sessStatistics;
	}

	public ArrayList<WebSocketSessStats> getSessStatistics() {
		return sessStatistics;
	}

	public void setErrStatistics(ArrayList<WebSocketErrStats> errStatistics) {
		this.errStatistics = errStatistics;
	}

	public ArrayList<WebSocketErrStats> getErrStatistics() {
		return errStatistics;
	}

	public void setWebsocketApplicationRuntimeMBean(
			WebsocketApplicationRuntimeMBean websocketApplicationRuntimeMBean) {
		this.websocketApplicationRuntimeMBean = websocketApplicationRuntimeMBean;
	}

	public WebsocketApplicationRuntimeMBean getWebsocketApplicationRuntimeMBean() {
		return websocketApplicationRuntimeMBean;
	}

	public void setEndPoints(ArrayList<WebSocketEndPoint> endPoints) {
		this.endPoints = endPoints;
	}

	public ArrayList<WebSocketEndPoint> getEndPoints() {
		return endPoints;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getServerName() {
		return serverName;
	}

	public void setTotalEndPoints(int totalEndPoints) {
		this.totalEndPoints = totalEndPoints;
	}

	public int getTotalEndPoints() {
		return totalEndPoints;
	}
}//class
