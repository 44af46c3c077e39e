/*
 * Lists a target's diagnostic dumps as user actions for incidents and runs them through a Perl
 * script on a remote agent. getSystemDumps runs the script in its listing mode and rebuilds a
 * CompositeData array from its Base64 output. That array is cached in m_dumps, and getUserActions
 * and getUserActionDef both read it. Each dump becomes an action definition with ordered argument
 * definitions, and each dump not marked synchronous becomes one user action per incident. The run
 * overloads gather host and target credentials, then start the script in execution mode and treat
 * any output other than "Success" as a failure.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.fwk.swb;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.TabularData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.plugin.FMWPlugin;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationInputStream;
import oracle.sysman.emSDK.swb.DiagException;
import oracle.sysman.emSDK.swb.drivers.core.CoreUserAction;
import oracle.sysman.emSDK.swb.drivers.core.CoreUserActionArg;
import oracle.sysman.emSDK.swb.drivers.core.CoreUserActionArgDef;
import oracle.sysman.emSDK.swb.drivers.core.CoreUserActionDef;
import oracle.sysman.emSDK.swb.drivers.core.CoreUserActionManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * Depends on the driver passed to the constructor being an FmwDriver, because most methods cast
 * getDriver() to it.
 */
public class FmwUserActionManager
        extends CoreUserActionManager {
    protected String m_targetName = null;
    protected String m_targetType = null;
    /**
     * Definitions are built from m_dumps on the first non-null lookup in getUserActionDef. The
     * list is then kept for the life of this object, even if it came out empty.
     */
    private List<CoreUserActionDef> userActionDefs = null;
    /**
     * Dump descriptions shared by getUserActions and getUserActionDef. They are fetched on first
     * use and stay null when the fetch failed, so a later call tries getSystemDumps again.
     */
    CompositeData[] m_dumps = null;

    private static LoggerWrapper s_logger = LoggerWrapper.getLogger(FmwUserActionManager.class);

    private static final int INVOCATION_ID = 0;

    private static final String COMPONENT_NAME = "WebLogic";

    private static final int ACTION_TYPE = 0;

    private static final int RESULT_TYPE = 0;

    private static final int STATUS = 0;

    private static final int SOURCE = 0;

    private static final String ARG_NAME = "ARG_NAME";

    private static final String ARG_TYPE = "ARG_TYPE";

    private static final String ARG_DESCRIPTION = "ARG_DESCRIPTION";

    private static final String SYNCHRONOUS = "SYNCHRONOUS";

    public FmwUserActionManager(String targetName, String targetType, FmwDriver driver) {
        super(driver);

        m_targetName = targetName;
        m_targetType = targetType;
    }

    /**
     * Concatenates the per-incident lists in the order of the ids given. A null list yields an
     * empty list.
     */
    public List getUserActions(List<Long> incidentIds)
            throws DiagException {
        List<CoreUserAction> userActions = new ArrayList<CoreUserAction>();
        if (incidentIds != null) {
            for (Long incidentId : incidentIds) {

                userActions.addAll(getUserActions(incidentId));
            }
        }
        return userActions;

    }

    /**
     * Each TabularData entry becomes one map built from its "key" and "value" columns. A dump
     * without "mandatoryArguments" yields an empty list, and a repeated key keeps its last value.
     */
    private List<Map<String, String>> getMandatoryArguments(CompositeData dump) {

        TabularData[] mandatoryArgs = (TabularData[]) dump.get("mandatoryArguments");
        List<Map<String, String>> mandatoryArguments = new ArrayList<Map<String, String>>();
        if (mandatoryArgs != null) {
            for (TabularData mandatoryArg : mandatoryArgs) {
                Collection<CompositeData> values = (Collection<CompositeData>) mandatoryArg.values();

                Map<String, String> map = new HashMap<String, String>();
                for (CompositeData data : values) {
                    String key = (String) data.get("key");
                    String value = (String) data.get("value");
                        map.put(key, value);

                }
                mandatoryArguments.add(map);
            }
        }
        return mandatoryArguments;

    }

    /**
     * Same conversion as getMandatoryArguments, applied to the "optionalArguments" item of the
     * dump.
     */
    private List<Map<String, String>> getOptionalArguments(CompositeData dump) {

        TabularData[] optionalArgs = (TabularData[]) dump.get("optionalArguments");
        List<Map<String, String>> optionalArguments = new ArrayList<Map<String, String>>();
        if (optionalArgs != null) {
            for (TabularData optionalArg : optionalArgs) {
                Collection<CompositeData> values = (Collection<CompositeData>) optionalArg.values();

                Map<String, String> map = new HashMap<String, String>();
                for (CompositeData data : values) {
                    String key = (String) data.get("key");
                    String value = (String) data.get("value");
                        map.put(key, value);

                }
                optionalArguments.add(map);
            }
        }
        return optionalArguments;

    }

    /**
     * Builds fresh FmwUserAction objects on each call. Only the dump list is reused between calls.
     * Any exception is logged rather than thrown, so the caller gets the actions collected before
     * the failure, possibly none.
     */
    public List getUserActions(long incidentId)
            throws DiagException {

        List<CoreUserAction> userActions = new ArrayList<CoreUserAction>();
        FmwDriver driver = (FmwDriver) getDriver();
        try {

            if (m_dumps == null) {
                m_dumps = getSystemDumps();
            }

            if (m_dumps != null) {
                // Dumps whose runMode is missing, null or anything other than "SYNCHRONOUS" are
                // offered as actions. Synchronous ones are skipped here, although getUserActionDef
                // still builds definitions for them.
                for (CompositeData dump : m_dumps) {
                    String runMode = null;
                    if (dump.containsKey("runMode")) {
                        runMode = (String)dump.get("runMode");
                    }
                    if (runMode == null || (runMode != null && !(runMode.equals(SYNCHRONOUS)))) {
                        String dumpName = (String)dump.get("name");
                        String dumpDescription = (String)dump.get("description");
                        FmwDumpInfo dumpInfo =
                            new FmwDumpInfo(dumpName, dumpDescription, getMandatoryArguments(dump),
                                              getOptionalArguments(dump));


                        // getUserActionDef builds all definitions on its first call, so the first
                        // action created here pays that cost. It returns null when no definition
                        // has the dump's name.
                        FmwUserAction userAction =
                            new FmwUserAction(driver, dumpInfo, incidentId, INVOCATION_ID,
                                              getUserActionDef(dumpInfo.getName()), ACTION_TYPE,
                                              RESULT_TYPE, m_targetName);
                        userActions.add(userAction);
                    }
                }
            }

        } catch (Exception ex) {
            s_logger.error("Error in getUserActions(): ", ex);
        }
        return userActions;
    }

    /**
     * Rebuilds the whole action list for the incident and returns the first action whose name
     * equals actionName. invocationId plays no part in the match. A null name, or no match, gives
     * null.
     */
    @Override
    public CoreUserAction getUserAction(String actionName, long incidentId, int invocationId)
            throws DiagException {
        Collection<CoreUserAction> userActions = getUserActions(incidentId);
        if (userActions != null) {
            for (CoreUserAction userAction : userActions) {
                if (actionName != null && (actionName.equals(userAction.getActionName()))) {
                    return userAction;
                }
            }
        }
        return null;
    }


    /**
     * The definition list is built from every dump at once, and the lookup then walks it for an
     * exact name match. A null name returns null without building anything.
     */
    @Override
    public CoreUserActionDef getUserActionDef(String userActionName)

            throws DiagException {
        if (userActionName != null) {
            if (userActionDefs == null) {
                userActionDefs = new ArrayList<CoreUserActionDef>();
                if (m_dumps == null) {
                    m_dumps = getSystemDumps();
                }
                if (m_dumps != null) {
                    for (CompositeData dump : m_dumps) {
                        String dumpName = (String)dump.get("name");
                        String dumpDescription = (String)dump.get("description");
                        List<CoreUserActionArgDef> userActionArgs = new ArrayList<CoreUserActionArgDef>();

                        // Positions run across both groups: mandatory arguments come first, then
                        // optional ones. For example, two mandatory arguments and one optional one
                        // get positions 0, 1 and 2.
                        int position = 0;
                        List<Map<String, String> > mandatoryArguments = getMandatoryArguments(dump);
                        List<Map<String, String>> optionalArguments = getOptionalArguments(dump);
                        for (Map mandatoryArgument : mandatoryArguments) {
                            // Reads "ARG_NAME" and "ARG_DESCRIPTION" from the map that
                            // getMandatoryArguments built from each row's key and value columns.
                            String argumentName = (String)mandatoryArgument.get("ARG_NAME");
                            String argumentDescription =
                                (String)mandatoryArgument.get("ARG_DESCRIPTION");
                            CoreUserActionArgDef argDef =
                                new FmwUserActionArgDef(dumpName, argumentName, position,
                                                          argumentDescription, null, STATUS);
                            userActionArgs.add(argDef);
                            position++;
                        }
                        for (Map optionalArgument : optionalArguments) {
                            String argumentName = (String)optionalArgument.get("ARG_NAME");
                            String argumentType = (String)optionalArgument.get("ARG_TYPE");
                            String argumentDescription =
                                (String)optionalArgument.get("ARG_DESCRIPTION");
                            CoreUserActionArgDef argDef =
                                new FmwUserActionArgDef(dumpName, argumentName, position,
                                                          argumentDescription, null, STATUS);
                            userActionArgs.add(argDef);
                            position++;
                        }
                        // The dump name serves as both the action name and the display name of the
                        // definition.
                        CoreUserActionDef wlsUserActionDef =
                            new FmwUserActionDef(dumpName, COMPONENT_NAME, dumpName, dumpDescription,
                                                   userActionArgs, INVOCATION_ID, ACTION_TYPE, SOURCE);
                        userActionDefs.add(wlsUserActionDef);
                    }
                }
            }
            // On later calls only this search runs, against the list built the first time.
            for (CoreUserActionDef userActionDef : userActionDefs) {
                if (userActionName.equals(userActionDef.getActionName())) {
                    return userActionDef;
                }
            }
            s_logger.warn("No user action definition found for the user action: " + userActionName);
        }
        return null;
    }

    /**
     * Returns a name only when the query matches exactly one MBean. Zero or several matches give
     * null, as does any exception, which is printed to standard error. The stack trace is printed
     * only when debug is set.
     */
    private static final ObjectName getIncidentManager(MBeanServerConnection connection,
                                                       boolean debug) {
        ObjectName incidentManagerON = null;
        try {
            Set<ObjectName> incidentManagers = null;
            incidentManagers =
                    connection.queryNames(new ObjectName("oracle.dfw:name=IncidentManager,type=oracle.dfw.jmx.IncidentManagerMXBean"),
                                          null);


            if (incidentManagers != null && incidentManagers.size() == 1)
                incidentManagerON = (ObjectName) incidentManagers.toArray()[0];
        } catch (Exception e) {
            System.err.println("Error retrieving IncidentManager: " + e.getMessage());
            if (debug)
                e.printStackTrace();
        }
        return incidentManagerON;

    }
    /**
     * Turns the argument objects into a name-to-value map, where a repeated parameter name keeps
     * its last value. Credentials are then read the same way as in the map overload.
     */
    public String run(String actionName, long incidentId, int invocationId, List arguments)
            throws DiagException {
        Map<String, String> argumentsMap = new HashMap<String, String>(arguments.size());
        for (CoreUserActionArg userActionArg : (List<CoreUserActionArg>)arguments) {
            String parameterName = userActionArg.getParameterName();
            String parameterValue = userActionArg.getValue();
            argumentsMap.put(parameterName, parameterValue);
        }
        String hostUserName = null;
        String hostPassword = null;
        String targetUserName = null;
        String targetPassword = null;
        try {
            // Host credentials come from the ADR credential reference and WebLogic credentials
            // from the target credential reference. A credential lookup failure is logged and
            // rethrown as DiagException.
            hostUserName =
                    new String(getDriver().getContext().getAdrCredRef().getCredential().getAttributeValue("HostUserName"));
            hostPassword =
                    new String(getDriver().getContext().getAdrCredRef().getCredential().getAttributeValue("HostPassword"));
            targetUserName =
                    new String(getDriver().getContext().getTargetCredRef().getCredential().getAttributeValue("UserName"));
            targetPassword =
                    new String(getDriver().getContext().getTargetCredRef().getCredential().getAttributeValue("password"));
        } catch (EMCredentialException ce) {
            s_logger.error("Error: ", ce);
            throw new DiagException(ce.getMessage(), ce);
        }
        return run(actionName, incidentId, invocationId, argumentsMap, targetUserName,
                   targetPassword, hostUserName, hostPassword);
    }


    /**
     * Same as the list overload, but the arguments are already a map.
     */
    public String run(String actionName, long incidentId, int invocationId,
                      Map<String, String> arguments) throws DiagException {
        String hostUserName = null;
        String hostPassword = null;
        String targetUserName = null;
        String targetPassword = null;
        try {
            hostUserName =
                    new String(getDriver().getContext().getAdrCredRef().getCredential().getAttributeValue("HostUserName"));
            hostPassword =
                    new String(getDriver().getContext().getAdrCredRef().getCredential().getAttributeValue("HostPassword"));
            targetUserName =
                    new String(getDriver().getContext().getTargetCredRef().getCredential().getAttributeValue("UserName"));
            targetPassword =
                    new String(getDriver().getContext().getTargetCredRef().getCredential().getAttributeValue("password"));
        } catch (EMCredentialException ce) {
            s_logger.error("Error: ", ce);
            throw new DiagException(ce.getMessage(), ce);
        }
        return run(actionName, incidentId, invocationId, arguments, targetUserName,
                   targetPassword, hostUserName, hostPassword);

    }

    /**
     * Builds the command line for the remote script and runs it with the given credentials. It
     * returns "Success" or throws a DiagException carrying the script output or the original
     * error.
     */
    public String run(String actionName, long incidentId, int invocationId,
                      Map<String, String> arguments, String wlsUserName, String wlsPassword,
                      String hostUserName, String hostPassword) throws DiagException {


        try {
            FmwDriver driver = (FmwDriver) getDriver();
            String incidentIdString = String.valueOf( incidentId );

            List<String> userActionCommandArgs = new ArrayList<String>();
            // Keeps a key and its value as two adjacent entries only when the value is non-empty.
            // For example, {level=5, file=""} contributes just "level", "5". HashMap order decides
            // the order of the pairs.
            for (String key : arguments.keySet()){
                String value = arguments.get(key);
                if (value != null &&
                    !"".equals(value)) {userActionCommandArgs.add(key);
                userActionCommandArgs.add(value);}
            }
            Locale locale = NLSUtil.getClientLocale();
            String language = locale.getLanguage();
            String country = locale.getCountry();
            String variant = locale.getVariant();

            // Each missing locale part becomes the literal "null", so every positional argument
            // has a value. For example, a locale with language "en" and no country or variant
            // sends "en", "null", "null".
            if (language == null || "".equals(language)) {
                language = "null";
            }

            if (country == null || "".equals(country)) {
                country = "null";
            }

            if (variant == null || "".equals(variant)) {
                variant = "null";
            }


            // The WebLogic password goes to the remote process through this stream rather than
            // through commandArgs, and the stream's available() value is passed along as its
            // length.
            InputStream inputStream = new ByteArrayInputStream(wlsPassword.getBytes());
            EMDClient emdClient = EMDClient.createRemoteEMDClient(driver.getEmdUrl());

            //Command args take the following format
            //$execMode $targetname $type $url $language $country $variant $sslPort $wlsUsername
            //$diagAction $incidentId $invocationId  (followed by var number of Op-specific params )
            List<String> commandArgsList = new ArrayList<String>(8);
            commandArgsList.add("%scriptsdir%/swb_weblogic_jmx.pl");
            commandArgsList.add("EXECUTE_WLS_DUMP");
            commandArgsList.add(driver.getContext().getTargetName());
            commandArgsList.add(driver.getContext().getTargetType());
            commandArgsList.add(driver.getServiceUrl());
            commandArgsList.add(language);
            commandArgsList.add(country);
            commandArgsList.add(variant);
            commandArgsList.add(driver.getSslListenPortEnabled());
            commandArgsList.add(wlsUserName);
            commandArgsList.add(actionName);
            commandArgsList.add(incidentIdString);
            // The invocation-id slot is always the literal "null", whatever invocationId was
            // passed.
            commandArgsList.add("null");
            // Operation-specific key/value pairs follow the twelve fixed arguments after the
            // script path.
            commandArgsList.addAll(userActionCommandArgs);
            String[] commandArgs = commandArgsList.toArray(new String[0]);
            RemoteOperationInputStream remoteOpInputStream =
                emdClient.remoteOperation(hostUserName, hostPassword, FMWPlugin.getPluginId(), "%perlbin%/perl", commandArgs,
                                          inputStream, true, 0, false, -1L, true, true,
                                          inputStream.available(), null);
            String result = FmwDriver.convertStreamToString(remoteOpInputStream);

            // Only the exact output "Success" counts as success. The exception thrown here is also
            // caught by the outer catch and wrapped again, so its message is still the script
            // output.
            if (!("Success".equals(result))) {
                s_logger.warn("WlsUserAction.run() failed: " + result);
                throw new DiagException(result, new Exception(result));
            }
        } catch (Exception ex) {
            s_logger.error("Exception occurred in WlsUserAction.run(): ", ex);
            throw new DiagException(ex.getMessage(), ex);
        }
        return "Success";
    }


  /**
   * Runs the script in GET_WLS_SYSTEM_DUMPS mode with the target password sent as input, then
   * deserializes its decoded output. Every failure is logged at debug level and gives null, which
   * getUserActions and getUserActionDef treat as "no dumps yet".
   */
  public CompositeData[] getSystemDumps(){
      CompositeData[] dumps = null;
      try {
          FmwDriver driver = (FmwDriver) getDriver();

          String hostUserName =
              new String(getDriver().getContext().getAdrCredRef().getCredential().getAttributeValue("HostUserName"));
          String hostPassword =
              new String(getDriver().getContext().getAdrCredRef().getCredential().getAttributeValue("HostPassword"));
          String targetUserName =
              new String(getDriver().getContext().getTargetCredRef().getCredential().getAttributeValue("UserName"));
          String targetPassword =
              new String(getDriver().getContext().getTargetCredRef().getCredential().getAttributeValue("password"));
          // As in run, the password goes through the input stream and not the command line. Here
          // the stream carries the target credential's password.
          InputStream inputStream = new ByteArrayInputStream(targetPassword.getBytes());
          EMDClient emdClient = EMDClient.createRemoteEMDClient(driver.getEmdUrl());
          // Locale parts get the same "null" substitution as in run, keeping the positional
          // arguments aligned.
          Locale locale = NLSUtil.getClientLocale();
          String language = locale.getLanguage();
          String country = locale.getCountry();
          String variant = locale.getVariant();

          if (language == null || "".equals(language)) {
              language = "null";
          }

          if (country == null || "".equals(country)) {
              country = "null";
          }

          if (variant == null || "".equals(variant)) {
              variant = "null";
          }

          // Uses this manager's target name and type, whereas run reads them from the driver
          // context.
          String[] commandArgs =
              new String[] { "%scriptsdir%/swb_weblogic_jmx.pl", "GET_WLS_SYSTEM_DUMPS",
                             m_targetName, m_targetType, driver.getServiceUrl(), language, country,
                             variant, driver.getSslListenPortEnabled(), targetUserName, };
          RemoteOperationInputStream remoteOpInputStream =
              emdClient.remoteOperation(hostUserName, hostPassword, FMWPlugin.getPluginId(), "%perlbin%/perl", commandArgs,
                                        inputStream, true, 0, false, -1L, true, true,
                                        inputStream.available(), null);

          String result = FmwDriver.convertStreamToString(remoteOpInputStream);
          // A null result skips decoding and returns null. Output that is not valid Base64, or not
          // a serialized CompositeData array, throws and also ends as null.
          if (result != null) {
              // The script returns the dumps as a Base64-encoded serialized CompositeData[]
              ByteArrayInputStream bios = new ByteArrayInputStream(FmwDriver.getDecoder().decode(result));
              ObjectInputStream ois = new ObjectInputStream(bios);
              // The filter admits only the listed open-MBean, ObjectName, java.lang, java.math and
              // java.util classes. The trailing "!*" rejects every other class during readObject.
              ois.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
                  "javax.management.openmbean.*;javax.management.ObjectName;java.lang.*;java.math.*;java.util.*;!*"));
              dumps = (CompositeData[]) ois.readObject();
              ois.close();
          }
      } catch (Exception ex) {
          s_logger.debug("Error in getSystemDumps(): ", ex);
      }

      return dumps;
  }

}
