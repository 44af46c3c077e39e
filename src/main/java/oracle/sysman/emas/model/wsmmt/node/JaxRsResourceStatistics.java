/*
 * Exposes two statistics of a JAX-RS resource as a WSMMT tree node. It reads them from a
 * JaxRsResourceStatsConfig attribute map with the same rules as the method-level node: a missing
 * map or entry gives an empty string, and -1 becomes n/a. The setters overwrite static keys on
 * JaxRsResourceStatsConfig that all instances share.
 */
package oracle.sysman.emas.model.wsmmt.node;

import java.util.Hashtable;

import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.config.JaxRsResourceStatsConfig;

public class JaxRsResourceStatistics extends WSMMTNode {

	private Hashtable<String, Object> m_attributeMap = null;
	private JaxRsResourceStatsConfig m_config = null;
	private static final String N_A = "n/a";

	public JaxRsResourceStatistics(String str) {
		super(str);
	}
	public JaxRsResourceStatistics(JaxRsResourceStatsConfig config) {
		if (null != config) {
			m_config = config;
			m_attributeMap = m_config.getReadAttributeMap();
		}
	}

	@Override
	public void accept(IWSMMTNodeVisitor visitor) {
		visitor.visitJaxRsResourceStatistics(this);
		// Visits this node first and then its children.
		super.acceptChildren(visitor);
	}

	@Override
	public String getType() {
		// Returns the same string as the getType of JaxRsResourceMethodStatistics.
		return "jaxrs_resource_method";
	}

	public String getMbeanObjectName(){
		// Throws NullPointerException when the node was built from a String or from a null config.
		return m_config.getMbeanObjectName().getCanonicalName();
	}
	
	/**
	 * Replaces the static key for all instances. A null key makes the getter throw, because
	 * Hashtable rejects null keys.
	 */
	public void setREQUESTCOUNTTOTAL(String REQUESTCOUNTTOTAL) {
		JaxRsResourceStatsConfig.REQUESTCOUNTTOTAL = REQUESTCOUNTTOTAL;
	}
	public String getREQUESTCOUNTTOTAL() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceStatsConfig.REQUESTCOUNTTOTAL) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceStatsConfig.REQUESTCOUNTTOTAL).toString());
		} else {
			return "";
		}
	}
	public void setREQUESTRATELAST15M(String REQUESTRATELAST15M) {
		JaxRsResourceStatsConfig.REQUESTRATELAST15M = REQUESTRATELAST15M;
	}
	public String getREQUESTRATELAST15M() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceStatsConfig.REQUESTRATELAST15M) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceStatsConfig.REQUESTRATELAST15M).toString());
		} else {
			return "";
		}
	}

	// "-1" marks a value that is not available
	private String validateValue(String s){
		if(s.equals("-1")){
			return N_A;
		}else{
			return s;
		}
	}
}
