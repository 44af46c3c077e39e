/*
 * Builds the business object that serves one Coherence target, choosing between two families of
 * implementations by whether the Enterprise Manager console runs without a repository. Callers use
 * the static getCoherenceBOBean with a target type string from CoherenceConstants and the target
 * instance; the constructor holds no state.
 */
package oracle.sysman.as.coherence.model.common;

import oracle.sysman.as.coherence.model.bo.DbApplicationBO;
import oracle.sysman.as.coherence.model.bo.DbCacheBO;
import oracle.sysman.as.coherence.model.bo.DbClusterBO;
import oracle.sysman.as.coherence.model.bo.DbNodeBO;
import oracle.sysman.as.coherence.model.bo.DbServiceBO;
import oracle.sysman.as.coherence.model.bo.ICoherenceBO;
import oracle.sysman.as.coherence.model.bo.RTCacheBO;
import oracle.sysman.as.coherence.model.bo.RTClusterBO;
import oracle.sysman.as.coherence.model.bo.RTDomainPartitionBO;
import oracle.sysman.as.coherence.model.bo.RTNodeBO;
import oracle.sysman.as.coherence.model.bo.RTPartitionCacheBO;
import oracle.sysman.as.coherence.model.bo.RTServiceBO;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.svlt.EMServletUtil;

public class BOFactoryBean {

	public BOFactoryBean() {
	}

	/**
	 * Target types match case-insensitively, so "ORACLE_COHERENCE_NODE" also yields a node object.
	 * A null cohType throws NullPointerException, and an unrecognised type returns null, so
	 * callers must check the result.
	 */
	public static ICoherenceBO getCoherenceBOBean(String cohType, TargetInstance target) {
		ICoherenceBO bo = null;
		// With a repository, application targets are supported but cache partition and domain
		// partition types fall through to null; without one, the reverse holds.
		if (!EMServletUtil.isEMRepositoryless()) {
			if (cohType.equalsIgnoreCase(CoherenceConstants.ORACLE_COHERENCE_CLUSTER)) {
				bo = new DbClusterBO(target);
			} else if (cohType.equalsIgnoreCase(CoherenceConstants.ORACLE_COHERENCE_NODE)) {
				bo = new DbNodeBO(target);
			} else if (cohType.equalsIgnoreCase(CoherenceConstants.ORACLE_COHERENCE_CACHE)) {
				bo = new DbCacheBO(target);
			} else if (cohType.equalsIgnoreCase(CoherenceConstants.ORACLE_COHERENCE_APPLICATION)) {
				bo = new DbApplicationBO(target);
			} else if (cohType.equalsIgnoreCase(CoherenceConstants.ORACLE_COHERENCE_SERVICE)) {
				bo = new DbServiceBO(target);
			}
		} else {
			if (cohType.equalsIgnoreCase(CoherenceConstants.ORACLE_COHERENCE_CLUSTER)) {
				bo = new RTClusterBO(target);
			} else if (cohType.equalsIgnoreCase(CoherenceConstants.ORACLE_COHERENCE_NODE)) {
				bo = new RTNodeBO(target);
			} else if (cohType.equalsIgnoreCase(CoherenceConstants.ORACLE_COHERENCE_CACHE)) {
				bo = new RTCacheBO(target);
			} else if (cohType.equalsIgnoreCase(CoherenceConstants.ORACLE_COHERENCE_SERVICE)) {
				bo = new RTServiceBO(target);
			} else if (cohType.equalsIgnoreCase(CoherenceConstants.ORACLE_COHERENCE_CACHE_PARTITION)) {
				bo = new RTPartitionCacheBO(target);
			} else if (cohType.equalsIgnoreCase(CoherenceConstants.WEBLOGIC_DOMAIN_PARTITION)) {
				bo = new RTDomainPartitionBO(target);
			}
		}

		return bo;
	}
}
