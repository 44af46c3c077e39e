/*
 * Connection-backed discovery variant that WLDiscoveryFactory picks when a connection exists; it
 * keeps that connection and inherits the server-name lookup from WLDiscoveryBase.
 */
package oracle.sysman.emInternalSDK.sdkas.repoless.pojo.discovery.weblogic;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.Logger;

public class WLDiscoveryRepo extends WLDiscoveryBase {

	private static Logger s_log = Logger.getLogger(WLDiscoveryRepo.class);
	private static String sCls = "oracle.sysman.emInternalSDK.sdkas.repoless.pojo.discovery.weblogic.WLDiscoveryRepo";

	Connection m_con = null;
	public WLDiscoveryRepo(Connection pCon)
	{
		m_con = pCon;
	}
	/**
	 * Returns a fresh empty list whatever connection or partition is passed in.
	 */
	@Override
	public List<TargetInstance> getAllTargetsInPartition(Connection pCon,
			TargetInstance pPartitionTarget) throws Exception {
		return new ArrayList<TargetInstance>();
	}

}
