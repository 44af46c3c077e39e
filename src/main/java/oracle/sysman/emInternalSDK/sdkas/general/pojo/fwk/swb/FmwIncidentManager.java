/*
 * Creates diagnostic incidents for an FMW target and attaches files to them by running a Perl JMX
 * script on the target host through a remote EMDClient operation. createManualIncident and
 * addFileToIncident follow the same steps: read the host credentials from the ADR credential
 * reference and the target credentials from the target credential reference, feed the target
 * password to the script on its input stream, and pass positional arguments for the target,
 * locale, SSL flag and operation data. The script's text output is then parsed, either as an
 * incident id that is looked up through getIncident or as a boolean. getUserIncidentTypes reduces
 * the ADR user incident types to one locally defined type. Failures in the two remote paths are
 * logged and rethrown as DiagException with the original exception as cause.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.fwk.swb;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.plugin.FMWPlugin;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.rsc.swb.SwbMsg;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationInputStream;
import oracle.sysman.emSDK.swb.DiagException;
import oracle.sysman.emSDK.swb.drivers.core.ADRResult;
import oracle.sysman.emSDK.swb.drivers.core.CoreDriver;
import oracle.sysman.emSDK.swb.drivers.core.CoreIncident;
import oracle.sysman.emSDK.swb.drivers.core.CoreIncidentManager;
import oracle.sysman.emSDK.swb.drivers.core.CoreUserIncType;
import oracle.sysman.emSDK.swb.drivers.core.IADRResult;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;

public class FmwIncidentManager extends CoreIncidentManager {

	private static final Logger s_log = Logger.getLogger(FmwIncidentManager.class);

	public FmwIncidentManager(CoreDriver driver) {
		super(driver);
	}

	/**
	 * Creates a manual Incident given an incident type, which is a category of
	 * incident system recognizes and can create diagnostic information for.
	 * 
	 * @param incidentTypeId
	 *            the incident type to create an incident.
	 * @param emptyIncident
	 *            whether an empty incident is created without running the
	 *            remote script.
	 * 
	 * @return incident CoreIncident object that corresponds to the newly
	 *         created incident.
	 * @throws DiagException
	 *             if an incident for this type cannot be created.
	 */
	public CoreIncident createManualIncident(String incidentTypeId, boolean emptyIncident)
			throws DiagException {

		CoreIncident incident = null;

		// The cast runs before the try block, so a driver of another class surfaces as
		// ClassCastException rather than DiagException.
		final FmwDriver driver = (FmwDriver) getDriver();

		try {

			// All four credential values are read before the emptyIncident branch, so even an
			// empty incident needs them to be readable; a failure here goes to the catch and
			// becomes a DiagException.
			final String hostUserName = new String(getDriver().getContext()
					.getAdrCredRef().getCredential().getAttributeValue("HostUserName"));
			final String hostPassword = new String(getDriver().getContext()
					.getAdrCredRef().getCredential().getAttributeValue("HostPassword"));
			final String targetUserName = new String(getDriver().getContext()
					.getTargetCredRef().getCredential().getAttributeValue("UserName"));
			final String targetPassword = new String(getDriver().getContext()
					.getTargetCredRef().getCredential().getAttributeValue("password"));			

			if(emptyIncident)
			{
				// Calls the superclass's one-argument method, not the override in this class,
				// which would loop back here with emptyIncident false.
				return super.createManualIncident(incidentTypeId);
			}
			else
			{
				// The target password is passed to the script through its input stream.
				final InputStream inputStream = new ByteArrayInputStream(
						(targetPassword).getBytes());

				final String emdUrl = driver.getEmdUrl();

				final Locale locale = NLSUtil.getClientLocale();
				String language = locale.getLanguage();
				String country = locale.getCountry();
				String variant = locale.getVariant();

				// Empty or null locale parts become the literal "null" so the script always gets
				// every positional argument; for example a locale of just "en" is sent as en,
				// null, null. The last argument of the create call is also a fixed "null"
				// placeholder.
				if (language == null || "".equals(language))
					language = "null";

				if (country == null || "".equals(country))
					country = "null";

				if (variant == null || "".equals(variant))
					variant = "null";

				// Create a new EMDClient object
				final EMDClient emdClient = EMDClient
						.createRemoteEMDClient(emdUrl);

				//SWB
				final String[] commandArgs = {FmwDriver.SCRIPTS_DIR + FmwDriver.SWB_JMX_SCRIPT, FmwDriver.CREATE_WLS_INCIDENT, driver.getContext().getTargetName(), driver.getContext().getTargetType(), driver.getServiceUrl(), language, country, variant, driver.getSslListenPortEnabled(), targetUserName, incidentTypeId, "null" };

			// Run the perl script on the remote host using EMDClient to obtain
			// the appropriate information.
			final RemoteOperationInputStream remoteOpInputStream = 
					emdClient.remoteOperation(hostUserName, hostPassword,
					FMWPlugin.getPluginId(), 
					FmwDriver.PERL_BIN,
					commandArgs,
					inputStream,
					true, // runAsUser
					0, // resultThreshold
					false, // timeoutFinite
					-1L, // timeout
					true, // remoteExecutableCannotReside in OMS
					true,// Remote executable file
					inputStream.available(), // remoteArgumentDataSize
					null // client functor
					);
			
			// The script is expected to print a decimal incident id, so output "42" looks up
			// incident 42; any other text makes Long.valueOf throw NumberFormatException, which
			// the catch wraps.
			final long incidentId = Long
					.valueOf(FmwDriver.convertStreamToString(remoteOpInputStream));
			incident = getIncident(incidentId);
			return incident;
		}
			
		} 
		catch (Exception ex) 
		{
			// A DiagException thrown by the superclass call is caught here too and wrapped in a
			// new DiagException.
			s_log.severe("Error: ", ex);
			throw new DiagException(ex.getMessage(), ex);
		}

}

	/**
	 * With no ADR home, the script receives the literal "null" in that argument position.
	 */
	public boolean addFileToIncident(long incId,
			String filePath) throws DiagException {
		return addFileToIncident(null, incId, filePath);
	}

	public boolean addFileToIncident(String adrHome, long incId,
			String filePath) throws DiagException {

				final FmwDriver driver = (FmwDriver) getDriver();
				// The initial true is only returned if no exception is thrown, and on that path it
				// is always replaced by the parsed script output.
				boolean result = true;
				try {				
					final String hostUserName = new String(getDriver().getContext()
							.getAdrCredRef().getCredential().getAttributeValue("HostUserName"));
					final String hostPassword = new String(getDriver().getContext()
							.getAdrCredRef().getCredential().getAttributeValue("HostPassword"));
					final String targetUserName = new String(getDriver().getContext()
							.getTargetCredRef().getCredential().getAttributeValue("UserName"));
					final String targetPassword = new String(getDriver().getContext()
							.getTargetCredRef().getCredential().getAttributeValue("password"));			

						final InputStream inputStream = new ByteArrayInputStream(
								(targetPassword).getBytes());

						final String emdUrl = driver.getEmdUrl();

						final Locale locale = NLSUtil.getClientLocale();
						String language = locale.getLanguage();
						String country = locale.getCountry();
						String variant = locale.getVariant();

						if (language == null || "".equals(language))
							language = "null";

						if (country == null || "".equals(country))
							country = "null";

						if (variant == null || "".equals(variant))
							variant = "null";
						
						// Placed ahead of the incident id, which is sent as a decimal string, and
						// the file path, which is the last argument.
						String adrHomeLocation = "null";
						
						if(adrHome != null)
							adrHomeLocation = adrHome; 
						
						// Create a new EMDClient object
						final EMDClient emdClient = EMDClient
								.createRemoteEMDClient(emdUrl);

						//SWB
						final String[] commandArgs = {FmwDriver.SCRIPTS_DIR + FmwDriver.SWB_JMX_SCRIPT, FmwDriver.ADD_FILE_TO_INCIDENT, driver.getContext().getTargetName(), driver.getContext().getTargetType(), driver.getServiceUrl(), language, country, variant, driver.getSslListenPortEnabled(), targetUserName, adrHomeLocation, Long.toString(incId),filePath };

					// Run the perl script on the remote host using EMDClient to obtain
					// the appropriate information.
					final RemoteOperationInputStream remoteOpInputStream = 
							emdClient.remoteOperation(hostUserName, hostPassword,
							FMWPlugin.getPluginId(), 
							FmwDriver.PERL_BIN,
							commandArgs,
							inputStream,
							true, // runAsUser
							0, // resultThreshold
							false, // timeoutFinite
							-1L, // timeout
							true, // remoteExecutableCannotReside in OMS
							true,// Remote executable file
							inputStream.available(), // remoteArgumentDataSize
							null // client functor
							);
					
					// Boolean.valueOf yields true only for "true" in any case, so output such as
					// "1" or "yes" reports false without raising an error.
					result = Boolean.valueOf(FmwDriver.convertStreamToString(remoteOpInputStream));
					
				} catch (Exception ex) 
				{
					s_log.severe("Error: ", ex);
					throw new DiagException(ex.getMessage(), ex);
				}

				return result;

	}

	/**
	 * Sends the core one-argument API to the remote script path, so an incident created through it
	 * is never empty.
	 */
	@Override
	public CoreIncident createManualIncident(String incidentTypeId)
			throws DiagException 
			{
		  return createManualIncident(incidentTypeId, false); 
			}

	public List getUserIncidentTypes() throws DiagException {

		// Queries every row of the user incident type relation with an empty filter.
		IADRResult result = getDriver().getAdrViewer().query(
				"dde_user_incident_type", "");

		final List<CoreUserIncType> userIncTypes = new ArrayList<CoreUserIncType>();

		// Only the "other" type is offered, as a user generated incident type.
		while(result.next()){
	          // Each row is wrapped only to read its type id.
	          CoreUserIncType uit = new CoreUserIncType(getDriver(),result);
	          if("other".equalsIgnoreCase(uit.getTypeId())) {
	        	  // One entry is added for each row whose id matches "other" in any case, so no
	        	  // match gives an empty list and several matches give repeated entries.
	        	  userIncTypes.add(new UserGeneratedUserIncType());
	          }
		}
		return userIncTypes;
	}



/**
 * An ADRResult whose every column reads as null, letting a CoreUserIncType be built without a real
 * query row; as an inner class it takes the context from the enclosing manager's driver.
 */
private class DummyADRResult extends ADRResult
{
    public DummyADRResult()
    {
        super(FmwIncidentManager.this.getDriver().getContext(),"");
    }
    
    @Override
    public String getString(int colIndex)
    {
        return null;
    }
}

/**
 * An incident type that does not come from an ADR row: its id is the fixed constant, and its name
 * and description both come from the same bundle key.
 */
private class UserGeneratedUserIncType extends CoreUserIncType {

	public UserGeneratedUserIncType() throws DiagException
	{
		// Receives a null driver and the dummy row, so anything that reads a column from the row
		// gets null.
		super(null, new DummyADRResult());
	}
	 
	@Override
	public String getTypeId() {
		return USER_GENERATED;
	}

	 /**
	  * Loaded once per instance in the client locale; field initializers run only after the super
	  * constructor returns, so the bundle is not yet set while that constructor runs, and a
	  * missing key throws MissingResourceException when getName or getDescription is called.
	  */
	 private ResourceBundle m_bundle = ResourceBundle.getBundle(SwbMsg.class.getName(), NLSUtil.getClientLocale());
	 public static final String USER_GENERATED = "UserGenerated";
	 
	  public String getName()
	  {
	    return m_bundle.getString("SWB_URP_GENERATED");
	  }
	
	  public String getDescription()
	  {
	    return m_bundle.getString("SWB_URP_GENERATED");
	  }
	}

}
