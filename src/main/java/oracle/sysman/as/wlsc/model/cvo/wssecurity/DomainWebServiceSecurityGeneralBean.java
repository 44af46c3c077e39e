/*
 * Carries two general web service security settings as plain strings, the policy selection
 * preference and the default credential provider STS URI, with no parsing or validation; both read
 * as null until their setters run.
 */
package oracle.sysman.as.wlsc.model.cvo.wssecurity;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class DomainWebServiceSecurityGeneralBean extends ConsoleValueObject{
	
	private String _policySelectionPreference;

	private String _defaultCredentialProviderSTSURI;	
	
	public String getPolicySelectionPreference()
	{
		return _policySelectionPreference;
	}
	public void setPolicySelectionPreference(String p_val)
	{
		_policySelectionPreference = p_val;
	}
	
	public String getDefaultCredentialProviderSTSURI()
	{
		return _defaultCredentialProviderSTSURI;
	}
	public void setDefaultCredentialProviderSTSURI(String p_val)
	{
		_defaultCredentialProviderSTSURI = p_val;
	}

}
