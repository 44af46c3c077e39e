/*
 * Represents a JAX-RS resource method node that reads its attributes from a map taken once from
 * its config. Unlike the resource and application classes, its metric getters return decimal
 * strings and use "" when a value is missing. Both statistics getters build a new
 * JaxRsResourceMethodStatistics on each call from an MBean object name stored in the map. The
 * visitor sees the method before its children.
 */
package oracle.sysman.emas.model.wsmmt.node;

import java.util.Hashtable;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.config.JaxRsResourceMethodConfig;
import oracle.sysman.emas.model.wsmmt.config.JaxRsResourceMethodStatsConfig;

public class JaxRsResourceMethod extends WSMMTNode {
	private Hashtable<String, Object> m_attributeMap = null;

	private JaxRsResourceMethodConfig m_config = null;

	/**
	 * The setters store these fields, but getMethodStats and getRequestStats rebuild their results
	 * from the map and do not read them.
	 */
	private JaxRsResourceMethodStatistics methodStats; 
	private JaxRsResourceMethodStatistics requestStats; 

	public JaxRsResourceMethod(String name) {
		super(name);
	}

	public JaxRsResourceMethod(String name, JaxRsResourceMethodConfig config) {
		super(name);
		if (config != null) {
			m_config = config;
			m_attributeMap = m_config.getReadAttributeMap();
		}
	}

	@Override
	public void accept(IWSMMTNodeVisitor visitor) {
		visitor.visitJaxRsResourceMethod(this);
		super.acceptChildren(visitor);
	}

	@Override
	public String getType() {
		return "jaxrs_resource_method";
	}

	public String getMbeanObjectName() {
		return m_config.getMbeanObjectName().getCanonicalName();
	}

	public String getAvgExecTime() {

		if (m_attributeMap != null && m_attributeMap.get(JaxRsResourceMethodConfig.AVG_EXEC_TIME_MS) != null) {
			// The stored Long is rendered with toString, so 42L becomes "42". A missing map or
			// entry gives "" rather than "0".
			return ((Long) m_attributeMap.get(JaxRsResourceMethodConfig.AVG_EXEC_TIME_MS)).toString();
		}
		return "";
	}
	public String getTotalExecTime() {
		if (m_attributeMap != null && m_attributeMap.get(JaxRsResourceMethodConfig.TOTAL_EXE_TIME) != null) {
			return((Long) m_attributeMap.get(JaxRsResourceMethodConfig.TOTAL_EXE_TIME)).toString();
		}
		return "";
	}


	public String getInvocationCount() {
		if (m_attributeMap != null && m_attributeMap.get(JaxRsResourceMethodConfig.INVOCATION_COUNT) != null) {
			return ((Long) m_attributeMap.get(JaxRsResourceMethodConfig.INVOCATION_COUNT)).toString();
		}
		return "";
	}

	public String getReturnType() {
		if (m_attributeMap != null && m_attributeMap.get(JaxRsResourceMethodConfig.RETURN_TYPE) != null) {
			return (String) m_attributeMap.get(JaxRsResourceMethodConfig.RETURN_TYPE);
		}
		return "";
	}

	
	public String getPath() {
		if (m_attributeMap != null && m_attributeMap.get(JaxRsResourceMethodConfig.PATH) != null) {
			return (String) m_attributeMap.get(JaxRsResourceMethodConfig.PATH);
		}
		return "";
	}
	
	public String getHttpMethod() {
		if (m_attributeMap != null && m_attributeMap.get(JaxRsResourceMethodConfig.HTTP_METHOD) != null) {
			return (String) m_attributeMap.get(JaxRsResourceMethodConfig.HTTP_METHOD);
		}
		return "";
	}
	public String getProducingMediaTypes() {
		if (m_attributeMap != null && m_attributeMap.get(JaxRsResourceMethodConfig.PRODUCING_MEDIA_TYPES) != null) {
			String[] types =(String[]) m_attributeMap.get(JaxRsResourceMethodConfig.PRODUCING_MEDIA_TYPES);
			String result = "";
			// Each type is preceded by a space, so {"application/json", "text/xml"} gives "
			// application/json text/xml" with a leading space. An empty array gives "".
			for(int i =0; i< types.length;i++){
				result = result + " "+types[i];
			}
			return result;
		}
		return "";
	}
	
	public void setMethodStats(JaxRsResourceMethodStatistics methodStats) {
		this.methodStats = methodStats;
	}
	
	public JaxRsResourceMethodStatistics getMethodStats(){
		if (m_attributeMap != null && m_attributeMap.get(JaxRsResourceMethodConfig.METHOD_STATS) != null) {
			JaxRsResourceMethodStatsConfig jaxRsResourceMethodStatsConfig = null;
			// Any Exception is caught here, while getRequestStats catches only
			// MalformedObjectNameException. In both methods a failure leaves the stats config
			// null, and that null is still passed to the statistics constructor.
			try {
				jaxRsResourceMethodStatsConfig = new JaxRsResourceMethodStatsConfig(m_config.getMBeanServerConnection(), new ObjectName(
					    m_attributeMap.get(JaxRsResourceMethodConfig.METHOD_STATS).toString()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			JaxRsResourceMethodStatistics jaxRsResourceMethodStats = new JaxRsResourceMethodStatistics(jaxRsResourceMethodStatsConfig);
			return jaxRsResourceMethodStats;
		}
		return new JaxRsResourceMethodStatistics("");
	}
	

	public void setRequestStats(JaxRsResourceMethodStatistics requestStats) {
		this.requestStats = requestStats;
	}
	
	public JaxRsResourceMethodStatistics getRequestStats(){
		// This follows the same steps as getMethodStats but reads the REQUEST_STATS key. When the
		// entry is absent, the result is built from an empty string.
		if (m_attributeMap != null && m_attributeMap.get(JaxRsResourceMethodConfig.REQUEST_STATS) != null) {
			JaxRsResourceMethodStatsConfig jaxRsResourceMethodStatsConfig = null;
			try {
				jaxRsResourceMethodStatsConfig = new JaxRsResourceMethodStatsConfig(m_config.getMBeanServerConnection(), new ObjectName(
					    m_attributeMap.get(JaxRsResourceMethodConfig.REQUEST_STATS).toString()));
			} catch (MalformedObjectNameException e) {
				e.printStackTrace();
			}
			JaxRsResourceMethodStatistics jaxRsResourceMethodStats = new JaxRsResourceMethodStatistics(jaxRsResourceMethodStatsConfig);
			return jaxRsResourceMethodStats;
		}
		return new JaxRsResourceMethodStatistics("");
	}

}
