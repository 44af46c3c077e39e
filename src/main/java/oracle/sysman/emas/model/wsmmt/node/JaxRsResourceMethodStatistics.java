/*
 * Presents the statistics of one JAX-RS resource method as a node in the WSMMT tree, reading
 * values from the attribute map of a JaxRsResourceMethodStatsConfig. The config constructor
 * captures that map once. Each getter looks up one key in the map and returns an empty string when
 * the map or the value is missing. Otherwise it passes the value's string form through
 * validateValue, which turns -1 into n/a. The keys are static fields on the config classes, and
 * the setters overwrite those static keys rather than any value, so a setter changes lookups for
 * every instance.
 */
package oracle.sysman.emas.model.wsmmt.node;

import java.util.Hashtable;

import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.config.JaxRsResourceMethodConfig;
import oracle.sysman.emas.model.wsmmt.config.JaxRsResourceMethodStatsConfig;

public class JaxRsResourceMethodStatistics extends WSMMTNode {

	/**
	 * Attribute name to value map taken from the config. It stays null when the node is built from
	 * a String or from a null config, and then every getter returns an empty string.
	 */
	private Hashtable<String, Object> m_attributeMap = null;
	/**
	 * Source of the MBean object name. It is null in the same cases as the map.
	 */
	private JaxRsResourceMethodStatsConfig m_config = null;
	/**
	 * Display text that validateValue puts in place of the -1 sentinel.
	 */
	private static final String N_A = "n/a";

	/**
	 * Passes the string to WSMMTNode and leaves the config and the map null. Getters then return
	 * empty strings, and getMbeanObjectName cannot be used.
	 */
	public JaxRsResourceMethodStatistics(String str) {
		super(str);
	}
	/**
	 * Reads the map reference from getReadAttributeMap once. Later getters use this captured
	 * reference and do not ask the config again. A null config is accepted and leaves both fields
	 * null.
	 */
	public JaxRsResourceMethodStatistics(JaxRsResourceMethodStatsConfig config) {
		if (null != config) {
			m_config = config;
			m_attributeMap = m_config.getReadAttributeMap();
		}
	}

	@Override
	public void accept(IWSMMTNodeVisitor visitor) {
		// Visits this node before handing the visitor to its children, which gives a pre-order
		// walk of the tree.
		visitor.visitJaxRsResourceMethodStatistics(this);
		super.acceptChildren(visitor);
	}

	@Override
	public String getType() {
		return "jaxrs_resource_method";
	}

	public String getMbeanObjectName(){
		// Needs a node built from a non-null config. With m_config null this call throws
		// NullPointerException.
		return m_config.getMbeanObjectName().getCanonicalName();
	}

	/**
	 * Every setter in this class stores its argument in a static key field of
	 * JaxRsResourceMethodStatsConfig, not in this node or its map. The change is shared by all
	 * instances. The matching getter then looks up the new key and returns an empty string if the
	 * map has no entry for it. Hashtable rejects null keys, so passing null makes the matching
	 * getter throw NullPointerException.
	 */
	public void setAVGTIMELAST15M(String AVGTIMELAST15M) {
		JaxRsResourceMethodStatsConfig.AVGTIMELAST15M = AVGTIMELAST15M;
	}
	/**
	 * Each statistics getter below runs the lookup twice, once to test for null and once to read.
	 * For example, a stored Long of 250 yields 250, a stored -1 yields n/a, and a missing map or
	 * entry yields an empty string.
	 */
	public String getAVGTIMELAST15M() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodStatsConfig.AVGTIMELAST15M) != null) {
			// toString accepts any value type. Only a value whose string form is exactly -1 is
			// replaced, so a Double of -1.0 is returned as -1.0.
			return validateValue(m_attributeMap.get(JaxRsResourceMethodStatsConfig.AVGTIMELAST15M).toString());
		} else {
			return "";
		}
	}
	public void setAVGTIMELAST15S(String AVGTIMELAST15S) {
		JaxRsResourceMethodStatsConfig.AVGTIMELAST15S = AVGTIMELAST15S;
	}
	public String getAVGTIMELAST15S() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodStatsConfig.AVGTIMELAST15S) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodStatsConfig.AVGTIMELAST15S).toString());
		} else {
			return "";
		}
	}
	public void setAVGTIMELAST1H(String AVGTIMELAST1H) {
		JaxRsResourceMethodStatsConfig.AVGTIMELAST1H = AVGTIMELAST1H;
	}
	public String getAVGTIMELAST1H() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodStatsConfig.AVGTIMELAST1H) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodStatsConfig.AVGTIMELAST1H).toString());
		} else {
			return "";
		}
	}
	public void setAVGTIMELAST1M(String AVGTIMELAST1M) {
		JaxRsResourceMethodStatsConfig.AVGTIMELAST1M = AVGTIMELAST1M;
	}
	public String getAVGTIMELAST1M() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodStatsConfig.AVGTIMELAST1M) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodStatsConfig.AVGTIMELAST1M).toString());
		} else {
			return "";
		}
	}
	public void setAVGTIMELAST1S(String AVGTIMELAST1S) {
		JaxRsResourceMethodStatsConfig.AVGTIMELAST1S = AVGTIMELAST1S;
	}
	public String getAVGTIMELAST1S() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodStatsConfig.AVGTIMELAST1S) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodStatsConfig.AVGTIMELAST1S).toString());
		} else {
			return "";
		}
	}
	/**
	 * The key read here is whatever string the static AVGTIMETOTAL field holds at call time,
	 * including a value set earlier through setAVGTIMETOTAL on any instance.
	 */
	public void setAVGTIMETOTAL(String AVGTIMETOTAL) {
		JaxRsResourceMethodStatsConfig.AVGTIMETOTAL = AVGTIMETOTAL;
	}
	public String getAVGTIMETOTAL() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodStatsConfig.AVGTIMETOTAL) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodStatsConfig.AVGTIMETOTAL).toString());
		} else {
			return "";
		}
	}
	/**
	 * The MAXTIME accessors below repeat the same pattern. An empty result means the map or entry
	 * is absent, while n/a means the stored value printed as -1.
	 */
	public void setMAXTIMELAST15M(String MAXTIMELAST15M) {
		JaxRsResourceMethodStatsConfig.MAXTIMELAST15M = MAXTIMELAST15M;
	}
	public String getMAXTIMELAST15M() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodStatsConfig.MAXTIMELAST15M) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodStatsConfig.MAXTIMELAST15M).toString());
		} else {
			return "";
		}
	}
	public void setMAXTIMELAST15S(String MAXTIMELAST15S) {
		JaxRsResourceMethodStatsConfig.MAXTIMELAST15S = MAXTIMELAST15S;
	}
	public String getMAXTIMELAST15S() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodStatsConfig.MAXTIMELAST15S) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodStatsConfig.MAXTIMELAST15S).toString());
		} else {
			return "";
		}
	}
	public void setMAXTIMELAST1H(String MAXTIMELAST1H) {
		JaxRsResourceMethodStatsConfig.MAXTIMELAST1H = MAXTIMELAST1H;
	}
	public String getMAXTIMELAST1H() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodStatsConfig.MAXTIMELAST1H) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodStatsConfig.MAXTIMELAST1H).toString());
		} else {
			return "";
		}
	}
	public void setMAXTIMELAST1M(String MAXTIMELAST1M) {
		JaxRsResourceMethodStatsConfig.MAXTIMELAST1M = MAXTIMELAST1M;
	}
	public String getMAXTIMELAST1M() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodStatsConfig.MAXTIMELAST1M) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodStatsConfig.MAXTIMELAST1M).toString());
		} else {
			return "";
		}
	}
	public void setMAXTIMELAST1S(String MAXTIMELAST1S) {
		JaxRsResourceMethodStatsConfig.MAXTIMELAST1S = MAXTIMELAST1S;
	}
	public String getMAXTIMELAST1S() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodStatsConfig.MAXTIMELAST1S) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodStatsConfig.MAXTIMELAST1S).toString());
		} else {
			return "";
		}
	}
	public void setMAXTIMETOTAL(String MAXTIMETOTAL) {
		JaxRsResourceMethodStatsConfig.MAXTIMETOTAL = MAXTIMETOTAL;
	}
	public String getMAXTIMETOTAL() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodStatsConfig.MAXTIMETOTAL) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodStatsConfig.MAXTIMETOTAL).toString());
		} else {
			return "";
		}
	}
	/**
	 * The MINTIME accessors follow the same pattern, each tied to its own static key on
	 * JaxRsResourceMethodStatsConfig.
	 */
	public void setMINTIMELAST15M(String MINTIMELAST15M) {
		JaxRsResourceMethodStatsConfig.MINTIMELAST15M = MINTIMELAST15M;
	}
	public String getMINTIMELAST15M() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodStatsConfig.MINTIMELAST15M) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodStatsConfig.MINTIMELAST15M).toString());
		} else {
			return "";
		}
	}
	public void setMINTIMELAST15S(String MINTIMELAST15S) {
		JaxRsResourceMethodStatsConfig.MINTIMELAST15S = MINTIMELAST15S;
	}
	public String getMINTIMELAST15S() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodStatsConfig.MINTIMELAST15S) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodStatsConfig.MINTIMELAST15S).toString());
		} else {
			return "";
		}
	}
	public void setMINTIMELAST1H(String MINTIMELAST1H) {
		JaxRsResourceMethodStatsConfig.MINTIMELAST1H = MINTIMELAST1H;
	}
	public String getMINTIMELAST1H() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodStatsConfig.MINTIMELAST1H) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodStatsConfig.MINTIMELAST1H).toString());
		} else {
			return "";
		}
	}
	public void setMINTIMELAST1M(String MINTIMELAST1M) {
		JaxRsResourceMethodStatsConfig.MINTIMELAST1M = MINTIMELAST1M;
	}
	public String getMINTIMELAST1M() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodStatsConfig.MINTIMELAST1M) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodStatsConfig.MINTIMELAST1M).toString());
		} else {
			return "";
		}
	}
	public void setMINTIMELAST1S(String MINTIMELAST1S) {
		JaxRsResourceMethodStatsConfig.MINTIMELAST1S = MINTIMELAST1S;
	}
	public String getMINTIMELAST1S() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodStatsConfig.MINTIMELAST1S) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodStatsConfig.MINTIMELAST1S).toString());
		} else {
			return "";
		}
	}
	public void setMINTIMETOTAL(String MINTIMETOTAL) {
		JaxRsResourceMethodStatsConfig.MINTIMETOTAL = MINTIMETOTAL;
	}
	public String getMINTIMETOTAL() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodStatsConfig.MINTIMETOTAL) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodStatsConfig.MINTIMETOTAL).toString());
		} else {
			return "";
		}
	}
	/**
	 * The REQUESTCOUNT accessors also use static keys of JaxRsResourceMethodStatsConfig. Resetting
	 * one here changes the key for every node of this class at once.
	 */
	public void setREQUESTCOUNTLAST15M(String REQUESTCOUNTLAST15M) {
		JaxRsResourceMethodStatsConfig.REQUESTCOUNTLAST15M = REQUESTCOUNTLAST15M;
	}
	public String getREQUESTCOUNTLAST15M() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodStatsConfig.REQUESTCOUNTLAST15M) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodStatsConfig.REQUESTCOUNTLAST15M).toString());
		} else {
			return "";
		}
	}
	public void setREQUESTCOUNTLAST15S(String REQUESTCOUNTLAST15S) {
		JaxRsResourceMethodStatsConfig.REQUESTCOUNTLAST15S = REQUESTCOUNTLAST15S;
	}
	public String getREQUESTCOUNTLAST15S() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodStatsConfig.REQUESTCOUNTLAST15S) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodStatsConfig.REQUESTCOUNTLAST15S).toString());
		} else {
			return "";
		}
	}
	public void setREQUESTCOUNTLAST1H(String REQUESTCOUNTLAST1H) {
		JaxRsResourceMethodStatsConfig.REQUESTCOUNTLAST1H = REQUESTCOUNTLAST1H;
	}
	public String getREQUESTCOUNTLAST1H() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodStatsConfig.REQUESTCOUNTLAST1H) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodStatsConfig.REQUESTCOUNTLAST1H).toString());
		} else {
			return "";
		}
	}
	public void setREQUESTCOUNTLAST1M(String REQUESTCOUNTLAST1M) {
		JaxRsResourceMethodStatsConfig.REQUESTCOUNTLAST1M = REQUESTCOUNTLAST1M;
	}
	public String getREQUESTCOUNTLAST1M() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodStatsConfig.REQUESTCOUNTLAST1M) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodStatsConfig.REQUESTCOUNTLAST1M).toString());
		} else {
			return "";
		}
	}
	public void setREQUESTCOUNTLAST1S(String REQUESTCOUNTLAST1S) {
		JaxRsResourceMethodStatsConfig.REQUESTCOUNTLAST1S = REQUESTCOUNTLAST1S;
	}
	public String getREQUESTCOUNTLAST1S() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodStatsConfig.REQUESTCOUNTLAST1S) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodStatsConfig.REQUESTCOUNTLAST1S).toString());
		} else {
			return "";
		}
	}
	public void setREQUESTCOUNTTOTAL(String REQUESTCOUNTTOTAL) {
		JaxRsResourceMethodStatsConfig.REQUESTCOUNTTOTAL = REQUESTCOUNTTOTAL;
	}
	public String getREQUESTCOUNTTOTAL() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodStatsConfig.REQUESTCOUNTTOTAL) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodStatsConfig.REQUESTCOUNTTOTAL).toString());
		} else {
			return "";
		}
	}
	/**
	 * The REQUESTRATE accessors keep the same rules. A rate stored as a Double is returned in
	 * Double.toString form, for example 0.5 stays 0.5.
	 */
	public void setREQUESTRATELAST15M(String REQUESTRATELAST15M) {
		JaxRsResourceMethodStatsConfig.REQUESTRATELAST15M = REQUESTRATELAST15M;
	}
	public String getREQUESTRATELAST15M() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodStatsConfig.REQUESTRATELAST15M) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodStatsConfig.REQUESTRATELAST15M).toString());
		} else {
			return "";
		}
	}
	public void setREQUESTRATELAST15S(String REQUESTRATELAST15S) {
		JaxRsResourceMethodStatsConfig.REQUESTRATELAST15S = REQUESTRATELAST15S;
	}
	public String getREQUESTRATELAST15S() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodStatsConfig.REQUESTRATELAST15S) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodStatsConfig.REQUESTRATELAST15S).toString());
		} else {
			return "";
		}
	}
	public void setREQUESTRATELAST1H(String REQUESTRATELAST1H) {
		JaxRsResourceMethodStatsConfig.REQUESTRATELAST1H = REQUESTRATELAST1H;
	}
	public String getREQUESTRATELAST1H() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodStatsConfig.REQUESTRATELAST1H) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodStatsConfig.REQUESTRATELAST1H).toString());
		} else {
			return "";
		}
	}
	public void setREQUESTRATELAST1M(String REQUESTRATELAST1M) {
		JaxRsResourceMethodStatsConfig.REQUESTRATELAST1M = REQUESTRATELAST1M;
	}
	public String getREQUESTRATELAST1M() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodStatsConfig.REQUESTRATELAST1M) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodStatsConfig.REQUESTRATELAST1M).toString());
		} else {
			return "";
		}
	}
	public void setREQUESTRATELAST1S(String REQUESTRATELAST1S) {
		JaxRsResourceMethodStatsConfig.REQUESTRATELAST1S = REQUESTRATELAST1S;
	}
	public String getREQUESTRATELAST1S() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodStatsConfig.REQUESTRATELAST1S) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodStatsConfig.REQUESTRATELAST1S).toString());
		} else {
			return "";
		}
	}
	public void setREQUESTRATETOTAL(String REQUESTRATETOTAL) {
		JaxRsResourceMethodStatsConfig.REQUESTRATETOTAL = REQUESTRATETOTAL;
	}
	public String getREQUESTRATETOTAL() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodStatsConfig.REQUESTRATETOTAL) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodStatsConfig.REQUESTRATETOTAL).toString());
		} else {
			return "";
		}
	}
	/**
	 * The getters from here on use keys defined on JaxRsResourceMethodConfig but read them from
	 * the same map filled by the stats config. If that map lacks these keys, they return an empty
	 * string. No setters exist for these keys.
	 */
	public String getAvgExecTime() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodConfig.AVG_EXEC_TIME_MS) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodConfig.AVG_EXEC_TIME_MS).toString());
		} else {
			return "";
		}
	}
	public String getTotalExecTime() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodConfig.TOTAL_EXE_TIME) != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodConfig.TOTAL_EXE_TIME).toString());
		} else {
			return "";
		}
	}
	public String getInvocationCount() {
		// The count is converted with toString like the statistics values, so -1 shows as n/a.
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodConfig.INVOCATION_COUNT)  != null) {
			return validateValue(m_attributeMap.get(JaxRsResourceMethodConfig.INVOCATION_COUNT).toString());
		} else {
			return "";
		}
	}
	public String getReturnType() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodConfig.RETURN_TYPE)  != null) {
			// Unlike the numeric getters, this casts the value to String. A non-String value
			// therefore throws ClassCastException instead of being converted.
			return validateValue((String) m_attributeMap.get(JaxRsResourceMethodConfig.RETURN_TYPE));
		} else {
			return "";
		}
	}
	public String getPath() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodConfig.PATH)  != null) {
			// Same cast rule as getReturnType. A path stored as -1 would be shown as n/a.
			return  validateValue((String) m_attributeMap.get(JaxRsResourceMethodConfig.PATH));
		} else {
			return "";
		}
	}
	public String getHttpMethod() {
		// Same cast rule. The HTTP method string is returned as stored unless it is -1.
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodConfig.HTTP_METHOD)  != null) {
			return validateValue((String) m_attributeMap.get(JaxRsResourceMethodConfig.HTTP_METHOD));
		} else {
			return "";
		}
	}
	/**
	 * Joins the produced media types with a space before each entry. For example,
	 * {"application/json", "text/xml"} gives " application/json text/xml" with a leading space. An
	 * empty array gives an empty string. This getter skips validateValue, so an entry of -1 is
	 * kept.
	 */
	public String getProducingMediaTypes() {
		if (null != m_attributeMap && m_attributeMap.get(JaxRsResourceMethodConfig.PRODUCING_MEDIA_TYPES) != null) {
			// The stored value must be a String array. Any other type throws ClassCastException.
			String [] types = ((String[]) m_attributeMap.get(JaxRsResourceMethodConfig.PRODUCING_MEDIA_TYPES));
			String result = "";
			// String concatenation appends a null element as the text null.
			for (int i=0; i < types.length; i++) {
				result +=  " " + types[i];
			}
			return result;
		} else {
			return "";
		}
	}

	// "-1" marks a value that is not available
	private String validateValue(String s){
		// equals is called on s, so s must not be null. Callers reach this point only after
		// checking that the map value is not null.
		if(s.equals("-1")){
			return N_A;
		}else{
			return s;
		}
	}
}
