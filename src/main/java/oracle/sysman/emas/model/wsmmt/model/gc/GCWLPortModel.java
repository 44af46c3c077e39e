/*
 * Builds a WebLogic web service node and its port from an MBean object name, using a
 * GCJEEWSPortBuilder. concreteInitializeData splits the stored name on commas and passes the first
 * two parts to the builder before building. The name can be set directly or through an encoded
 * form that WsmUtil decodes. setDuration defaults a null value to ONE_DAY and, once a builder
 * exists, rebuilds it between the inherited map cleanup and the access map setup.
 */
package oracle.sysman.emas.model.wsmmt.model.gc;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.gc.GCJEEWSPortBuilder;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.model.wsmmt.node.WLPort;
import oracle.sysman.emas.model.wsmmt.node.WLWebService;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;

public class GCWLPortModel extends AbstractModel
{
	public static final String BEAN_NAME = "viewScope.emas_model_wsmmt_gc_wl_port_model";

	public String getBeanName()
	{
		return BEAN_NAME;
	}

	/**
	 * Created by concreteInitializeData and not cleared by concreteReset, so it keeps the last
	 * built result.
	 */
	private GCJEEWSPortBuilder m_builder = null;
	private String m_mbeanObjectName = null;
	private String m_durationOption = null;

	@Override
	public WSMMTNode getRoot()
	{
		if (m_builder == null) {
			return null;
		}
		else {
			return m_builder.getResult();
		}
	}

	public WLWebService getWebService()
	{
		return (WLWebService) m_builder.getResult();
	}

	public WLPort getPort()
	{
		// The port comes from the builder directly, not from the children of the root node.
		return m_builder.getPort();
	}

	@Override
	public void concreteInitializeData() throws Exception
	{
		// The name must be set before initialization; for "a,b,c" the builder gets "a" and "b" and
		// the rest is ignored.
		final String[] nameParts = m_mbeanObjectName.split(",");
		m_builder = new GCJEEWSPortBuilder(this, nameParts[0], nameParts[1]);
		m_builder.build();
	}

	@Override
	public void concreteReset() {
		// Clears the name only; getRoot still returns the previous builder's result.
		m_mbeanObjectName = null;
	}

	
	public String getMbeanObjectName()
	{
		return m_mbeanObjectName;
	}

	public String getEncodedMbeanObjectName()
	{
		// Encodes the stored decoded name with WsmUtil, the inverse of setEncodedMbeanObjectName.
		return WsmUtil.encodeMbeanObjectName(m_mbeanObjectName);

	}

	public void setMbeanObjectName(final String mbeanObjectName)
	{
		if (mbeanObjectName != null) {
			m_mbeanObjectName = mbeanObjectName;
		}
	}

	public void setEncodedMbeanObjectName(final String mbeanObjectName)
	{
		if (mbeanObjectName != null) {
			// The decoded form is what gets stored, so getMbeanObjectName returns the plain name.
			m_mbeanObjectName = WsmUtil.decodeMbeanObjectName(mbeanObjectName);
		}
	}

	public String getBaseURL()
	{
		// Read from the builder, so it is only available after concreteInitializeData has run.
		return m_builder.getServerURL();
	}

	public void setDuration(String duration)
	{
		String l_duration = duration;

		// Use 1 day as default if not set
		if (l_duration == null) {
			l_duration = MetricUtil.Duration.ONE_DAY.name();
		}

		// Stored even if no builder exists yet; a builder created later does not receive it.
		m_durationOption = l_duration;

		if (m_builder != null) {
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
