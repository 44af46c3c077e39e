/*
 * Holds a module name and a JAX-RS application name, and builds a node tree for that application
 * through a GCJaxRsAppSummaryBuilder. concreteInitializeData creates and builds the builder only
 * when the MBean server type is weblogic. The getters read from that builder under the same check,
 * and otherwise return null or an empty list. setDuration stores a duration name and, once a
 * builder exists, rebuilds it in place. concreteReset drops only the builder, so the names and the
 * duration survive for the next initialization.
 */
package oracle.sysman.emas.model.wsmmt.model.gc;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.gc.GCJaxRsAppSummaryBuilder;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;

public class GCJaxRsAppSummaryModel extends AbstractModel
{
	public static final String BEAN_NAME = "viewScope.emas_model_wsmmt_gc_jaxrs_app_summary_model";

	/**
	 * Null until concreteInitializeData runs on a weblogic server, and set back to null by
	 * concreteReset.
	 */
	private GCJaxRsAppSummaryBuilder m_builder = null;

	private String m_jaxRsAppName = null;
	private String m_moduleName = null;
	private String m_durationOption = null;

	/* (non-Javadoc)
	 * @see oracle.sysman.emas.model.wsmmt.model.AbstractModel#concreteInitializeData()
	 */
	@Override
	public void concreteInitializeData() throws Exception
	{
		// The names are copied into the builder's constructor here, so setModuleName and
		// setJaxRsAppName must run first; changing them later has no effect until the next
		// initialization.
		if (super.getMbeanServerType() == WsmUtil.MBeanServerType.weblogic) {
			m_builder = new GCJaxRsAppSummaryBuilder(this, m_moduleName, m_jaxRsAppName);
			m_builder.build();
		}
	}

	@Override
	public WSMMTNode getRoot()
	{
		if (super.getMbeanServerType() == WsmUtil.MBeanServerType.weblogic) {
			return m_builder.getResult();
		}
		else {
			return null;
		}
	}

	public WSMMTNode getJaxRsApp()
	{
		if (super.getMbeanServerType() == WsmUtil.MBeanServerType.weblogic) {
			return m_builder.getJaxRsApp();
		}
		else {
			return null;
		}
	}

	public List<WSMMTNode> getJaxRsResources()
	{
		if (super.getMbeanServerType() == WsmUtil.MBeanServerType.weblogic) {
			// Resources are the child nodes of the application node. Off weblogic a new empty list
			// is returned instead of null, so callers can iterate either way.
			return m_builder.getJaxRsApp().getChildren();
		}
		else {
			return new ArrayList<WSMMTNode>();
		}
	}

	@Override
	public void concreteReset() {
		// The names and duration are kept and reused by the next concreteInitializeData.
		m_builder = null;
	}
	
	public boolean isInRepoMode()
	{
		return !EMServletUtil.isEMRepositoryless();
	}

	public String getJaxRsAppName() {
		return m_jaxRsAppName;
	}

	public void setJaxRsAppName(final String jaxRsAppName) {
		// A null argument is ignored, so a name once set cannot be cleared through this setter.
		if (jaxRsAppName != null) {
			m_jaxRsAppName = jaxRsAppName;
		}
	}

	public String getModuleName() {
		return m_moduleName;
	}

	public void setModuleName(String moduleName) {
		if (moduleName != null) {
			m_moduleName = moduleName;
		}
	}

	public void setDuration(String duration)
	{
		String l_duration = duration;

		// Use 1 day as default if not set
		if (l_duration == null) {
			// For example, setDuration(null) stores the name of MetricUtil.Duration.ONE_DAY.
			l_duration = MetricUtil.Duration.ONE_DAY.name();
		}

		// Stored even when no builder exists yet; concreteInitializeData does not pass this value
		// to a newly created builder.
		m_durationOption = l_duration;

		if (m_builder != null) {
			// The same builder instance is rebuilt with the new duration, placed between the
			// inherited cleanUpMap and initAccessMap calls.
			m_builder.setDuration(l_duration);
			cleanUpMap();
			m_builder.build();
			// Rebuild the access information map after building.
			initAccessMap();
		}
	}

	public String getDuration()
	{
		return m_durationOption;
	}
}
