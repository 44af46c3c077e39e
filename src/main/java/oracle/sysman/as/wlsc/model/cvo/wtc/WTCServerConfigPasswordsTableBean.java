/*
 * Represents one row of the WTC passwords table: the chosen local and remote access points, the
 * available local and remote access points, and for each side a password with its own IV string.
 * The available-access-point fields are typed Object, so the bean accepts whatever the caller
 * supplies and readers must cast the result. Passwords and IVs are plain strings stored as given,
 * and the bean neither encodes them nor keeps them paired.
 */
package oracle.sysman.as.wlsc.model.cvo.wtc;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class WTCServerConfigPasswordsTableBean extends ConsoleValueObject {
	
    private String localAccessPoint;
	private String remoteAccessPoint;
	private Object availableLocalAccessPoints; 
	private Object availableRemoteAccessPoints; 
	private String localPassword;
	/**
	 * Each password has its own IV field, localPasswordIV here and remotePasswordIV below, set and
	 * read separately from the password; nothing in this bean keeps a password and its IV in step.
	 */
	private String localPasswordIV;
	private String remotePassword;
	private String remotePasswordIV;

	public String getLocalAccessPoint() {
		return localAccessPoint;
	}

	public void setLocalAccessPoint(String value) {
		this.localAccessPoint = value;
	}

	public String getRemoteAccessPoint() {
		return remoteAccessPoint;
	}

	public void setRemoteAccessPoint(String value) {
		this.remoteAccessPoint = value;
	}


	public String getLocalPassword() {
		return localPassword;
	}

	public void setLocalPassword(String value) {
		this.localPassword = value;
	}

	public String getLocalPasswordIV() {
		return localPasswordIV;
	}

	public void setLocalPasswordIV(String value) {
		this.localPasswordIV = value;
	}

	public String getRemotePassword() {
		return remotePassword;
	}

	public void setRemotePassword(String value) {
		this.remotePassword = value;
	}

	public String getRemotePasswordIV() {
		return remotePasswordIV;
	}

	public void setRemotePasswordIV(String value) {
		this.remotePasswordIV = value;
	}
	
	public Object getAvailableLocalAccessPoints() {
		return availableLocalAccessPoints;
	}

	public void setAvailableLocalAccessPoints(Object availableLocalAccessPoints) {
		this.availableLocalAccessPoints = availableLocalAccessPoints;
	}

	public Object getAvailableRemoteAccessPoints() {
		return availableRemoteAccessPoints;
	}

	public void setAvailableRemoteAccessPoints(Object availableRemoteAccessPoints) {
		this.availableRemoteAccessPoints = availableRemoteAccessPoints;
	}	
}
