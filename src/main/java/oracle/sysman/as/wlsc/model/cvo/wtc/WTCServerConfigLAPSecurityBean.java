/*
 * Holds the security settings of a WTC local access point for the console: security mode,
 * encryption bit bounds, SSL use, keystore location, and the identity and trust keystore names,
 * passphrases and a private key alias. Every value, including the numeric-looking bit bounds and
 * useSSL, is a String stored as given. Each passphrase has a matching confirm field, and the bean
 * never compares the pair, so any match check must happen in the code that reads them.
 */
package oracle.sysman.as.wlsc.model.cvo.wtc;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class WTCServerConfigLAPSecurityBean extends ConsoleValueObject {
	
	private String security;
	
	/**
	 * minEncryptBits and maxEncryptBits are Strings, so nothing here parses them or checks their
	 * order; a min of "128" with a max of "40" is stored just as readily as the reverse.
	 */
	private String minEncryptBits;
	private String maxEncryptBits;
	/**
	 * useSSL is text, not a boolean, so callers decide which strings count as on or off.
	 */
	private String useSSL;
	private String keystoresLocation;
	
	/**
	 * Identity keystore group: file name, passphrase with its confirmation, private key alias, and
	 * private key passphrase with its confirmation, each returned exactly as it was set.
	 */
	private String identityKeystoreFileName;
	private String identityKeyStorePassPhrase;
	private String confirmIdentityKeyStorePassPhrase;
	private String privateKeyAlias;
	private String privateKeyPassPhrase;
	private String confirmPrivateKeyPassPhrase;
	
	/**
	 * Trust keystore group mirrors the identity group without an alias: file name, passphrase and
	 * its confirmation.
	 */
	private String trustKeyStoreFileName;
	private String trustKeyStorePassPhrase;
	private String confirmTrustKeyStorePassPhrase;
	
	public String getSecurity() {
		return security;
	}
	public void setSecurity(String val) {
		this.security = val;
	}
	
	public String getMinEncryptBits() {
		return minEncryptBits;
	}
	public void setMinEncryptBits(String val) {
		this.minEncryptBits = val;
	}
	
	public String getMaxEncryptBits() {
		return maxEncryptBits;
	}
	public void setMaxEncryptBits(String val) {
		this.maxEncryptBits = val;
	}
	
	public String getUseSSL() {
		return useSSL;
	}
	public void setUseSSL(String val) {
		this.useSSL = val;
	}
	
	public String getKeystoresLocation() {
		return keystoresLocation;
	}
	public void setKeystoresLocation(String val) {
		this.keystoresLocation = val;
	}
	
	public String getIdentityKeystoreFileName() {
		return identityKeystoreFileName;
	}
	public void setIdentityKeystoreFileName(String val) {
		this.identityKeystoreFileName = val;
	}

	public String getIdentityKeyStorePassPhrase() {
		return identityKeyStorePassPhrase;
	}
	public void setIdentityKeyStorePassPhrase(String val) {
		this.identityKeyStorePassPhrase = val;
	}

	public String getConfirmIdentityKeyStorePassPhrase() {
		return confirmIdentityKeyStorePassPhrase;
	}
	public void setConfirmIdentityKeyStorePassPhrase(String val) {
		this.confirmIdentityKeyStorePassPhrase = val;
	}
	
	public String getPrivateKeyAlias() {
		return privateKeyAlias;
	}
	public void setPrivateKeyAlias(String val) {
		this.privateKeyAlias = val;
	}
	
	public String getPrivateKeyPassPhrase() {
		return privateKeyPassPhrase;
	}
	public void setPrivateKeyPassPhrase(String val) {
		this.privateKeyPassPhrase = val;
	}

	public String getConfirmPrivateKeyPassPhrase() {
		return confirmPrivateKeyPassPhrase;
	}
	public void setConfirmPrivateKeyPassPhrase(String val) {
		this.confirmPrivateKeyPassPhrase = val;
	}
	
	public String getTrustKeyStoreFileName() {
		return trustKeyStoreFileName;
	}
	public void setTrustKeyStoreFileName(String val) {
		this.trustKeyStoreFileName = val;
	}

	public String getTrustKeyStorePassPhrase() {
		return trustKeyStorePassPhrase;
	}
	public void setTrustKeyStorePassPhrase(String val) {
		this.trustKeyStorePassPhrase = val;
	}

	public String getConfirmTrustKeyStorePassPhrase() {
		return confirmTrustKeyStorePassPhrase;
	}
	public void setConfirmTrustKeyStorePassPhrase(String val) {
		this.confirmTrustKeyStorePassPhrase = val;
	}
}
