/*
 * Represents a JAX-RS resource node backed by an attribute map that is read once from its config.
 * The getters return map values and fall back to 0 or "". getJaxRsResourceStats builds a new
 * statistics object on each call from the object name stored under REQUEST_STATS, using the
 * config's MBean server connection. The visitor sees the resource before its children.
 */
package oracle.sysman.emas.model.wsmmt.node;

import java.util.Hashtable;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.emas.model.wsmmt.IContainer;
import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;
import oracle.sysman.emas.model.wsmmt.config.JaxRsResourceConfig;
import oracle.sysman.emas.model.wsmmt.config.JaxRsResourceStatsConfig;

public class JaxRsResource extends MetricDataNode implements IContainer {
	private Hashtable<String, Object> m_attributeMap = null;

	private JaxRsResourceConfig m_config = null;

	private JaxRsResourceStatistics jaxRsResourceStats;

	/**
	 * Package-private and null by default, unlike the "" default in GCWLOperation.
	 */
	String m_compositeKeyGUID = null;

	@Override
	public void setCompositeKeyGUID(String m_compositeKeyGUID) {
		this.m_compositeKeyGUID = m_compositeKeyGUID;
	}

	@Override
	public String getCompositeKeyGUID() {
		return m_compositeKeyGUID;
	}

	/**
	 * With this constructor the config and map stay null, so metric getters return 0 or "" and
	 * getMbeanObjectName needs a config.
	 */
	public JaxRsResource() {

	}

	public JaxRsResource(String name) {
		super(name);
	}

	public JaxRsResource(String name, JaxRsResourceConfig config) {
		super(name);
		if (config != null) {
			m_config = config;
			m_attributeMap = m_config.getReadAttributeMap();
		}
	}

	@Override
	public void accept(IWSMMTNodeVisitor visitor) {
		visitor.visitJaxRsResource(this);
		super.acceptChildren(visitor);
	}

	@Override
	public String getType() {
		return "jaxrs_resource";
	}

	public String getMbeanObjectName() {
		return m_config.getMbeanObjectName().getCanonicalName();
	}

	@Override
	public float getAvgExecTime() {

		if (m_attributeMap != null && m_attributeMap.get(JaxRsResourceConfig.AVG_EXEC_TIME_MS) != null) {
			// The stored Long is widened to float, so 40L becomes 40.0f.
			return (Long) m_attributeMap.get(JaxRsResourceConfig.AVG_EXEC_TIME_MS);
		}
		return 0;
	}
	@Override
	public long getTotalExecTime() {
		if (m_attributeMap != null && m_attributeMap.get(JaxRsResourceConfig.TOTAL_EXE_TIME) != null) {
			return (Long) m_attributeMap.get(JaxRsResourceConfig.TOTAL_EXE_TIME);
		}
		return 0;
	}


	@Override
	public long getInvocationCount() {
		if (m_attributeMap != null && m_attributeMap.get(JaxRsResourceConfig.INVOCATION_COUNT) != null) {
			return (Long) m_attributeMap.get(JaxRsResourceConfig.INVOCATION_COUNT);
		}
		return 0;
	}

	public String getResourceType() {
		if (m_attributeMap != null && m_attributeMap.get(JaxRsResourceConfig.RESOURCE_TYPE) != null) {
			return (String) m_attributeMap.get(JaxRsResourceConfig.RESOURCE_TYPE);
		}
		return "";
	}

	public String getPath() {
		if (m_attributeMap != null && m_attributeMap.get(JaxRsResourceConfig.PATH) != null) {
			return (String) m_attributeMap.get(JaxRsResourceConfig.PATH);
		}
		return "";
	}

	@Override
	public boolean isContainer() {
		return false;
	}

	/**
	 * getJaxRsResourceStats does not read this field; it builds a new object from the map on every
	 * call.
	 */
	public void setJaxRsResourceStats(JaxRsResourceStatistics jaxRsResourceStats) {
		this.jaxRsResourceStats = jaxRsResourceStats;
	}

	public JaxRsResourceStatistics getJaxRsResourceStats() {
		// The REQUEST_STATS value is converted with toString and parsed as a JMX ObjectName. If
		// parsing fails, the stack trace is printed and a null stats config is passed to the
		// JaxRsResourceStatistics constructor. If the entry is absent, the result is built from an
		// empty string.
		if (m_attributeMap != null && m_attributeMap.get(JaxRsResourceConfig.REQUEST_STATS) != null) {
			JaxRsResourceStatsConfig jaxRsResourceStatsConfig = null;
			try {
				jaxRsResourceStatsConfig = new JaxRsResourceStatsConfig(m_config.getMBeanServerConnection(), new ObjectName(
						m_attributeMap.get(JaxRsResourceConfig.REQUEST_STATS).toString()));
			} catch (MalformedObjectNameException e) {
				
				e.printStackTrace();
			}
			JaxRsResourceStatistics jaxRsResourceStats = new JaxRsResourceStatistics(jaxRsResourceStatsConfig);
			return jaxRsResourceStats;
		}
		return new JaxRsResourceStatistics("");
	}
	

}
