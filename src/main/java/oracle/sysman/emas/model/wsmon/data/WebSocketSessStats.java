/*
 * Holds one row of WebSocket session statistics: the open and maximum open session counts, kept as
 * strings. Child rows of the same type sit in endpoints, so rows nest into a tree.
 */
package oracle.sysman.emas.model.wsmon.data;

import java.util.ArrayList;

public class WebSocketSessStats 
{
	private String name;
	private String openSess;
	private String maxOpenSess;
	private ArrayList<WebSocketSessStats> endpoints = new ArrayList<WebSocketSessStats>();

	public WebSocketSessStats()
	{

	}	

	public void setName(String name) 
	{
		this.name = name;
	}

	public String getName() 
	{
		return name;
	}

	public void setOpenSess(String openSess) 
	{
		this.openSess = openSess;
	}

	public String getOpenSess() 
	{
		return openSess;
	}

	public void setMaxOpenSess(String maxOpenSess)
	{
		this.maxOpenSess = maxOpenSess;
	}

	public String getMaxOpenSess() 
	{
		return maxOpenSess;
	}

	public void setEndpoints(ArrayList<WebSocketSessStats> endpoints)
	{
		this.endpoints = endpoints;
	}

	public ArrayList<WebSocketSessStats> getEndpoints()
	{
		return endpoints;
	}

	/**
	 * Creates the list again if setEndpoints left it null, then appends the child in call order.
	 */
	public void addToChildren(WebSocketSessStats endPtNode) 
	{
		if(endpoints==null)
        {
    		endpoints = new ArrayList<WebSocketSessStats>();
        }
		endpoints.add(endPtNode);
	}
	
}//class
