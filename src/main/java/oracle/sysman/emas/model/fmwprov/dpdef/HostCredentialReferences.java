/*
 * Builds host credential references from a username and password, and turns the credential store's
 * checked EMCredentialException into the provisioning layer's TargetCreateException.
 */
package oracle.sysman.emas.model.fmwprov.dpdef;

import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialObjectFactory;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.types.host.HostCreds;
import oracle.sysman.emas.model.fmwprov.exceptions.TargetCreateException;

/**
 * The credential reference that the hosts' overridden-credentials factories keep.
 */
final class HostCredentialReferences
{
	private HostCredentialReferences()
	{
	}

	/**
	 * A new, unsaved host credential of username and password.
	 */
	static EMCredentialReference newHostCredential(String username, String password)
	{
		try
		{
			// The new HostCreds are wrapped with a default credential info and a default activity.
			return EMCredentialObjectFactory.createCredentialReferenceUsingNewCred(HostCreds.createHostCreds(username, password),
					EMCredentialObjectFactory.createCredentialInfo(), null, EMCredentialObjectFactory.createDefaultActivity());
		}
		catch (EMCredentialException e)
		{
			// TargetCreateException must be unchecked, since this method declares no exceptions;
			// the store's exception is kept as its cause.
			throw new TargetCreateException("Unable to create TargetHost object with invalid credentials", e);
		}
	}
}
