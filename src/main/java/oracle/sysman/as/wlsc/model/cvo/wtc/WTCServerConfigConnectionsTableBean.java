/*
 * Represents one row of the WTC server connections table, pairing a local and a remote access
 * point id with a connected value. All three are strings stored as given, so connected is text
 * rather than a boolean, and callers decide how to read it.
 */
package oracle.sysman.as.wlsc.model.cvo.wtc;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class WTCServerConfigConnectionsTableBean extends ConsoleValueObject {
	
    private String localAccessPointId;
	private String remoteAccessPointId;
	private String connected;

	public String getConnected() {
		return connected;
	}

	public void setConnected(String value) {
		this.connected = value;
	}

	public String getLocalAccessPointId() {
		return localAccessPointId;
	}

	public void setLocalAccessPointId(String value) {
		this.localAccessPointId = value;
	}

	public String getRemoteAccessPointId() {
		return remoteAccessPointId;
	}

	public void setRemoteAccessPointId(String value) {
		this.remoteAccessPointId = value;
	}
}
