/*
 * Holds one row of WebSocket error statistics: a name, a throwable class name and its error count
 * kept as a string. Child rows of the same type sit in endpoints, so rows nest into a tree.
 */
package oracle.sysman.emas.model.wsmon.data;

import java.util.ArrayList;

public class WebSocketErrStats 
{
	private String name;
	private String throwableClassName;
	private String errorCount;
	private ArrayList<WebSocketErrStats> endpoints = new ArrayList<WebSocketErrStats>();
	
	public WebSocketErrStats()
	{
		
	}

	public void setThrowableClassName(String throwableClassName) 
	{
		this.throwableClassName = throwableClassName;
	}

	public String getThrowableClassName() 
	{
		return throwableClassName;
	}

	public void setErrorCount(String errorCount) 
	{
		this.errorCount = errorCount;
	}

	public String getErrorCount() 
	{
		return errorCount;
	}

	public void setName(String name) 
	{
		this.name = name;
	}

	public String getName() 
	{
		return name;
	}

	public void setEndpoints(ArrayList<WebSocketErrStats> endpoints) 
	{
		this.endpoints = endpoints;
	}

	public ArrayList<WebSocketErrStats> getEndpoints() 
	{
		return endpoints;
	}

	/**
	 * Creates the list again if setEndpoints stored null, so adding never fails in that case. The
	 * child is appended in call order, and duplicates are kept.
	 */
	public void addToChildren(WebSocketErrStats endPtNode) 
	{
		if(endpoints==null)
        {
    		endpoints = new ArrayList<WebSocketErrStats>();
        }
		endpoints.add(endPtNode);
	}
	
}//class
