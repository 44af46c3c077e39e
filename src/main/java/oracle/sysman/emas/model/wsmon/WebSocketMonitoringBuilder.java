/*
 * Turns one WebSocket application runtime MBean into lists of statistics rows by passing each
 * request on to WSMonModelUtil. Message statistics come in four kinds, chosen by a string key.
 * Sessions, errors and endpoints each have their own method. The class holds no state, so one
 * instance can serve every call, and the methods can be called in any order.
 */
package oracle.sysman.emas.model.wsmon;

import java.io.IOException;
import java.util.ArrayList;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MalformedObjectNameException;
import javax.management.ReflectionException;

import oracle.sysman.emas.model.wsmon.data.WebSocketEndPoint;
import oracle.sysman.emas.model.wsmon.data.WebSocketErrStats;
import oracle.sysman.emas.model.wsmon.data.WebSocketMsgStats;
import oracle.sysman.emas.model.wsmon.data.WebSocketSessStats;
import oracle.sysman.emas.model.wsmon.util.WSMonModelConstants;
import oracle.sysman.emas.model.wsmon.util.WSMonModelUtil;

import weblogic.management.ManagementException;
import weblogic.management.runtime.WebsocketApplicationRuntimeMBean;

public class WebSocketMonitoringBuilder implements WSMonModelConstants
{

	/**
	 * Picks the WSMonModelUtil call by an exact, case-sensitive match on statName against
	 * "message", "textMsg", "binMsg" or "ctrlMsg". Any other key matches no branch and returns the
	 * empty list created first, without an error. statName must not be null, because equals is
	 * called on it.
	 */
	public ArrayList<WebSocketMsgStats> buildMsgStatistics(WebsocketApplicationRuntimeMBean websocketApplicationRuntimeMBean,String statName)
	{
		ArrayList<WebSocketMsgStats> stats = new ArrayList<WebSocketMsgStats>();
		
		if(statName.equals("message"))
		{
			stats = WSMonModelUtil.getMessageStatistics(websocketApplicationRuntimeMBean);
		}
		else if(statName.equals("textMsg"))
		{
			stats = WSMonModelUtil.getTextMessageStatistics(websocketApplicationRuntimeMBean);
		}
		else if(statName.equals("binMsg"))
		{
			stats = WSMonModelUtil.getBinMessageStatistics(websocketApplicationRuntimeMBean);
		}
		else if(statName.equals("ctrlMsg"))
		{
			stats = WSMonModelUtil.getCtrlMessageStatistics(websocketApplicationRuntimeMBean);
		}		
		
		return stats;
	}
	
	/**
	 * The JMX, IO and management checked exceptions are declared here, so every caller must handle
	 * or rethrow them. The returned list is whatever getSessionStatistics gives back.
	 */
	public ArrayList<WebSocketSessStats> buildSessStatistics(WebsocketApplicationRuntimeMBean websocketApplicationRuntimeMBean) 
            				   throws MalformedObjectNameException, MBeanException, AttributeNotFoundException, InstanceNotFoundException, ReflectionException, IOException, ManagementException
    {
		ArrayList<WebSocketSessStats> stats = new ArrayList<WebSocketSessStats>();
		stats = WSMonModelUtil.getSessionStatistics(websocketApplicationRuntimeMBean);
		return stats;
    }
	
	/**
	 * Declares the same checked exceptions as buildSessStatistics and returns the result of
	 * getErrorStatistics.
	 */
	public ArrayList<WebSocketErrStats> buildErrStatistics(WebsocketApplicationRuntimeMBean websocketApplicationRuntimeMBean) 
            				   throws MalformedObjectNameException, MBeanException, AttributeNotFoundException, InstanceNotFoundException, ReflectionException, IOException, ManagementException
    {
		ArrayList<WebSocketErrStats> stats = new ArrayList<WebSocketErrStats>();
		stats = WSMonModelUtil.getErrorStatistics(websocketApplicationRuntimeMBean);
		return stats;
    }
	
	/**
	 * Hands name and type to getEndPoints together with the MBean, so the endpoint list is built
	 * for that named target.
	 */
	public ArrayList<WebSocketEndPoint> buildEndPoints(WebsocketApplicationRuntimeMBean websocketApplicationRuntimeMBean,String name, String type)
	{
		ArrayList<WebSocketEndPoint> ep = new ArrayList<WebSocketEndPoint>();
		ep = WSMonModelUtil.getEndPoints(websocketApplicationRuntimeMBean,name,type);
		return ep;
	}
}
