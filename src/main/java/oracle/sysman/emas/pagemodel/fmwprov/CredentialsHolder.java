/*
 * Holds a credential option string, defaulting to "override", and a working directory, defaulting
 * to an empty string.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

public class CredentialsHolder {
	private String credOption = "override";
	private String workingDir = "";

	public void setCredOption(String credOption) {
		this.credOption = credOption;
	}

	public String getCredOption() {
		return this.credOption;
	}

	public void setWorkingDir(String workingDir) {
		this.workingDir = workingDir;
	}

	public String getWorkingDir() {
		return this.workingDir;
	}
}
