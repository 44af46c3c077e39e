/*
 * Collects every target reachable from a partition's members, then appends the server hosting each
 * application and the cluster hosting each cluster application. getAllTargetsInPartition resolves
 * each direct member through TargetManager and hands it to getAllNestedMembers, which walks
 * "member" associations depth-first into one shared list. A second pass scans that list using the
 * type checks inherited from WLDiscoveryBase.
 */
package oracle.sysman.emInternalSDK.sdkas.repoless.pojo.discovery.weblogic;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.LogHelper;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

public class WLDiscoveryRepoless extends WLDiscoveryBase
{

	private static Logger s_log = Logger.getLogger(WLDiscoveryRepoless.class);
	private static String sCls = "oracle.sysman.emInternalSDK.sdkas.repoless.pojo.discovery.weblogic.WLDiscoveryRepoless";


	/**
	 * pPartitionTarget must be non-null, since its name is logged first; a partition with null
	 * members yields an empty list.
	 */
	@Override
	public List<TargetInstance> getAllTargetsInPartition( Connection pCon, TargetInstance pPartitionTarget) throws Exception
	{
		String lMthd = "getAllTargetsInPartition";

		LogHelper.log(s_log, Level.FINEST, sCls, lMthd, "Get targets for Partition target: " + pPartitionTarget.getName() + ":"
				+ pPartitionTarget.getType());

		List<TargetInstance> retu = new ArrayList<TargetInstance>();

		Collection<Member> lMembers = pPartitionTarget.getMembers();
		if (lMembers == null)
		{
			return retu;
		}
		LogHelper.log(s_log, Level.FINEST, sCls, lMthd, "Get members for partition taget");

		TargetManager lMngr = TargetManager.getInstance();
		for (Member lMem : lMembers)
		{
		    // retu is passed in and returned, so all member trees build up in one list in member
		    // order.
		    TargetInstance rootInstance = lMngr.getTargetInstance(lMem.getName(), lMem.getType());
		    retu = getAllNestedMembers(rootInstance, retu);
			
		}
		
		
		// Hosts are gathered apart and appended only after the scan, so the loop never changes the
		// list it iterates over.
		List<TargetInstance> lServers = new ArrayList<TargetInstance>();
		List<TargetInstance> lClusters = new ArrayList<TargetInstance>();
		for (TargetInstance lInst : retu )
		{
			if(lInst.getType().equals("j2ee_application") || isCustomJ2EEApp(lInst))
			{
				LogHelper.log(s_log, Level.FINEST, sCls, lMthd, "Check servers for Application target: " + lInst.getName() + ":"
					+ lInst.getType());
				Collection<CompositeTarget> lMemberships = lInst.getMemberships();
				if (lMemberships == null)
				{
					// This continue also skips the cluster-application check below for the same
					// instance.
					continue;
				}
				for (CompositeTarget lMem : lMemberships)
				{
					if (lMem.getType().equals("weblogic_j2eeserver"))
					{
						TargetInstance lServerTarget = lMngr.getTargetInstance(lMem.getName(), lMem.getType());
						LogHelper.log(s_log, Level.FINEST, sCls, lMthd, "Adding server target: " + lServerTarget.getName() + ":"
							+ lServerTarget.getType());
						lServers.add(lServerTarget);
						// Only the first weblogic_j2eeserver membership is used; a server shared
						// by several applications is appended once per application.
						break;
					}
				}
			
			}
			// A separate if rather than an else, so one instance can add both a server and a
			// cluster.
			if(lInst.getType().equals("j2ee_application_cluster") ||isCustomJ2EEClusterApp(lInst) )
			{
			
				LogHelper.log(s_log, Level.FINEST, sCls, lMthd, "Check cluster for cluster app target: " + lInst.getName()
						+ ":" + lInst.getType());
					Collection<CompositeTarget> lMemberships = lInst.getMemberships();
					if (lMemberships == null)
					{
						continue;
					}
					for (CompositeTarget lMem : lMemberships)
					{
						if (lMem.getType().equals("weblogic_cluster"))
						{
							TargetInstance lClusterTarget = lMngr.getTargetInstance(lMem.getName(), lMem.getType());
							LogHelper.log(s_log, Level.FINEST, sCls, lMthd, "Adding cluster target: " + lClusterTarget.getName()
									+ ":" + lClusterTarget.getType());
							lClusters.add(lClusterTarget);
							break;
						}
					}
			}
				
		}


		// Result order is collected targets, then servers, then clusters.
		retu.addAll(lServers);
		retu.addAll(lClusters);
		return retu;
	}
	
	/**
	 * Appends rootInstance, then its descendants reached through "member" associations, to
	 * allTargets and returns that same list.
	 */
	private List<TargetInstance> getAllNestedMembers(TargetInstance rootInstance, List<TargetInstance> allTargets) throws Exception {
		String lMthd = "getAllNestedMembers";
		TargetManager lMngr = TargetManager.getInstance();
	    LogHelper.log(s_log, Level.FINEST, sCls, lMthd, "Adding target and process: " + rootInstance.getName() + ":"
				+ rootInstance.getType());
		allTargets.add(rootInstance);
		
		Vector lMembers = rootInstance.getMembers();
		Set <TargetInstance> memberTargetInstanceList = new HashSet <TargetInstance>();
		int lMemberSize = 0;
		if (lMembers != null ) { lMemberSize = lMembers.size() ; }
		boolean hasMembers = lMemberSize > 0 ;
		 // level 1 members
		while (hasMembers) {
		   for(int kk = 0; kk < lMemberSize; kk++)
		   {
			  Member lMem = (Member) lMembers.get(kk);
			  String assoc=lMem.getAssociation();
			  // Members with any other association are neither added nor descended into.
			  if(assoc.equals("member"))
			  {
				 TargetInstance memberTI = lMngr.getTargetInstance(lMem.getName(), lMem.getType());
				 memberTargetInstanceList.add(memberTI);
				 LogHelper.log(s_log, Level.FINEST, sCls, lMthd, "Adding target: " + memberTI.getName() + ":"
					    + memberTI.getType());
				 allTargets.add(memberTI);
			  }
		    }
			// The while body runs only once: hasMembers is cleared here and never set again, so
			// the recursion below handles deeper levels.
			hasMembers = false;
			for (TargetInstance ti : memberTargetInstanceList)
			{
				lMembers = ti.getMembers();
				if (lMembers != null && lMembers.size() > 0  )
				{
					
					// The recursive call re-adds ti as its own root at this index, and removing it
					// keeps ti listed once. Example: for D with member A1, and A1 with member S,
					// the list holds [D, A1]. A1 is re-added at index 2 and S at index 3, then
					// index 2 is removed, leaving [D, A1, S].
					int lRootIdx = allTargets.size();
					getAllNestedMembers(ti, allTargets);
					allTargets.remove(lRootIdx);
					
				}
			}
			 
		   
		}
	   return allTargets;	

	}
}
