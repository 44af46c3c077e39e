/*
 * Builds a web service node with its port from an MBean object name, using a GCJRFWSPortBuilder.
 * initializeData is overridden to skip reloading when the previous load finished within the block
 * interval. Otherwise it runs the inherited map cleanup, concreteInitializeData, the access map
 * and the permission setup in that order. concreteInitializeData splits the stored name on commas
 * and hands its first two parts to the builder. setGcDuration rebuilds an existing builder with a
 * new duration.
 */
package oracle.sysman.emas.model.wsmmt.model.gc;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.gc.GCJRFWSPortBuilder;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.model.wsmmt.node.Port;
import oracle.sysman.emas.model.wsmmt.node.WebService;
import oracle.sysman.emas.model.wsmmt.util.Util;

public class GCPortModel extends AbstractModel
{
	public static final String BEAN_NAME = "viewScope.emas_model_wsmmt_gc_port_model";
	public String getBeanName() {
		return BEAN_NAME;
	}

	private GCJRFWSPortBuilder m_builder = null;
	private String m_mbeanObjectName = null;
	/**
	 * Time in milliseconds at which the last initializeData finished, whether it succeeded or not;
	 * 0 lets the first call load.
	 */
	private long m_lastFinishTime = 0L;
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

	public WebService getWebService()
	{
		return (WebService) m_builder.getResult();
	}

	public Port getPort()
	{
		// The port is taken as the first child of the web service node, cast to Port.
		return (Port) m_builder.getResult().getChildren().get(0);
	}

	@Override
	public void initializeData() {
		try {
			// Skip reloading if the last load finished within the block interval
			if (System.currentTimeMillis() - m_lastFinishTime < getBlockInterval()) {
				return;
			}

			cleanUpMap();

			concreteInitializeData();
			// Initialize access information map
			initAccessMap();
			super.initPermission();
		} catch (EMSystemException emas) {
			// EMSystemException is passed on to the caller; any other Throwable is only logged, so
			// the page keeps whatever data it had.
			throw emas;
		} catch (Throwable e) {
			Util.getLogger().severe("Error occurs for getting data", e);
		} finally {
			// Set in finally, so a failed load also starts a new block interval.
			m_lastFinishTime = System.currentTimeMillis();
		}
	}

	@Override
	public void concreteInitializeData() throws Exception
	{
		// Without a name nothing is built and any previous builder stays in place.
		if (m_mbeanObjectName == null) {
			return;
		}
		// For a name "a,b,c" the builder gets "a" and "b"; any further parts are ignored.
		final String[] nameParts = m_mbeanObjectName.split(",");
		m_builder = new GCJRFWSPortBuilder(this, nameParts[0], nameParts[1]);
		m_builder.build();
	}

	@Override
	public void concreteReset() {
		// Only the name is cleared; the builder and its result remain until the next successful
		// concreteInitializeData.
		m_mbeanObjectName = null;
	}

	public String getMbeanObjectName()
	{
		return m_mbeanObjectName;
	}

	public boolean getIsSOA()
	{
		// Returns false in every case.
		return false;
	}

	public void setMbeanObjectName(final String mbeanObjectName)
	{
		if (mbeanObjectName != null) {
			m_mbeanObjectName = mbeanObjectName;
		}
	}

	public void setGcDuration(String duration)
	{
		String l_duration = duration;

		// Use 1 day as default if not set
		if (l_duration == null) {
			// A null duration becomes the name of MetricUtil.Duration.ONE_DAY.
			l_duration = MetricUtil.Duration.ONE_DAY.name();
		}

		m_durationOption = l_duration;

		if (m_builder != null) {
			// Unlike setDuration in the other models, this rebuild does not call cleanUpMap or
			// initAccessMap.
			m_builder.setDuration(l_duration);
			m_builder.build();
		}
	}

	public String getGcDuration()
	{
		return m_durationOption;
	}
}
