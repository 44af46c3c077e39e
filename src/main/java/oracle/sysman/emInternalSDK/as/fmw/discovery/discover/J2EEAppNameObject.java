package oracle.sysman.emInternalSDK.as.fmw.discovery.discover;

import java.util.Hashtable;

import javax.management.ObjectName;

/**
 * Holds the application name and version details of a J2EE application,
 * derived from the "Application" and "ApplicationVersion" key properties of an ObjectName.
 */
public class J2EEAppNameObject {
	// set to true if the object name carries a non-empty "Application" key property
	private boolean _isONGlbalNameSpace = false;
	private String _attribAppName;
	private String _displayName = null;
	private String _appName;
	private ObjectName _objectName;

	private String _attribVersionIdent;
	private String _appVersion = null;
	private String _depVersion = null;

	// simple metadata
	private String _farmName;
	private String _domainName;
	private String _location;

	private String _partitionName = null;
	private String _rgName = null;

	private static String DEL_POUND = "#";
	private static String DEL_COMMA = ",";

	// not to be used; instances are always built from an ObjectName
	private J2EEAppNameObject() {

	}

	/**
	 * create a simple app name object from a generic ObjectName
	 * @param pObjectName may carry the Application and ApplicationVersion properties
	 * @param pFarm farm name
	 * @param pDom domain name
	 * @param pLoc location name
	 */
	public J2EEAppNameObject(ObjectName pObjectName, String pFarm, String pDom, String pLoc) {
		_objectName = pObjectName;
		_farmName = pFarm;
		_domainName = pDom;
		_location = pLoc;
		// if property "Application" is present, get details
		String lAppName = _objectName.getKeyProperty("Application");
		// Without a non-empty "Application" key the name and version fields stay null, so every
		// name built below comes from null values.
		if (lAppName != null && lAppName.length() > 0) {
			_isONGlbalNameSpace = true;
			setAttribAppName(_objectName.getKeyProperty("Application"));
			setAttribVersionIdent(_objectName.getKeyProperty("ApplicationVersion"));
		}

	}

	void setAttribAppName(String pAppName) {
		_attribAppName = pAppName;
	}

	void setAttribVersionIdent(String pVIden) {
		_attribVersionIdent = pVIden;
		if (_attribVersionIdent != null) {
			_attribVersionIdent = _attribVersionIdent.trim();
			if (!_attribVersionIdent.isEmpty()) {
				int lIndex = _attribVersionIdent.indexOf(DEL_POUND);
				// split "appVersion#depVersion"
				if (lIndex > 0) {
					_appVersion = _attribVersionIdent.substring(0, lIndex);
					_depVersion = _attribVersionIdent.substring(lIndex + 1);
				} else {
					_appVersion = _attribVersionIdent;
				}

			}

		}

	}

	/**
	 * For app "shop" with "1.0#v2", a comma gives "shop(1.0,v2)" and "#" gives "shop(1.0#v2)";
	 * with no version the plain "shop" is returned.
	 */
	private String createName(String pDelimeter) {
		String retu = null;

		if (_appVersion == null) {
			retu = _attribAppName;
		} else if (_depVersion == null) {
			retu = _attribAppName + "(" + _appVersion + ")";
		} else {
			retu = _attribAppName + "(" + _appVersion + pDelimeter + _depVersion + ")";
		}

		return retu;
	}

	// the target name path of the app

	String getTargetName() {
		// The partition, when set, sits between the location and the display name.
		if (_partitionName == null) {
			return "/" + _farmName + "/" + _domainName + "/" + _location + "/" + this.getDisplayName();
		}
		else {
			return "/" + _farmName + "/" + _domainName + "/" + _location +  "/" + _partitionName + "/" + this.getDisplayName();
		}
	}

	/**
	 * Uses the plain application name, so all versions and partitions of the app give the same
	 * path.
	 */
	String getTargetNameWOV() {
		return "/" + _farmName + "/" + _domainName + "/" + _location + "/" + _attribAppName;
	}

	// the name for display

	String getDisplayName() {
		// Built once and cached, so a later version change does not alter the display name or the
		// target name that uses it.
		if (_displayName == null) {
			_displayName = createName(DEL_COMMA);
		}
		return _displayName;
	}

	String getAppName() {
		if (_appName == null) {
			_appName = createName(DEL_POUND);
		}
		return _appName;
	}

	String getAppVersion() {
		return _appVersion;
	}

	String getDepVersion() {
		return _depVersion;
	}

	ObjectName getRuntimeMBean(ObjectName pAConfigObjectName, boolean pShallAddLoc) throws Exception {

		String lDomain = pAConfigObjectName.getDomain();
		String lName = pAConfigObjectName.getKeyProperty("Name");
		// "#" becomes "_" here as in getAppRunTimeName, so both derive the same name from one
		// config ObjectName.
		lName = lName.replace(DEL_POUND, "_");
		String lLoc = pAConfigObjectName.getKeyProperty("Location");
		Hashtable lTable = new Hashtable();
		// The ServerRuntime key takes the config's Location value; Location itself is added only
		// on request.
		lTable.put("ServerRuntime", lLoc);
		lTable.put("Name", lName);
		if (pShallAddLoc) {
			lTable.put("Location", lLoc);
		}
		lTable.put("Type", "ApplicationRuntime");

		return new ObjectName(lDomain, lTable);
	}

	// the plain application name, without version

	String getSimpleAppName() {
		return _attribAppName;
	}

	// the name to be used for getting runtime mbean

	String getAppRunTimeName(ObjectName pAConfigObjectName) {

		// replace the # char

		String lName = pAConfigObjectName.getKeyProperty("Name");
		return lName.replace(DEL_POUND, "_");

	}

	// set the partition name
	
	void setPartitionName(String pPartitionName) {
		_partitionName = pPartitionName;
	}
	
	// set the resource group name
	
	void setResourceGroupName(String pRgName) {
		_rgName = pRgName;
	}
	

}
