/*
 * Lists the eleven read-only policy statistics of a WebLogic web service port. The class offers
 * nothing for writing and names no child MBeans.
 */
package oracle.sysman.emas.model.wsmmt.config;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

/**
 * Policy runtime statistics of a WebLogic web service port: faults, violations and successes by kind.
 */
public class WseePortPolicyConfig extends AbstractConfig
{
	/**
	 * The constant name TOTAL_FAULTS stands for the attribute TotalSecurityFaults, not
	 * TotalFaults. Callers using this constant get the security fault count.
	 */
	public static final String TOTAL_FAULTS = "TotalSecurityFaults";
	public static final String POLICY_FAULTS = "PolicyFaults";
	public static final String TOTAL_VIOLATIONS = "TotalViolations";
	public static final String VIOLATION_AUTHEN = "AuthenticationViolations";
	public static final String VIOLATION_AUTHOR = "AuthorizationViolations";
	public static final String VIOLATION_CONFID = "ConfidentialityViolations";
	public static final String VIOLATION_INTEG = "IntegrityViolations";
	public static final String SUCCESS_AUTHEN = "AuthenticationSuccesses";
	public static final String SUCCESS_AUTHOR = "AuthorizationSuccesses";
	public static final String SUCCESS_CONFID = "ConfidentialitySuccesses";
	public static final String SUCCESS_INTEG = "IntegritySuccesses";

	/**
	 * Two fault counts come first, then the violation total. Then come the violations and
	 * successes for authentication, authorization, confidentiality and integrity, in that order
	 * each time.
	 */
	private final String[] m_readAttr = {TOTAL_FAULTS, POLICY_FAULTS, TOTAL_VIOLATIONS, VIOLATION_AUTHEN, VIOLATION_AUTHOR, VIOLATION_CONFID, VIOLATION_INTEG, SUCCESS_AUTHEN, SUCCESS_AUTHOR, SUCCESS_CONFID, SUCCESS_INTEG};
	private final String[] m_writeAttr = {};

	public WseePortPolicyConfig(MBeanServerConnection connection, ObjectName objectName)
	{
		super(connection, objectName);
	}

	public String[] getReadAttrsName()
	{
		return m_readAttr;
	}

	public String[] getWriteAttrsName()
	{
		return m_writeAttr;
	}

	public String getChildConfigMBeanAttrName()
	{
		// Null: the policy statistics have no child MBeans.
		return null;
	}
}
