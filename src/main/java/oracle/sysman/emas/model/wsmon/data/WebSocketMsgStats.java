/*
 * Holds one row of WebSocket message statistics for sent and received messages: counts, average,
 * maximum and minimum sizes, and per-second rates. All values are kept as strings exactly as
 * given, with no parsing or checks. Rows nest through the endpoints list, which holds child rows
 * of the same type, so one row can carry its children beneath it.
 */
package oracle.sysman.emas.model.wsmon.data;

import java.util.ArrayList;

public class WebSocketMsgStats 
{ 
	private String name;
	private String sentMsgCount;
	private String avgSentMsgSize;
	private String recMsgCount;
	private String avgRecMsgSize;
	private String maxRecMsgSize;
	private String maxSentMsgSize;
	private String minRecMsgSize;
	private String minSentMsgSize;
	private String sentMsgCountPerSec;
	private String recMsgCountPerSec;
	/**
	 * Starts empty, so getEndpoints returns a list rather than null unless setEndpoints was given
	 * null.
	 */
	private ArrayList<WebSocketMsgStats> endpoints = new ArrayList<WebSocketMsgStats>();

	public WebSocketMsgStats()
	{
		
	}
	public void setSentMsgCount(String sentMsgCount) 
	{
		this.sentMsgCount = sentMsgCount;
	}

	public String getSentMsgCount() 
	{
		return sentMsgCount;
	}

	public void setAvgSentMsgSize(String avgSentMsgSize) 
	{
		this.avgSentMsgSize = avgSentMsgSize;
	}

	public String getAvgSentMsgSize() 
	{
		return avgSentMsgSize;
	}

	public void setRecMsgCount(String recMsgCount) 
	{
		this.recMsgCount = recMsgCount;
	}

	public String getRecMsgCount() 
	{
		return recMsgCount;
	}

	public void setAvgRecMsgSize(String avgRecMsgSize) 
	{
		this.avgRecMsgSize = avgRecMsgSize;
	}

	public String getAvgRecMsgSize() 
	{
		return avgRecMsgSize;
	}

	public void setMaxRecMsgSize(String maxRecMsgSize)
	{
		this.maxRecMsgSize = maxRecMsgSize;
	}

	public String getMaxRecMsgSize() 
	{
		return maxRecMsgSize;
	}

	public void setMaxSentMsgSize(String maxSentMsgSize) 
	{
		this.maxSentMsgSize = maxSentMsgSize;
	}

	public String getMaxSentMsgSize() 
	{
		return maxSentMsgSize;
	}

	public void setMinRecMsgSize(String minRecMsgSize) 
	{
		this.minRecMsgSize = minRecMsgSize;
	}

	public String getMinRecMsgSize() 
	{
		return minRecMsgSize;
	}

	public void setMinSentMsgSize(String minSentMsgSize) 
	{
		this.minSentMsgSize = minSentMsgSize;
	}

	public String getMinSentMsgSize() 
	{
		return minSentMsgSize;
	}

	public void setSentMsgCountPerSec(String sentMsgCountPerSec) 
	{
		this.sentMsgCountPerSec = sentMsgCountPerSec;
	}

	public String getSentMsgCountPerSec() 
	{
		return sentMsgCountPerSec;
	}

	public void setRecMsgCountPerSec(String recMsgCountPerSec) 
	{
		this.recMsgCountPerSec = recMsgCountPerSec;
	}

	public String getRecMsgCountPerSec() 
	{
		return recMsgCountPerSec;
	}

	/**
	 * Stores the given list itself, so later changes the caller makes to that list also show in
	 * this row.
	 */
	public void setEndpoints(ArrayList<WebSocketMsgStats> endpoints) 
	{
		this.endpoints = endpoints;
	}

	public ArrayList<WebSocketMsgStats> getEndpoints() 
	{
		return endpoints;
	}

	/**
	 * Guards against a null list left by setEndpoints, then appends the child. Children keep their
	 * call order, and the same node may be added twice.
	 */
	public void addToChildren(WebSocketMsgStats endPtNode)
	{
		if(endpoints==null)
        {
    		endpoints = new ArrayList<WebSocketMsgStats>();
        }
		endpoints.add(endPtNode);
	}
	
	public void setName(String name) 
	{
		this.name = name;
	}

	public String getName() 
	{
		return name;
	}
}//class
