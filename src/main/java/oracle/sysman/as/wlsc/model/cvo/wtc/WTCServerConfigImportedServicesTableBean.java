/*
 * Represents one row of the WTC imported services table: resource name, local access point, remote
 * name and remoteApList. remoteApList is a single String rather than a collection, so whatever
 * list it carries stays in the caller's text form; nothing here splits or checks it.
 */
package oracle.sysman.as.wlsc.model.cvo.wtc;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class WTCServerConfigImportedServicesTableBean extends ConsoleValueObject {

	private String  resourceName;
    private String  localAccessPoint;
    private String  remoteName;
    private String  remoteApList;

	public String getRemoteApList() {
		return remoteApList;
	}

	public void setRemoteApList(String value) {
		this.remoteApList = value;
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
