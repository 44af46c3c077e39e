/*
 * Holds module, JAX-RS application and resource names, and builds a node tree for one resource
 * through a GCJaxRsResourceSummaryBuilder. The builder is created and built in
 * concreteInitializeData only when the MBean server type is weblogic. The accessors for the
 * application node, the resource node and the resource's child nodes go through that builder under
 * the same check. Off weblogic they return null or an empty list. setDuration defaults a null
 * duration to ONE_DAY and rebuilds an existing builder, while concreteReset discards the builder
 * but keeps all names.
 */
package oracle.sysman.emas.model.wsmmt.model.gc;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.gc.GCJaxRsResourceSummaryBuilder;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;

public class GCJaxRsResourceSummaryModel extends AbstractModel
{
	public static final String BEAN_NAME = "viewScope.emas_model_wsmmt_gc_jaxrs_resource_summary_model";

	/**
	 * Null until a weblogic initialization and again after concreteReset; all accessors except the
	 * name and duration getters depend on it.
	 */
	private GCJaxRsResourceSummaryBuilder m_builder = null;

	private String m_jaxRsAppName = null;
	private String m_jaxRsResourceName = null;
	private String m_moduleName = null;

	private String m_durationOption = null;

	/* (non-Javadoc)
	 * @see oracle.sysman.emas.model.wsmmt.model.AbstractModel#concreteInitializeData()
	 */
	@Override
	public void concreteInitializeData() throws Exception
	{
		if (super.getMbeanServerType() == WsmUtil.MBeanServerType.weblogic) {
			// All three names are fixed in the builder at construction, so each setter must be
			// called before initialization for its value to be used.
			m_builder = new GCJaxRsResourceSummaryBuilder(this, m_moduleName, m_jaxRsAppName, m_jaxRsResourceName);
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

	public WSMMTNode getJaxRsResource()
	{
		if (super.getMbeanServerType() == WsmUtil.MBeanServerType.weblogic) {
			// The resource node is a separate value kept by the builder, not looked up from the
			// root on each call.
			return m_builder.getJaxRsResource();
		}
		else {
			return null;
		}
	}

	public List<WSMMTNode> getJaxRsResourceMothods()
	{
		if (super.getMbeanServerType() == WsmUtil.MBeanServerType.weblogic) {
			// The methods of the resource are the resource node's children, so this list reflects
			// only the builder's last build.
			return m_builder.getJaxRsResource().getChildren();
		}
		else {
			return new ArrayList<WSMMTNode>();
		}
	}

	@Override
	public void concreteReset() {
		// Names and duration remain set; only the built data is discarded.
		m_builder = null;
	}
	
	public boolean isInRepoMode()
	{
		return !EMServletUtil.isEMRepositoryless();
	}

	public String getJaxRsResourceName() {
		return m_jaxRsResourceName;
	}

	public void setJaxRsResourceName(String jaxRsResourceName) {
		// Null is ignored here and in the other name setters, so they can replace a value but
		// never clear it.
		if (jaxRsResourceName != null) {
			m_jaxRsResourceName = jaxRsResourceName;
		}
	}

	public String getJaxRsAppName() {
		return m_jaxRsAppName;
	}

	public void setJaxRsAppName(final String jaxRsAppName) {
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
			// A null argument becomes the name of MetricUtil.Duration.ONE_DAY, for example.
			l_duration = MetricUtil.Duration.ONE_DAY.name();
		}

		// Kept even without a builder, but a builder created later by concreteInitializeData does
		// not receive it.
		m_durationOption = l_duration;

		if (m_builder != null) {
			m_builder.setDuration(l_duration);
			// The inherited map cleanup runs before the rebuild, as in the application summary
			// model.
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
