/*
 * Wraps one web service operation as a tree node whose metrics are read from an attribute table
 * that a WLOperationConfig supplies. The table is taken once in the two-argument constructor, and
 * every metric getter then looks up a fixed key in it. Missing keys become 0L for numeric getters
 * and "Unavailable" for string getters, so callers never see null. Visitors reach the node through
 * accept, which visits this node before its children.
 */
package oracle.sysman.emas.model.wsmmt.node;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;

import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.config.WLOperationConfig;

public class WLOperation extends WSMMTNode 
{
	/**
	 * Holds the config's read attributes. Only the two-argument constructor sets it, and every
	 * metric getter reads it.
	 */
	private Hashtable<String, Object> m_attributeMap = null;
	private WLOperationConfig m_configDelegate       = null;
	
	public WLOperation(String name) 
	{
		super(name);
	}
	
	/**
	 * Takes the attribute table from the config here, so the metrics reflect the config at
	 * construction time. Both fields stay null when the one-argument constructor is used.
	 */
	public WLOperation(String name, WLOperationConfig configurable) 
	{
		super(name);
		m_configDelegate = configurable;
		m_attributeMap   = m_configDelegate.getReadAttributeMap();
	}

	/**
	 * Visits this node before descending into its children, so a visitor sees the operation before
	 * anything beneath it.
	 */
	@Override
	public void accept(IWSMMTNodeVisitor visitor) 
	{
		visitor.visitWLOperation(this);
		super.acceptChildren(visitor);
	}
	
	String m_policies = "";
	
	public String getPolicies()
	{
		return "";
	}
	
	public void setPolicies(String policies)
	{
		m_policies = policies;
	}
	
	/**
	 * Expects the stored value to be an Integer and widens it to long. The response counters below
	 * parse the value's text instead.
	 */
	public long getInvocationCount()
	{
		if (m_attributeMap.containsKey("InvocationCount"))
		{
			return (((Integer)m_attributeMap.get("InvocationCount")).longValue());
		}
		
		return 0L; 
	}
	
	/**
	 * Each string metric getter returns the stored value's toString(), or "Unavailable" when the
	 * key is absent.
	 */
	public String getDispatchTimeAverage()
	{
		if (m_attributeMap.containsKey("DispatchTimeAverage"))
		{
			return (m_attributeMap.get("DispatchTimeAverage").toString());
		}
		
		return "Unavailable"; 
	}
	
	public String getResponseTimeAverage()
	{
		if (m_attributeMap.containsKey("ResponseTimeAverage"))
		{
			return (m_attributeMap.get("ResponseTimeAverage").toString());
		}
		
		return "Unavailable"; 
	}
	
	/**
	 * Parsing the value's text accepts any numeric type whose toString() is a plain integer, such
	 * as Integer 7 or Long 7, both giving 7L.
	 */
	public long getResponseCount()
	{
		if (m_attributeMap.containsKey("ResponseCount"))
		{
			return (Long.parseLong( m_attributeMap.get("ResponseCount").toString() ));
		}
		
		return 0L; 
	}
	
	public long getResponseErrorCount()
	{
		if (m_attributeMap.containsKey("ResponseErrorCount"))
		{
			return (Long.parseLong( m_attributeMap.get("ResponseErrorCount").toString() ));
		}
		
		return 0L; 
	}

	public String getExecutionTimeAverage()
	{
		if (m_attributeMap.containsKey("ExecutionTimeAverage"))
		{
			return (m_attributeMap.get("ExecutionTimeAverage").toString());
		}
		
		return "Unavailable"; 
	}
	
	
	public String getType()
	{
		return "web_service_operation";
	}
	
	/**
	 * The three total getters unbox the stored value as a Long, so these entries must be held as
	 * Long rather than Integer.
	 */
	public long getDispatchTimeTotal()
	{
		if (m_attributeMap.containsKey("DispatchTimeTotal"))
		{
			return ((Long)m_attributeMap.get("DispatchTimeTotal"));
		}
		
		return 0L; 
	}
	
	public long getExecutionTimeTotal()
	{
		if (m_attributeMap.containsKey("ExecutionTimeTotal"))
		{
			return ((Long)m_attributeMap.get("ExecutionTimeTotal"));
		}
		
		return 0L; 
	}
	
	public long getResponseTimeTotal()
	{
		if (m_attributeMap.containsKey("ResponseTimeTotal"))
		{
			return ((Long)m_attributeMap.get("ResponseTimeTotal"));
		}
		
		return 0L; 
	}
	
	public String getDispatchTimeHigh()
	{
		if (m_attributeMap.containsKey("DispatchTimeHigh"))
		{
			return (m_attributeMap.get("DispatchTimeHigh").toString());
		}
		
		return "Unavailable"; 
	}
	
	public String getExecutionTimeHigh()
	{
		if (m_attributeMap.containsKey("ExecutionTimeHigh"))
		{
			return (m_attributeMap.get("ExecutionTimeHigh").toString());
		}
		
		return "Unavailable"; 
	}
	
	public String getResponseTimeHigh()
	{
		if (m_attributeMap.containsKey("ResponseTimeHigh"))
		{
			return (m_attributeMap.get("ResponseTimeHigh").toString());
		}
		
		return "Unavailable"; 
	}
	
	public String getDispatchTimeLow()
	{
		if (m_attributeMap.containsKey("DispatchTimeLow"))
		{
			return (m_attributeMap.get("DispatchTimeLow").toString());
		}
		
		return "Unavailable"; 
	}
	
	public String getExecutionTimeLow()
	{
		if (m_attributeMap.containsKey("ExecutionTimeLow"))
		{
			return (m_attributeMap.get("ExecutionTimeLow").toString());
		}
		
		return "Unavailable"; 
	}
	
	public String getResponseTimeLow()
	{
		if (m_attributeMap.containsKey("ResponseTimeLow"))
		{
			return (m_attributeMap.get("ResponseTimeLow").toString());
		}
		
		return "Unavailable"; 
	}
	
	public String getErrorCount()
	{
		if (m_attributeMap.containsKey("ErrorCount"))
		{
			return (m_attributeMap.get("ErrorCount").toString());
		}
		
		return "Unavailable"; 
	}
	
	public String getLastError()
	{
		if (m_attributeMap.containsKey("LastError"))
		{
			return (m_attributeMap.get("LastError").toString());
		}
		
		return "Unavailable"; 
	}

	public String getLastErrorTime()
	{
		if (m_attributeMap.containsKey("LastErrorTime"))
		{
			// ToDo: date format this
			return (m_attributeMap.get("LastErrorTime").toString());
		}
		
		return "Unavailable"; 
	}
	
	/**
	 * A timestamp is formatted only when it is a Long greater than zero, read as epoch
	 * milliseconds. Any other type, or a value of 0 or less, yields "Unavailable".
	 */
	public String getLastInvocationTime()
	{
		if (m_attributeMap.containsKey("LastInvocationTime"))
		{
			Object lastInvTimeObj = m_attributeMap.get("LastInvocationTime");
			if (lastInvTimeObj instanceof Long)
			{
				Long lastInvTime = (Long)lastInvTimeObj;
				if (lastInvTime <= 0)
				{
					return "Unavailable";
				}
				
				Date date = new Date(lastInvTime);
				// The no-argument SimpleDateFormat uses the default locale's short date and time
				// pattern, so the output text depends on the JVM locale.
				SimpleDateFormat ft = new SimpleDateFormat();
				return (ft.format(date));
			}
		}
		
		return "Unavailable"; 
	}

	
	public String getLastResponseError()
	{
		if (m_attributeMap.containsKey("LastResponseError"))
		{
			return (m_attributeMap.get("LastResponseError").toString());
		}
		
		return "Unavailable"; 
	}

	/**
	 * Follows the same rule as getLastInvocationTime: a Long above zero is formatted as a date,
	 * and anything else gives "Unavailable".
	 */
	public String getLastResponseErrorTime()
	{
		if (m_attributeMap.containsKey("LastResponseErrorTime"))
		{
			Object lastRespErrorTimeObj = m_attributeMap.get("LastResponseErrorTime");
			if (lastRespErrorTimeObj instanceof Long)
			{
				Long lastRespErrorTime = (Long)lastRespErrorTimeObj;
				if (lastRespErrorTime <= 0)
				{
					return "Unavailable";
				}
				
				Date date = new Date(lastRespErrorTime);
				SimpleDateFormat ft = new SimpleDateFormat();
				return (ft.format(date));
			}
		}
		
		return "Unavailable"; 
	}

	public String getLastResponseTime()
	{
		if (m_attributeMap.containsKey("LastResponseTime"))
		{
			Object lastRespTimeObj = m_attributeMap.get("LastResponseTime");
			if (lastRespTimeObj instanceof Long)
			{
				Long lastRespTime = (Long)lastRespTimeObj;
				if (lastRespTime <= 0)
				{
					return "Unavailable";
				}
				
				Date date = new Date(lastRespTime);
				SimpleDateFormat ft = new SimpleDateFormat();
				return (ft.format(date));
			}
		}
		
		return "Unavailable"; 
	}
	
	/**
	 * Returns "" for a node built without a config, so it never needs to touch the delegate in
	 * that case.
	 */
	public String getMbeanObjectName()
	{
		if (m_configDelegate == null)
		{
			return "";
		}
		else
		{
			return m_configDelegate.getMbeanObjectName().getCanonicalName();
		}
	}
}
