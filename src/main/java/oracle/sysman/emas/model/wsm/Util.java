package oracle.sysman.emas.model.wsm;

import java.util.Collection;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;

public class Util {
	static final Logger s_log = Logger.getLogger(Util.class);

	/**
	 * This method extracts domain name from target name
	 * 
	 * @param targetName
	 * @param targetType
	 * @return domainNameString
	 */
	public static String getDomainName(String targetName, String targetType) {
		if (isDomainTargetType(targetType)) {
			return targetName; // This is for domain
		}
		try {
			// Only a single associated "farm" target is accepted. Zero, several, or a null
			// collection yield null.
			Collection<TargetInstance> targetInstances = TargetManager.getInstance().getAssociatedTargets(targetName,
					targetType, "farm");
			if (targetInstances == null || targetInstances.size() != 1)
				return null;

			Object targetArr[] = targetInstances.toArray();
			TargetInstance targetInstance = (TargetInstance) targetArr[0];

			if (targetInstance == null) {
				return null;
			}

			return targetInstance.getName();

		} catch (Exception e) {
			// Any failure of the lookup is reported as null rather than thrown, so callers must
			// handle null.
			return null;
		}

	}

	private static boolean isDomainTargetType(String targetType) {
		boolean ret = false;
		if (targetType != null && targetType.equals("weblogic_domain")) {
			ret = true;
		}
		return ret;
	}

	/*
	 * Get the simple domain name for a given target
	 */
	public static String getSimpleDomainName(String targetName, String targetType) {
		// A null domain name from getDomainName is passed through and returned as null.
		return getSimpleDomainName(getDomainName(targetName, targetType));
	}

	/*
	 * Get the simple domain name from a full domain name
	 */
	public static String getSimpleDomainName(String p_domainName) {
		if (p_domainName == null || p_domainName.isEmpty()) {
			return p_domainName;
		}
		// split drops trailing empty strings, so "a/b/" yields "b", while getLeafPathName yields
		// "" for the same input.
		String[] domainNameParts = p_domainName.split("/");
		return domainNameParts[domainNameParts.length - 1];
	}

	/*
	 * Get the leaf node name from the full path
	 */
	public static String getLeafPathName(String pathString) {
		// Null or blank input is returned unchanged, without trimming.
		if (pathString == null || pathString.trim().length() <= 0) {
			return pathString;
		}
		String trimmedStr = pathString.trim();

		if (trimmedStr.contains("/")) {
			trimmedStr = trimmedStr.substring(trimmedStr.lastIndexOf("/") + 1);
		}

		return trimmedStr;

	}

	public static String getInferredPolicyAppName(String targetName, String targetType) {
		String simpleAppName = null;

		// Retrieve the application target and get the attribute on simple application name
		TargetInstance tgtInst = TargetUtil.getTargetAfterRefresh(targetName, targetType);
		if (tgtInst != null) {
			simpleAppName = tgtInst.getProperty("simpleAppName");
		}
		if (simpleAppName == null) {
			// The target property has not been set, infer the name from the target name instead.
			simpleAppName = Util.getInferredPolicyAppName(targetName);
		}

		return simpleAppName;

	}

	public static String getInferredPolicyAppName(String targetName) {
		String inferredName = Util.getLeafPathName(targetName);

		// Try to extract the application name and perform inferred application association
		int indexOfSep = inferredName.indexOf("#");
		// "#" takes precedence over "(". A separator at position 0 is ignored, so the whole name
		// is kept. For example, "/d/app#v1" gives "app" and "app(2)" gives "app".
		if (indexOfSep > 0) {
			inferredName = inferredName.substring(0, indexOfSep);
		} else {
			// Try another separator
			indexOfSep = inferredName.indexOf("(");
			if (indexOfSep > 0) {
				inferredName = inferredName.substring(0, indexOfSep);
			}
		}
		return inferredName;

	}

	public static String[] getPolicySubjectResourcePatterns(MBeanServerConnection conn, ObjectName policyAppObjectName) {
		String[] result;
		try {
			Object[] l_params = new Object[] { null, 0, 0 };
			// Each entry here must match the parameter at the same position in l_params.
			String[] l_clss = new String[] { "java.lang.String", "int", "int" };

			// signature: getPolicySubjectResourcePatterns(String
			// patternType, int start, int maxReturns)
			result = (String[]) conn.invoke(policyAppObjectName, "getPolicySubjectResourcePatterns", l_params, l_clss);
		} catch (Exception exp) {

			// Any invocation failure returns null, not an empty array.
			result = null;
		}
		return result;
	}

}
