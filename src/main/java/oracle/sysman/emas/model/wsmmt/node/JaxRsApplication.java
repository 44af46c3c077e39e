/*
 * Represents a JAX-RS application node whose metrics and descriptive data come from an attribute
 * map that is read once from its config at construction. Each getter looks up one key in that map
 * and falls back to 0 or "" when the map or the entry is missing. The WADL, target and
 * service-name values are set from outside and are stored apart from the map. During a visitor
 * traversal, visitJaxRsApplication runs before the children are visited.
 */
package oracle.sysman.emas.model.wsmmt.node;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;
import oracle.sysman.emas.model.wsmmt.config.JaxRsApplicationConfig;
import oracle.sysman.emas.sdk.model.LabelValuePair;

public class JaxRsApplication extends PolicyContainer {
	/**
	 * Snapshot taken in the config constructor, and null when the node is built from a name only.
	 * getWadlUri (with no WADL set), getProperties and both registered-class getters read it with
	 * no null check, so they need the config constructor.
	 */
	private Hashtable<String, Object> m_attributeMap = null;

	private JaxRsApplicationConfig m_config = null;

	private String m_wadl = null;

	private String m_targetName = null;

	private String m_targetType = null;

	private String m_emServcieName = null;

	public JaxRsApplication(String name) {
		super(name);
	}

	public JaxRsApplication(String name, JaxRsApplicationConfig config) {
		super(name);
		// A null config leaves both m_config and m_attributeMap null, and getMbeanObjectName then
		// needs m_config.
		if (config != null) {
			m_config = config;
			m_attributeMap = m_config.getReadAttributeMap();
		}
	}

	@Override
	public void accept(IWSMMTNodeVisitor visitor) {
		// The visitor sees the application before any of its children.
		visitor.visitJaxRsApplication(this);
		super.acceptChildren(visitor);
	}

	@Override
	public String getType() {
		return "jaxrs_app";
	}

	public String getMbeanObjectName() {
		return m_config.getMbeanObjectName().getCanonicalName();
	}

	/**
	 * setWadl and setWadlUri write the same field, so whichever is called last wins, and getWadl
	 * and getWadlUri both return it.
	 */
	public void setWadl(String wadl) {
		this.m_wadl = wadl;
	}

	public String getWadl() {
		return this.m_wadl;
	}

	public void setEmServcieName(String m_emServcieName) {
		this.m_emServcieName = m_emServcieName;
	}

	public String getEmServcieName() {
		return this.m_emServcieName;
	}

	@Override
	public float getAvgExecTime() {

		if (m_attributeMap != null && m_attributeMap.get(JaxRsApplicationConfig.AVG_EXEC_TIME_MS) != null) {
			// The map stores a Long, which is unboxed and widened to float, so 12L becomes 12.0f.
			return (Long) m_attributeMap.get(JaxRsApplicationConfig.AVG_EXEC_TIME_MS);
		}
		return 0;
	}

	public long getErrorCount() {
		if (m_attributeMap != null && m_attributeMap.get(JaxRsApplicationConfig.ERROR_COUNT) != null) {
			long count = (Long) m_attributeMap.get(JaxRsApplicationConfig.ERROR_COUNT);
			// A negative count is reported as 0, so -1 becomes 0.
			if (count < 0) {
				return 0;
			}
			return count;
		}
		return 0;
	}

	@Override
	public long getInvocationCount() {
		if (m_attributeMap != null && m_attributeMap.get(JaxRsApplicationConfig.INVOCATION_COUNT) != null) {
			return (Long) m_attributeMap.get(JaxRsApplicationConfig.INVOCATION_COUNT);
		}
		return 0;
	}

	public void setTargetName(String targetName) {
		this.m_targetName = targetName;
	}

	public String getTargetName() {
		return this.m_targetName;
	}

	public void setTargetType(String targetType) {
		this.m_targetType = targetType;
	}

	public String getTargetType() {
		return this.m_targetType;
	}

	public void setWadlUri(String wadl) {
		this.m_wadl = wadl;
	}

	public String getWadlUri() {
		// Lookup order: an explicitly set WADL comes first, then the map entry's toString, then
		// the literal "Unavailable".
		if (m_wadl != null) {
			return m_wadl;
		} else {
			if (m_attributeMap.containsKey(JaxRsApplicationConfig.WADLURI)) {
				return (m_attributeMap.get(JaxRsApplicationConfig.WADLURI)).toString();
			} else {
				return "Unavailable";
			}
		}
	}

	public List<LabelValuePair> getProperties() {
		Map temp = new HashMap();
		// The map value is read as a raw Map. Each key and value becomes a label and value through
		// toString, in the map's iteration order.
		temp = (Map) m_attributeMap.get(JaxRsApplicationConfig.PROPERTIES);
		@SuppressWarnings("unchecked")
		List<LabelValuePair> lvProps = new ArrayList<LabelValuePair>();
		Iterator it = temp.entrySet().iterator();
		while (it.hasNext()) {
			LabelValuePair tempPair = new LabelValuePair();
			Map.Entry pairs = (Map.Entry) it.next();
			tempPair.setLabel(pairs.getKey().toString());
			tempPair.setValue(pairs.getValue().toString());
			lvProps.add(tempPair);
		}
		return lvProps;
	}

	@SuppressWarnings("unchecked")
	public List<LabelValuePair> getAllRegisteredClasses() {
		Set temp = new HashSet();
		temp = (Set) m_attributeMap.get(JaxRsApplicationConfig.ALL_REGISTERED_CLASSES);
		@SuppressWarnings("unchecked")
		List<LabelValuePair> lvProps = new ArrayList<LabelValuePair>();
		Iterator it = temp.iterator();
		// Labels are 1-based positions in the iterator's order, so three classes get "1", "2" and
		// "3". The numbering follows the stored set's iteration order, not any sort.
		int i = 1;
		while (it.hasNext()) {
			LabelValuePair tempPair = new LabelValuePair();
			Object o = it.next();
			tempPair.setLabel(Integer.toString(i));
			i++;
			tempPair.setValue(o.toString());
			lvProps.add(tempPair);
		}
		return lvProps;
	}

	@SuppressWarnings("unchecked")
	public List<LabelValuePair> getRegisteredClasses() {
		Set temp = new HashSet();
		temp = (Set) m_attributeMap.get(JaxRsApplicationConfig.REGISTERED_CLASSES);
		@SuppressWarnings("unchecked")
		List<LabelValuePair> lvProps = new ArrayList<LabelValuePair>();
		Iterator it = temp.iterator();
		// This uses the same numbering scheme as getAllRegisteredClasses but reads the
		// REGISTERED_CLASSES entry.
		int i = 1;
		while (it.hasNext()) {
			LabelValuePair tempPair = new LabelValuePair();
			Object o = it.next();
			tempPair.setLabel(Integer.toString(i));
			i++;
			tempPair.setValue(o.toString());
			lvProps.add(tempPair);
		}
		return lvProps;
	}

	public String getApplicationClass() {
		if (m_attributeMap != null && m_attributeMap.get(JaxRsApplicationConfig.APPLICATION_CLASS) != null) {
			return (String) m_attributeMap.get(JaxRsApplicationConfig.APPLICATION_CLASS);
		}
		// An empty string, not null, marks a missing application class.
		return "";
	}

	@Override
	public boolean isContainer() {
		// Reports false even though the class extends PolicyContainer.
		return false;
	}

	/**
	 * Only setIsPolicySupportReady changes this flag, and it starts as false.
	 */
	private boolean m_isPolicySupportReady = false;

	public boolean getIsPolicySupportReady() {
		return m_isPolicySupportReady;
	}

	public void setIsPolicySupportReady(boolean val) {
		m_isPolicySupportReady = val;
	}

}
