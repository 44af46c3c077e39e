/*
 * Represents one row of the WTC exported services table: resource name, local access point,
 * ejbName and remote name, all strings that are set and read without checks and stay null until
 * set.
 */
package oracle.sysman.as.wlsc.model.cvo.wtc;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class WTCServerConfigExportedServicesTableBean extends ConsoleValueObject {

	private String  resourceName;
    private String  localAccessPoint;
    private String  ejbName;
    private String  remoteName;

	public String getEjbName() {
		return ejbName;
	}

	public void setEjbName(String value) {
		this.ejbName = value;
	}

	public String getLocalAccessPoint() {
		return localAccessPoint;
	}

	public void setLocalAccessPoint(String value) {
		this.localAccessPoint = value;
	}

	public String getRemoteName() {
		return remoteName;
	}

	public void setRemoteName(String value) {
		this.remoteName = value;
	}

	public String getResourceName() {
		return resourceName;
	}

	public void setResourceName(String value) {
		this.resourceName = value;
	}
}
