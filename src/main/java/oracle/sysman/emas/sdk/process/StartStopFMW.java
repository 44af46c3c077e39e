/*
 * Reads credentials from one line of standard input and the target from positional arguments,
 * connects over JMX to the WebLogic domain runtime MBean server, and starts, stops or restarts a
 * single target. The target can be a component reached through a CAM MBean, a component reached
 * through an OPMN MBean, a WebLogic server, a deployed application, or a target whose work is
 * handed to a class loaded by reflection. Every branch records its outcome through addToResult,
 * which appends text to the ExitCode and ResponseMessage elements of one static XML document built
 * in main. closeAndPrint then closes the connector and prints that document to standard output, so
 * main must build the document before any handler runs.
 */
package oracle.sysman.emas.sdk.process;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.enterprise.deploy.shared.ModuleType;
import javax.enterprise.deploy.spi.Target;
import javax.enterprise.deploy.spi.TargetModuleID;
import javax.enterprise.deploy.spi.status.ProgressObject;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;
import javax.naming.Context;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import weblogic.deploy.api.spi.DeploymentOptions;
import weblogic.deploy.api.spi.WebLogicDeploymentManager;
import weblogic.deploy.api.spi.WebLogicTargetModuleID;
import weblogic.deploy.api.spi.status.WebLogicDeploymentStatus;
import weblogic.deploy.api.tools.SessionHelper;

/**
 * Has only static members, and every handler writes into the same static XML fields.
 */
public class StartStopFMW
{


  /**
   * {0} is the server name and {1} is the message returned by tracking the forceShutdown phase of
   * a restart.
   */
  private static final String RESTART_SERVER_FAILED_DURING_SHUTDOWN =
    "Restart operation on server \"{0}\" failed during shutdown phase.\n{1}";
  /**
   * {0} is the server name and {1} is the message returned by tracking the start phase that
   * follows a successful shutdown.
   */
  private static final String RESTART_SERVER_FAILED_DURING_START =
    "Restart operation on server \"{0}\" failed during start phase.\n{1}";
  private static final String RESTART_SERVER_SUCCESS = "Restart operation on server \"{0}\" succeeded.";
  private static final String START_SERVER_SUCCESS = "Start operation on server \"{0}\" succeeded.";
  private static final String SHUTDOWN_SERVER_SUCCESS = "Shutdown operation on server \"{0}\" succeeded.";
  /**
   * {0} is the application name and {1} is a server on which the application did not report
   * STATE_ACTIVE after the start call.
   */
  private static final String START_APP_FAILED =
    "Failed to start application \"{0}\" on server \"{1}\".";
  private static final String SHUTDOWN_APP_FAILED = "Shutdown application \"{0}\" failed on server \"{1}\".";
  private static final String START_COMPONENT_SUCCESS = "Start operation on component \"{0}\" succeeded.";
  private static final String SHUTDOWN_COMPONENT_SUCCESS =
    "Shutdown operation on component \"{0}\" succeeded.";
  private static final String RESTART_COMPONENT_SUCCESS =
    "Restart operation on component \"{0}\" succeeded.";
  /**
   * Used when a CAM component is still not RUNNING after its immediate State read and 15 further
   * polls.
   */
  private static final String START_COMPONENT_TIMEOUT = "Start operation on component \"{0}\" timed out.";
  /**
   * Returned by trackOperationProgress when a start ends in any state other than RUNNING.
   */
  private static final String NOT_RUNNING_AFTER =
    "The status after start operation is not RUNNING";
  private static final String NOT_SHUTDOWN_AFTER =
    "The status after stop operation is not SHUTDOWN.";
  /**
   * The target server name is concatenated onto this text, not passed through MessageFormat.
   */
  private static final String APP_ALREADY_DOWN = "Application is already down on target ";
  private static final String APP_ALREADY_UP = "Application is already running on target ";
  private static final String COMPONENT_ALREADY_DOWN = "Component is already down.";
  private static final String COMPONENT_ALREADY_UP = "Component is already Alive.";
  private static final String COMPONENT_DOWN_RESTART_NOT_ALLOWED =
    "Component is down. Restart is not allowed on components which are not running.";
  private static final String SERVER_ALREADY_DOWN = "Server \"{0}\" is already down.";
  private static final String SERVER_ALREADY_UP = "Server \"{0}\" is already Running.";
  /**
   * {1} is the lifecycle state read before the operation; only STARTING combined with start leads
   * here.
   */
  private static final String SERVER_IN_INCONSTENT_STATE =
    "Server \"{0}\" is in \"{1}\" state. Start operation can not be performed.";
  /**
   * Reported whenever an OPMN MBean call returns null or an empty array.
   */
  private static final String OPMN_DOWN = "Operation Failed. Please check if OPMN is down.";
  private static final String OPERATION_NOT_SUPPORTED = "Operation {0} not supported on this target.";
  /**
   * Exit codes are kept as strings because they become XML text, and restart compares them as text
   * against "0".
   */
  private static final String FAILURE_EXIT_CODE = "1";
  private static final String SUCCESS_EXIT_CODE = "0";
  private static final String CUSTOM_HANDLER_REGISTRATION_REQUIRED =
    "Custom Handler should be registered for this target.";
  private static final String CUSTOM_HANDLER_CLASS_MISSING = "Could not find custom handler class.";
  /**
   * {0} is the username parsed from standard input.
   */
  private static final String LESS_PRIVILEGED_USER =
    "User \"{0}\" does not have prvileges to start/stop WebLogic Target";

  /**
   * Created fresh in main; handlers only ever reach it through the two element fields below and
   * addToResult.
   */
  private static XMLDocument result = null;
  /**
   * Children of the single Response element. Each outcome is appended to them as a text node.
   */
  private static XMLElement exitCode = null;
  private static XMLElement respMessage = null;

  /**
   * Maps a target type to a handler class name, used only when flagtype is custom; customCmdline
   * takes the class name from the arguments instead.
   */
  private static Map<String, String> customHandlers = null;

  static {
    //default handler registration for Fusion Middleware target types
    customHandlers = new HashMap<String, String>();
    // Both scheduler types are mapped to the same handler class.
    customHandlers.put("scheduler_service", "oracle.sysman.aiess.util.FMWESSProcessControl");
    customHandlers.put("scheduler_service_group", "oracle.sysman.aiess.util.FMWESSProcessControl");
    customHandlers.put("oracle_bi_instance", "oracle.sysman.emai.model.bi.FMWBIProcessControl");
    customHandlers.put("oracle_essbaseapp", "oracle.sysman.emai.model.essbase.FMWEssbaseProcessControl");
  }

  /**
   * Expects at least seven arguments: host, port, protocol, target name, target type, action id
   * and flag type; later positions depend on the flag type. A missing later position throws inside
   * the try block and is reported as a stack trace in the response.
   */
  public static void main(String[] args) throws Exception
  {

    String username = null;
    String password = null;

    String userinput = null;

    // Only one line is read. It holds the username and password separated by a comma.
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    userinput = in.readLine();

    // The reader is closed straight after that single line, so standard input is not read again.
    if (in != null) { in.close(); in = null; }
    if (userinput != null)
    {
      userinput = userinput.trim();
      // The line is split on commas. The username is taken only when there are exactly two tokens,
      // and the password is the next token, if there is one.
      StringTokenizer usertokens = new StringTokenizer(userinput, ",");
      if (usertokens.countTokens() == 2)
        username = usertokens.nextToken();
      // With input a,b,c there are three tokens, so username stays null and password becomes a.
      // With a single token, that token becomes the password.
      if (usertokens.hasMoreTokens())
        password = usertokens.nextToken();
    }

    String hostname = args[0];
    String portString = args[1];
    String protocol = args[2];
    String target = args[3];
    String type = args[4];
    String actionId = args[5];
    String flagtype = args[6];


    System.out.println("Fusion Middleware Process Control " + "actionId " + actionId + " "
                       + "in Weblogic Domain Host " + hostname + "" + " Port " + portString + " Protocol "
                       + protocol + " " + "For Target " + target + " Type " + type);

    // When a trust store is given as a system property, the same file is set as the WebLogic
    // custom trust keystore before any connection is opened.
    String trustStore = System.getProperty("javax.net.ssl.trustStore");
    System.out.println("trustStore=" + trustStore);
    if (trustStore != null && !trustStore.trim().equals(""))
    {
      System.setProperty("weblogic.security.TrustKeyStore", "CustomTrust");
      System.setProperty("weblogic.security.CustomTrustKeyStoreFileName", trustStore);
    }

    // Builds Responses/Response with ExitCode, ResponseMessage and TargetName children. The target
    // name is filled in now, so it is present even when the operation fails.
    result = new XMLDocument();
    XMLElement responses = (XMLElement)result.createElement("Responses");
    result.appendChild(responses);
    XMLElement response = (XMLElement)result.createElement("Response");
    responses.appendChild(response);
    exitCode = (XMLElement)result.createElement("ExitCode");
    response.appendChild(exitCode);
    respMessage = (XMLElement)result.createElement("ResponseMessage");
    response.appendChild(respMessage);
    XMLElement tgtName = (XMLElement)result.createElement("TargetName");
    response.appendChild(tgtName);
    tgtName.appendChild(result.createTextNode(target));


    // Declared outside the try so the connector can still be closed after any failure.
    JMXConnector connector = null;

    try
    {
      // Connection failures, such as rejected credentials, are thrown here and reach the Throwable
      // handler below.
      connector = getJMXConnector(hostname, portString, username, password, protocol);
      MBeanServerConnection connection = getMBeanServerConnection(connector);

      // Flag types other than custom and customCmdline are dispatched by name. An unknown flag
      // type matches no branch and leaves ExitCode and ResponseMessage without text.
      if (!"custom".equals(flagtype) && !"customCmdline".equals(flagtype))
      {

        if (flagtype.equals("CAMComp"))
        {
          // The CAM MBean object name arrives with semicolons in place of commas.
          String CamMbean = args[7];
          handleCAMComponent(CamMbean, actionId, connection);
        }
        else if (flagtype.equals("OPMNComp"))
        {
          // args[7] is the component name and args[8] is the OPMN MBean object name in semicolon
          // form.
          String componentName = args[7];
          String OpmnMbean = args[8];
          handleOPMNComponent(componentName, OpmnMbean, actionId, type, connection);
        }
        else if (flagtype.equals("weblogic"))
        {
          // args[7] is the object name of the server MBean in semicolon form. The server name is
          // read from that MBean's Name attribute.
          String componentName = args[7];
          handleWeblogicServer(componentName, actionId, connection);
        }
        else if (flagtype.equals("J2eeApp") || flagtype.equals("J2eeAppDomain"))
        {
          String versionId = args[7];
          String targetServer = args[8];
          String moduleType = args[9];
          String appName = args[10];
          String sso = args[11];

          // The deployment manager is opened before branching, so both application paths share the
          // same session rules.
          WebLogicDeploymentManager dm =
            getWlsDeploymentManager(sso, hostname, portString, protocol, username, password);

          // The domain-wide path finds its servers from the deployment's Targets attribute and
          // does not use targetServer beyond logging it.
          if (flagtype.equals("J2eeAppDomain"))
            handleJ2eeAppDomain(versionId, targetServer, moduleType, appName, sso, actionId, dm, connection);
          else
            handleJ2eeApp(versionId, targetServer, moduleType, appName, sso, actionId, connection, dm);
        }

      }
      else
      {

        String implClass = null;

        //if Fusion Middleware Process Control or custom commandline handler is present
        if ("customCmdline".equals(flagtype))
        {
          // customCmdline needs at least 14 arguments, with the class name at position 13. With
          // fewer, implClass stays null and the registration failure is reported.
          if (args.length > 13)
          {
            implClass = args[13];
            System.out.println("Fusion Middleware Process Control implClass = " + implClass);
          }
        }
        else //custom process handler with hard coded classname
          implClass = customHandlers.get(type);

        if (implClass == null)
        {
          addToResult(CUSTOM_HANDLER_REGISTRATION_REQUIRED, FAILURE_EXIT_CODE);
          // closeAndPrint is called before the early return, because the call at the end of main
          // is skipped on this path.
          closeAndPrint(connector);
          return;
        }

        String extraParams = null;
        // An opaque string passed unchanged to the handler under extraParams.
        if (args.length > 7)
          extraParams = args[7];

        String versionId = null;
        String targetServer = null;
        String moduleType = null;
        String appName = null;
        String sso = null;

        //finding out if application entry is also present
        if (args.length > 8)
        {
          versionId = args[8];
          targetServer = args[9];
          moduleType = args[10];
          appName = args[11];
          sso = args[12];
        }

        Class implementationClass = null;

        try
        {
          // Only a missing class gets its own message here. Every other reflective failure below
          // is reported as a stack trace by the outer catch.
          implementationClass = Class.forName(implClass);
        }
        catch (ClassNotFoundException cnfe)
        {
          System.out.println("Class not found exception for " + implClass);

          addToResult(CUSTOM_HANDLER_CLASS_MISSING, FAILURE_EXIT_CODE);
          closeAndPrint(connector);
          return;
        }

        // newInstance needs an accessible constructor that takes no arguments.
        Object implInstance = implementationClass.newInstance();

        Class[] params = new Class[] { Map.class };
        String implMethod = "handleRepoProcessControl";
        // getDeclaredMethod finds only a method declared on the class itself that takes exactly
        // one Map. An inherited method is not found, and NoSuchMethodException goes to the outer
        // catch.
        Method method = implementationClass.getDeclaredMethod(implMethod, params);

        Map<String, Object> map = new HashMap<String, Object>();

        map.put("target", target);
        map.put("type", type);
        map.put("actionId", actionId);
        map.put("extraParams", extraParams);
        map.put("JMXConnection", connection);

        // Application keys are added only when appName has non-blank text. Otherwise the handler
        // receives none of versionId, targetServer, moduleType, appName or sso.
        if (appName != null && !appName.trim().equals(""))
        {
          map.put("versionId", versionId);
          map.put("targetServer", targetServer);
          map.put("moduleType", moduleType);
          map.put("appName", appName);
          map.put("sso", sso);
        }

        Object[] arguments = new Object[] { map };

        System.out.println("Fusion Middleware Process Control invoking " + implClass);

        // Inside this block the name result means this map, not the static document. A missing
        // respMessageStr or exitCode key yields null for addToResult. An exception thrown by the
        // handler arrives wrapped in InvocationTargetException.
        Map<String, String> result = (Map)method.invoke(implInstance, arguments);

        addToResult(result.get("respMessageStr"), result.get("exitCode"));

        System.out.println("Fusion Middleware Process Control back from invoking " + implClass);
      }


    }
    catch (Throwable th)
    {
      // A throwable whose message contains Access not allowed becomes the privilege message naming
      // the user. Any other throwable is reported with its full stack trace. Both paths write exit
      // code 1.
      if (th.getMessage() != null && th.getMessage().contains("Access not allowed"))
      {
        String msg = MessageFormat.format(LESS_PRIVILEGED_USER, username);
        exitCode.appendChild(result.createTextNode(FAILURE_EXIT_CODE));

        StringWriter sr = new StringWriter();

        sr.write(msg);
        String errorMessage = sr.toString();
        respMessage.appendChild(result.createTextNode(errorMessage));

      }
      else
      {
        exitCode.appendChild(result.createTextNode(FAILURE_EXIT_CODE));
        StringWriter sr = new StringWriter();

        // The whole stack trace, including any cause chain, becomes the response text.
        th.printStackTrace(new PrintWriter(sr));
        String errorMessage = sr.toString();
        respMessage.appendChild(result.createTextNode(errorMessage));
      }
    }

    // Reached after normal completion or a caught failure. The two early returns call
    // closeAndPrint themselves, so the document is printed once per run.
    closeAndPrint(connector);
  }

  /**
   * restart is renamed softRestart before the invoke, so the later checks and the failure text use
   * that name. The invoke passes empty Properties and returns the ObjectName of an operation
   * MBean, whose Status and Error attributes report the outcome. The component's own State then
   * decides success.
   */
  private static void handleCAMComponent(String CamMbean, String actionId,
                                         MBeanServerConnection connection) throws Exception
  {
    System.out.println("Fusion Middleware Process Control : Performing CAM Operation" );

    if ("restart".equals(actionId))
      actionId = "softRestart";

    CamMbean = CamMbean.replace(";", ",");
    // address coming in form of 1;2;3;4 becomes 1,2,3,4
    
    ObjectName name = new ObjectName(CamMbean);

    ObjectName result =
      (ObjectName)connection.invoke(name, actionId, new Object[] { new Properties() },
                                    new String[] { Properties.class.getName() });

    System.out.println("result=" + result);

    CompositeDataSupport cds = null;

    // Only the literal FAILED status counts as failure here. The Error attribute is cast to
    // CompositeDataSupport, and its toString becomes the message.
    String operationStatus = (String)connection.getAttribute(result, "Status");
    if (operationStatus.equals("FAILED"))
    {
      cds = (CompositeDataSupport)connection.getAttribute(result, "Error");
      addToResult(cds.toString(), FAILURE_EXIT_CODE);
      return;
    }

    // State is read straight after the operation MBean is returned, with no waiting.
    String finalState = (String)connection.getAttribute(name, "State");
    String componentName = getComponentName(CamMbean);
    String respMessageStr = null;
    
    
    // For start, a state other than RUNNING leads to up to 15 more polls two seconds apart, about
    // 30 seconds. Shutdown and softRestart are checked once, with no waiting.
    if ("start".equals(actionId))
    {
      if (!((finalState.equals("RUNNING")) || (getFinalStartState(connection, name))))
      {
        String msg =
          MessageFormat.format(START_COMPONENT_TIMEOUT, componentName);
        addToResult(msg, FAILURE_EXIT_CODE);
        return;
      }
      respMessageStr =
        MessageFormat.format(START_COMPONENT_SUCCESS, componentName);
    }
    else if ("shutdown".equals(actionId) && finalState.equals("SHUTDOWN"))
    {
      respMessageStr =
        MessageFormat.format(SHUTDOWN_COMPONENT_SUCCESS, componentName);
    }
    else if (("softRestart".equals(actionId)) && (finalState.equals("RUNNING")))
    {
      respMessageStr =
        MessageFormat.format(RESTART_COMPONENT_SUCCESS, componentName);
    }
    else
    {
      // Covers both unknown action ids and a final state that does not match. For example, a
      // restart that ends SHUTDOWN is reported as softRestart failed on component.
      addToResult(actionId + " failed on component " + componentName, FAILURE_EXIT_CODE);
      return;
    }

    addToResult(respMessageStr, SUCCESS_EXIT_CODE);
  }

  /**
   * Sleeps before each read, so the first check comes two seconds after the call. Returns true on
   * the first RUNNING and false after 15 reads, about 30 seconds. After an interrupt the flag is
   * set again, so each later sleep throws at once and the remaining reads run without delay.
   */
  private static boolean getFinalStartState(MBeanServerConnection connection, ObjectName name) throws Exception
  {
    for (int i = 0; i < 15; ++i)
    {

      try
      {
        Thread.sleep(2000);
      }
      catch (InterruptedException ex)
      {

        Thread.currentThread().interrupt();
      }

      if ("RUNNING".equals(connection.getAttribute(name, "State")))
      {
        return true;
      }
    }

    return false;
  }

  /**
   * Takes the text after the first colon, splits it on commas, and returns the value of the first
   * Name key. For example, d:Type=T,Name=c1 gives the section Type=T,Name=c1, and the pair Name=c1
   * yields c1. Returns null when there is no Name key.
   */
  private static String getComponentName(String CamMbean)
  {
    StringTokenizer st = new StringTokenizer(CamMbean, ":");
    st.nextToken();
    String pairSection = st.nextToken();
    StringTokenizer nameValuePairs = new StringTokenizer(pairSection, ",");
    String tempPair = null;
    String componentName = null;

    while (nameValuePairs.hasMoreElements())
    {
      tempPair = nameValuePairs.nextToken();
      StringTokenizer nameValuePair = new StringTokenizer(tempPair, "=");
      if (nameValuePair.nextToken().equals("Name"))
      {
        componentName = nameValuePair.nextToken();
        break;
      }
    }
    return componentName;
  }
  
  /**
   * Maps start, shutdown and restart to startProcess, stopProcess and restartProcess. For every
   * type except the one excluded below, the first getStatus entry is checked so that operations
   * with no effect are skipped. Success text is chosen from the original actionId.
   */
  private static void handleOPMNComponent(String componentName, String OpmnMbean, String actionId, String type,
                                          MBeanServerConnection connection) throws Exception
  {
    String respMessageStr = null;
    System.out.println("Fusion Middleware Process Control : Performing NonJ2eeComponentOperation") ;


    String action = null;
    if ("start".equals(actionId))
      action = "startProcess";
    else if ("shutdown".equals(actionId))
      action = "stopProcess";
    else if ("restart".equals(actionId))
      action = "restartProcess";

    OpmnMbean = OpmnMbean.replace(";", ",");
    //address coming in form of 1;2;3;4 becomes 1,2,3,4
    if (!("oracle_webcache".equals(type)))
    {

      //check if operation is consistent with current state

      //getStatus 
      CompositeData[] _origState =
        performNonJ2eeComponentOperation(connection, componentName, OpmnMbean, "getStatus");

      // A null or empty status array is taken to mean that OPMN did not answer.
      if (_origState == null || _origState.length == 0)
      {
        addToResult(OPMN_DOWN, FAILURE_EXIT_CODE);
        return;
      }

      // Only the first entry's state is consulted.
      String origstate = (String)_origState[0].get("state");
      //state of OPMN component

      if (action.equals("startProcess") || action.equals("stopProcess") || action.equals("restartProcess"))
      {

        // ALIVE with start and DOWN with stop are reported as success without acting. DOWN with
        // restart is refused as a failure. Any other state falls through, and the operation is
        // attempted.
        if (origstate.equals("ALIVE") && action.equals("startProcess"))
        {
          addToResult(COMPONENT_ALREADY_UP, SUCCESS_EXIT_CODE);
          return;
        }
        else if (origstate.equals("DOWN") && action.equals("stopProcess"))
        {
          addToResult(COMPONENT_ALREADY_DOWN, SUCCESS_EXIT_CODE);
          return;
        }
        else if (origstate.equals("DOWN") && action.equals("restartProcess"))
        {
          addToResult(COMPONENT_DOWN_RESTART_NOT_ALLOWED, FAILURE_EXIT_CODE);
          return;
        }
      }
    }


    //do operation
    CompositeData[] _result = performNonJ2eeComponentOperation(connection, componentName, OpmnMbean, action);

    System.out.println("result=" + _result);

    // As with getStatus, a null or empty result is reported as OPMN being down. Otherwise the
    // first entry's operationState decides, and its message text is reported on FAILED.
    if (_result == null || _result.length == 0)
    {
      addToResult(OPMN_DOWN, FAILURE_EXIT_CODE);
      return;
    }

    String operationState = (String)_result[0].get("operationState");
    System.out.println("operationState=" + operationState);

    if ("FAILED".equals(operationState))
    {
      respMessageStr = (String)_result[0].get("message");
      addToResult(respMessageStr, FAILURE_EXIT_CODE);
      return;
    }


    // Any operationState other than FAILED counts as success.
    if ("start".equals(actionId))
      respMessageStr =
        MessageFormat.format(START_COMPONENT_SUCCESS, componentName);
    else if ("shutdown".equals(actionId))
      respMessageStr =
        MessageFormat.format(SHUTDOWN_COMPONENT_SUCCESS, componentName);
    else if ("restart".equals(actionId))
      respMessageStr =
        MessageFormat.format(RESTART_COMPONENT_SUCCESS, componentName);
    addToResult(respMessageStr, SUCCESS_EXIT_CODE);
  }

  /**
   * Finds the ServerLifeCycleRuntime whose Name matches the server, uses its State to skip or
   * refuse operations, then runs the operation as a lifecycle task and tracks it. shutdown is
   * performed as forceShutdown, and restart as forceShutdown followed by start.
   */
  private static void handleWeblogicServer(String componentName, String actionId,
                                           MBeanServerConnection connection) throws Exception
  {
    System.out.println("Fusion Middleware Process Control : Performing Weblogic Server Operation ...") ;


    componentName = componentName.replace(";", ",");
    //string coming as serialized form 1;2;3;4
    ObjectName objectName = new ObjectName(componentName);
    String compName = (String)connection.getAttribute(objectName, "Name");


    ObjectName serverLifeCycleRuntime = getServerLifeCycleRuntimeMBean(connection, compName);
    
    System.out.println("Fusion Middleware Process Control : Performing Weblogic Server Operation serverLifeCycleRuntime="+serverLifeCycleRuntime);

    
    ObjectName serverLifeCycleTaskRuntime = null;
    // stop is accepted as another name for shutdown, before the supported-operation check.
    if (actionId.equals("stop"))
      actionId = "shutdown";

    //check if operation is consistent with current state

    String operation = actionId;
    // State is read before the supported-operation check, so even an unsupported action needs a
    // matching lifecycle MBean.
    String origstate = (String)connection.getAttribute(serverLifeCycleRuntime, "State");
    System.out.println("Fusion Middleware Process Control : Performing Weblogic Server Operation origstate="+origstate) ;

    if (!(operation.equals("start")) && !(operation.equals("shutdown")) && !(operation.equals("restart")))
    {
      addToResult(MessageFormat.format(OPERATION_NOT_SUPPORTED, actionId), FAILURE_EXIT_CODE);
      return;
    }

    // RUNNING with start and SHUTDOWN with shutdown succeed without acting. STARTING with start
    // fails. SHUTDOWN with restart fails with the already-down text. Every other combination goes
    // ahead.
    if ((origstate.equals("RUNNING")) && (operation.equals("start")))
    {
      addToResult(MessageFormat.format(SERVER_ALREADY_UP, compName), SUCCESS_EXIT_CODE);
      return;
    }
    else if ((origstate.equals("STARTING")) && (operation.equals("start")))
    {
      addToResult(MessageFormat.format(SERVER_IN_INCONSTENT_STATE, compName, origstate),
                  FAILURE_EXIT_CODE);
      return;
    }
    else if ((origstate.equals("SHUTDOWN")) && (operation.equals("shutdown")))
    {
      addToResult(MessageFormat.format(SERVER_ALREADY_DOWN, compName), SUCCESS_EXIT_CODE);
      return;
    }
    else if ((origstate.equals("SHUTDOWN")) && (operation.equals("restart")))
    {
      addToResult(MessageFormat.format(SERVER_ALREADY_DOWN, compName), FAILURE_EXIT_CODE);
      return;
    }

    // Renamed so that trackOperationProgress's checks, which are keyed on forceShutdown, apply to
    // it.
    if (operation.equals("shutdown"))
      operation = "forceShutdown";

    System.out.println("Fusion Middleware Process Control : Performing Weblogic Server Operation..."+operation) ;
    if ("restart".equals(operation))
    {
      Map<String, String> result = null;

      String restartMsg = "";


      // The start phase runs only when shutdown tracking reports "0". The final exit code is that
      // of the last phase tracked. For example, a successful shutdown followed by a start ending
      // in STARTING gives the start-phase failure text with NOT_RUNNING_AFTER and exit code 1.
      serverLifeCycleTaskRuntime = performOperation(connection, "forceShutdown", serverLifeCycleRuntime);
      result =
          trackOperationProgress(serverLifeCycleTaskRuntime, serverLifeCycleRuntime, connection,
                                 "forceShutdown", compName);
      if ("0".equals(result.get("exitCodeStr")))
      {
        serverLifeCycleTaskRuntime = performOperation(connection, "start", serverLifeCycleRuntime);
        result =
            trackOperationProgress(serverLifeCycleTaskRuntime, serverLifeCycleRuntime, connection, "start",
                                   compName);
        if (!"0".equals(result.get("exitCodeStr")))
          restartMsg =
              MessageFormat.format(RESTART_SERVER_FAILED_DURING_START, compName, result.get("respMessageStr"));
        else
          restartMsg = MessageFormat.format(RESTART_SERVER_SUCCESS, compName);
      }
      else
        restartMsg =
            MessageFormat.format(RESTART_SERVER_FAILED_DURING_SHUTDOWN, compName, result.get("respMessageStr"));

      addToResult(restartMsg, result.get("exitCodeStr"));
    }
    else
    {


      // start or forceShutdown runs as a single task, and its tracked result is recorded as it is.
      serverLifeCycleTaskRuntime = performOperation(connection, operation, serverLifeCycleRuntime);

      Map<String, String> result =
        trackOperationProgress(serverLifeCycleTaskRuntime, serverLifeCycleRuntime, connection, operation,
                               compName);

      addToResult(result.get("respMessageStr"), result.get("exitCodeStr"));
    }
  }

  /**
   * Polls the task's Running flag every five seconds until it is false. If Status is FAILED and
   * Error is present, it returns Error's StackTrace text as a failure. Otherwise it waits two
   * seconds, reads the server State, and derives the result from State and operation.
   * performOperation has normally already waited for the task, so the first poll usually sees
   * false.
   */
  private static Map<String, String> trackOperationProgress(ObjectName serverLifeCycleTaskRuntime,
                                                            ObjectName serverLifeCycleRuntime,
                                                            MBeanServerConnection connection,
                                                            String operation, String serverName) throws Exception
  {

    Map<String, String> result = new HashMap<String, String>();

    String state = "";

    try
    {

      String msg = null;

      while (true)
      {

        boolean isRunning = (Boolean)connection.getAttribute(serverLifeCycleTaskRuntime, "Running");
        //after a shutdown the state may be POWEREDOFF, or the connection may no longer be available
        if (!isRunning)
        {

          String status = (String)connection.getAttribute(serverLifeCycleTaskRuntime, "Status");
          System.out.println("status=" + status);

          // A FAILED status with no Error data falls through to the State check.
          if ("FAILED".equals(status))
          {
            CompositeData cdata = (CompositeData)connection.getAttribute(serverLifeCycleTaskRuntime, "Error");

            if (cdata != null)
            {
              msg = cdata.get("StackTrace").toString();
              result.put("respMessageStr", msg);
              result.put("exitCodeStr", FAILURE_EXIT_CODE);
              return result;
            }
          }

          Thread.sleep(2000);
          state = (String)connection.getAttribute(serverLifeCycleRuntime, "State");
          break;
        }

        Thread.sleep(5000);
      }
    }
    catch (Exception e)
    {
      // For shutdown operations, any exception while polling is taken to mean the server is down.
      // For start, state stays empty, which leads to NOT_RUNNING_AFTER below.
      if (operation.equals("forceShutdown") || operation.equals("shutdown"))
      {
        state = "SHUTDOWN";
        System.out.println("Weblogic Server is shutdown as connection cannot be established");
      }
      else
      {
        System.out.println(e.getMessage());
      }

    }

    // Success means RUNNING after start, or SHUTDOWN or POWEREDOFF after forceShutdown. Every
    // other pair is a failure.
    if (state.equals("RUNNING") && operation.equals("start"))
    {
      result.put("respMessageStr",
                 MessageFormat.format(START_SERVER_SUCCESS, serverName));
      result.put("exitCodeStr", SUCCESS_EXIT_CODE);
      return result;
    }
    else if (state.equals("SHUTDOWN") && operation.equals("forceShutdown"))
    {
      result.put("respMessageStr",
                 MessageFormat.format(SHUTDOWN_SERVER_SUCCESS, serverName));
      result.put("exitCodeStr", SUCCESS_EXIT_CODE);
      return result;
    }
    else if (state.equals("POWEREDOFF") && operation.equals("forceShutdown"))
    {
      result.put("respMessageStr",
                 MessageFormat.format(SHUTDOWN_SERVER_SUCCESS, serverName));
      result.put("exitCodeStr", SUCCESS_EXIT_CODE);
      return result;
    }

    String message = null;

    // Callers here only pass start or forceShutdown, so one of the two messages is always chosen.
    if (operation.equals("start"))
      message = NOT_RUNNING_AFTER;
    else if (operation.equals("forceShutdown"))
      message = NOT_SHUTDOWN_AFTER;

    result.put("respMessageStr", message);
    result.put("exitCodeStr", FAILURE_EXIT_CODE);
    return result;
  }

  /**
   * Only start and shutdown are accepted, so restart is refused. sso is used only in the log line;
   * it already took effect when the deployment manager was opened.
   */
  private static void handleJ2eeApp(String versionId, String targetServer, String moduleType,
                                    String appName, String sso, String actionId,
                                    MBeanServerConnection connection,
                                    WebLogicDeploymentManager dm) throws Exception
  {

    System.out.println("Fusion Middleware Process Control " + "Application Version " + versionId + " "
                       + "TargetServer " + targetServer + " ModuleType " + moduleType + " Application Name "
                       + appName + "" + "SSO Enabled " + sso);
    if (!("shutdown".equals(actionId)) && !("start".equals(actionId)))
    {
      addToResult(MessageFormat.format(OPERATION_NOT_SUPPORTED, actionId), FAILURE_EXIT_CODE);
      return;
    }

    startStopJ2eeAplication(versionId, targetServer, moduleType, appName, actionId, connection, dm);

  }

  /**
   * Checks the application's state on the single target server, skips when the action would change
   * nothing, then starts or stops one module ID built for that server.
   */
  private static void startStopJ2eeAplication(String versionId, String targetServer, String moduleType,
                                              String appName, String actionId,
                                              MBeanServerConnection connection,
                                              WebLogicDeploymentManager dm) throws Exception
  {

    System.out.println("Fusion Middleware Process Control : Performing Operation for J2ee Application Target...");
    String appId = appName;

    // For appName app and versionId v2 the state lookup uses app#v2. A blank version leaves the
    // bare name.
    if (versionId != null && versionId.trim().length() != 0)
      appId = appName + "#" + versionId;

    //check if operation is consistent with current state
    int status = getApplicationStatus(connection, appId, targetServer);





    // A status of -1, meaning no state was returned, matches neither check, so the operation goes
    // ahead.
    if ("shutdown".equals(actionId) && status == 0)
    {
      addToResult(APP_ALREADY_DOWN + targetServer, SUCCESS_EXIT_CODE);
      return;
    }
    else if ("start".equals(actionId) && status == 1)
    {
      addToResult(APP_ALREADY_UP + targetServer, SUCCESS_EXIT_CODE);
      return;
    }


    // Text that is not recognised gives a null module type, which is passed on to
    // createTargetModuleID as it is.
    ModuleType modtype = getModuleType(moduleType);
    Target apptarget = dm.getTarget(targetServer);
    // The module ID uses the bare appName. The version reaches the deployment manager through
    // DeploymentOptions in startStopApplication.
    WebLogicTargetModuleID root = dm.createTargetModuleID(appName, modtype, apptarget);

    List<String> targetServers = new ArrayList<String>();
    targetServers.add(targetServer);
    startStopApplication(versionId, appName, actionId, dm, new TargetModuleID[] { root }, targetServers,
                         connection);


  }

  /**
   * Accepts only start and shutdown, then acts on every target of the application's deployment
   * rather than on one server.
   */
  private static void handleJ2eeAppDomain(String versionId, String targetServer, String moduleType,
                                          String appName, String sso, String actionId,
                                          WebLogicDeploymentManager dm,
                                          MBeanServerConnection mbeanCon) throws Exception
  {
    System.out.println("Fusion Middleware Process Control " + "Application Version " + " " +
                       "TargetServer " + targetServer + " ModuleType " + moduleType + " Application Name " +
                       appName + "" + "SSO Enabled " + sso);

    if (!("shutdown".equals(actionId)) && !("start".equals(actionId)))
    {
      addToResult(MessageFormat.format(OPERATION_NOT_SUPPORTED, actionId), FAILURE_EXIT_CODE);
      return;
    }
    startStopJ2eeAplicationDomain(versionId, moduleType, appName, actionId, dm, mbeanCon);

  }

  /**
   * Collects the Name of every target of the AppDeployment MBean for the application, builds one
   * module ID per target in the same order, and starts or stops them all in a single deployment
   * call.
   */
  private static void startStopJ2eeAplicationDomain(String versionId, String appType, String appName,
                                                    String actionId, WebLogicDeploymentManager dm,
                                                    MBeanServerConnection mbeanConn) throws Exception
  {
    String appId = appName;

    if (versionId != null && versionId.trim().length() != 0)
      appId = appName + "#" + versionId;

    List<String> targetServers = new ArrayList<String>();

    try
    {
      String objectName = "com.bea:Type=AppDeployment,Name=" + appName;
      // With version v2 the MBean name ends in Name=app#v2. Without a version it ends in Name=app.
      if (versionId != null && !versionId.trim().equals(""))
        objectName = objectName + "#" + versionId;
      ObjectName obj = new ObjectName(objectName);

      // Any failure while reading the targets, including a missing MBean, produces one error
      // message and returns before any deployment call.
      ObjectName[] targetObjs = (ObjectName[])mbeanConn.getAttribute(obj, "Targets");
      for (ObjectName targetObject : targetObjs)
        targetServers.add((String)mbeanConn.getAttribute(targetObject, "Name"));
    }
    catch (Exception ee)
    {
      // A null versionId appears here as app#null.
      String errorMessage = "Error getting servers on which app " + appName + "#" + versionId + " is deployed";
      addToResult(errorMessage, FAILURE_EXIT_CODE);
      return;
    }

    ModuleType modtype = getModuleType(appType);

    String targetServer = null;

    // targetServers and the module IDs share their order, so the later state checks walk the same
    // names.
    TargetModuleID[] tgtModuleIds = new TargetModuleID[targetServers.size()];

    for (int i = 0; i < targetServers.size(); i++)
    {
      targetServer = targetServers.get(i);
      Target apptarget = dm.getTarget(targetServer);
      tgtModuleIds[i] = dm.createTargetModuleID(appName, modtype, apptarget);
    }

    startStopApplication(versionId, appName, actionId, dm, tgtModuleIds, targetServers, mbeanConn);


  }

  /**
   * Runs start or stop through the deployment manager and waits for it to finish. A reported
   * failure is returned with its root exception traces. Otherwise every listed server's state is
   * checked, because the deployment status alone is not taken as proof.
   */
  private static void startStopApplication(String versionId, String appName, String actionId,
                                           WebLogicDeploymentManager dm,
                                           TargetModuleID[] targetModuleIds, List<String> targetServers,
                                           MBeanServerConnection mbeanConn) throws Exception
  {

    DeploymentOptions options = new DeploymentOptions();

    // Set whenever versionId is non-null, even if blank, whereas appId below adds the version only
    // when it has non-blank text.
    if (versionId != null)
      options.setVersionIdentifier(versionId);
    // 300000 ms is a five-minute timeout for the deployment operation.
    options.setTimeout(300000);

    ProgressObject po = null;
    // Both callers have already limited actionId to shutdown or start, so po is set by one of
    // these branches.
    if ("shutdown".equals(actionId))
    {
      po = dm.stop(targetModuleIds, options);
    }
    else if ("start".equals(actionId))
    {

      po = dm.start(targetModuleIds, options);
    }

    // Polls the deployment status every ten seconds until it stops running.
    while (po.getDeploymentStatus().isRunning())
    {
      Thread.sleep(10000);
    }

    String message = po.getDeploymentStatus().getMessage();
    boolean failed = po.getDeploymentStatus().isFailed();

    // On failure the deployment message is followed, after a newline, by the printed root
    // exceptions.
    if (failed)
    {
      System.out.println("Message :" + message);
      String stackTrace = getStackTrace(po);
      System.out.println(stackTrace);
      if (stackTrace != null)
        message = message + "\n" + stackTrace;

      addToResult(message, FAILURE_EXIT_CODE);


    }
    else if ("start".equals(actionId))
    {
      String errorMessage = "";
      boolean success = true;

      for (String server : targetServers)
      {
        String appId = appName;

        if (versionId != null && versionId.trim().length() != 0)
          appId = appName + "#" + versionId;
        int status = getApplicationStatus(mbeanConn, appId, server);
        if (status != 1)
        {
          success = false;
          errorMessage = errorMessage +
              MessageFormat.format(START_APP_FAILED, appName, server);
          errorMessage = errorMessage + "\n";
        }
      }

      if (!success)
      {
        errorMessage = errorMessage + "\nMessage from App Deployment: " + message;
        addToResult(errorMessage, FAILURE_EXIT_CODE);
      }
      else
        addToResult(message, SUCCESS_EXIT_CODE);

    }
    else if ("shutdown".equals(actionId))
    {
      String errorMessage = "";
      boolean success = true;

      for (String server : targetServers)
      {
        String appId = appName;
        if (versionId != null && versionId.trim().length() != 0)
          appId = appName + "#" + versionId;
        int status = getApplicationStatus(mbeanConn, appId, server);
        if (status == 1)
        {
          success = false;
          errorMessage = errorMessage +
              MessageFormat.format(SHUTDOWN_APP_FAILED, appName, server);
          errorMessage = errorMessage + "\n";
        }
      }

      if (!success)
      {
        errorMessage = errorMessage + "\nMessage from App Deployment: " + message;
        addToResult(errorMessage, FAILURE_EXIT_CODE);
      }
      else
        addToResult(message, SUCCESS_EXIT_CODE);
    }


  }

  /**
   * Returns 1 for STATE_ACTIVE, 0 for any other reported state, and -1 when no state is returned.
   */
  private static int getApplicationStatus(MBeanServerConnection connection, String appId,
                                          String targetServer) throws Exception
  {
    String appstate = getApplicationCurrentState(connection, appId, targetServer);

    System.out.println("current appstate=" + appstate);
    int status = -1;

    if (appstate != null)
    {
      status = "STATE_ACTIVE".equals(appstate) ? 1 : 0;
    }
    return status;
  }

  /**
   * Matches lower-case war, ear, rar, car or ejb exactly, and returns null for anything else.
   */
  private static ModuleType getModuleType(String moduleType)
  {
    ModuleType modtype = null;
    if ("war".equals(moduleType))
      modtype = ModuleType.WAR;
    else if ("ear".equals(moduleType))
      modtype = ModuleType.EAR;
    else if ("rar".equals(moduleType))
      modtype = ModuleType.RAR;
    else if ("car".equals(moduleType))
      modtype = ModuleType.CAR;
    else if ("ejb".equals(moduleType))
      modtype = ModuleType.EJB;
    return modtype;
  }

  /**
   * Errors while closing are ignored so that the document is still printed. The XML follows the
   * progress lines already written to the same stream.
   */
  private static void closeAndPrint(JMXConnector connector) throws IOException
  {
    if (connector != null)
    {
      try
      {
        connector.close();
      }
      catch (Exception ee)
      {
      }
    }
    result.print(System.out);
  }

  /**
   * Appends a text node to each element rather than replacing earlier text, so a second call would
   * add to what the first wrote.
   */
  private static void addToResult(String respMessageStr, String exitCodeStr)
  {
    exitCode.appendChild(result.createTextNode(exitCodeStr));
    respMessage.appendChild(result.createTextNode(respMessageStr));
  }

  /**
   * Invokes the lifecycle operation with no arguments, which returns the ObjectName of a task
   * MBean. Then it waits in ten-second steps while the task reports Running. For shutdown
   * operations, exceptions while waiting are silent because the connection can go away. The task
   * name is returned in every case, for trackOperationProgress.
   */
  private static ObjectName performOperation(MBeanServerConnection connection, String operation,
                                             ObjectName serverLifeCycleRuntime) throws Exception
  {
    ObjectName serverLifeCycleTaskRuntime =
      (ObjectName)connection.invoke(serverLifeCycleRuntime, operation, null, null);

    try
    {
      while ((Boolean)connection.getAttribute(serverLifeCycleTaskRuntime, "Running"))
      {
        Thread.sleep(10000);
      }
    }
    catch (Exception e)
    {
      if (!((operation.equals("forceShutdown")) || (operation.equals("shutdown"))))
        System.out.println(e.getMessage());
    }

    return serverLifeCycleTaskRuntime;
  }

  /**
   * Prints each root exception's stack trace when it is a Throwable, or its text otherwise, one
   * after another. Returns an empty string when there are none.
   */
  private static String getStackTrace(ProgressObject po)
  {

    WebLogicDeploymentStatus stat = (WebLogicDeploymentStatus)po.getDeploymentStatus();
    StringBuffer trace = new StringBuffer();
    Iterator e = stat.getRootException();

    if (e != null)
    {
      while (e.hasNext())
      {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter, true);
        Object rootException = e.next();
        if (rootException instanceof Throwable)
          ((Throwable)rootException).printStackTrace(printWriter);
        else
          printWriter.println(rootException);
        printWriter.flush();
        stringWriter.flush();
        trace.append(stringWriter.toString());
      }
    }
    return trace.toString();
  }


  /**
   * Any IOException is rethrown unchanged to main.
   */
  private static final MBeanServerConnection getMBeanServerConnection(JMXConnector connector) throws IOException
  {
    try
    {
      return connector.getMBeanServerConnection();
    }
    catch (IOException e)
    {

      throw e;

    }
  }

  private static JMXConnector getJMXConnector(String hostname, String portString, String username,
                                              String password, String protocol) throws Exception
  {
    JMXConnector connector = null;
    try
    {
      Integer portInteger = Integer.valueOf(portString);
      int port = portInteger.intValue();

      String jndiroot = "/jndi/";
      String mserver = "weblogic.management.mbeanservers.domainruntime";
      JMXServiceURL serviceURL = new JMXServiceURL(protocol, hostname, port, jndiroot + mserver);

      Hashtable h = new Hashtable();
      h.put(Context.SECURITY_PRINCIPAL, username);
      h.put(Context.SECURITY_CREDENTIALS, password);
      // Tells the JMX factory where to find the WebLogic connector provider for the given
      // protocol.
      h.put("jmx.remote.protocol.provider.pkgs", "weblogic.management.remote");
      connector = JMXConnectorFactory.connect(serviceURL, h);
      System.out.println("Fusion Middleware Process Control : Got JMX Connector for WebLogic Domain ....");
      return connector;
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  /**
   * Invokes the named OPMN operation with the component name as its only String argument, and
   * casts the reply to a CompositeData array, which may be null.
   */
  public static CompositeData[] performNonJ2eeComponentOperation(MBeanServerConnection connection,
                                                                 String componentName, String OpmnMbean,
                                                                 String operation) throws Exception
  {
    ObjectName name = new ObjectName(OpmnMbean);
    CompositeData[] result =
      (CompositeData[])connection.invoke(name, operation, new Object[] { componentName },
                                         new String[] { "java.lang.String" });
    return result;
  }

  /**
   * Walks from the domain runtime service to its DomainRuntime and then to
   * ServerLifeCycleRuntimes. Returns the first entry whose Name equals serverName exactly,
   * case-sensitive, or null when none matches.
   */
  public static ObjectName getServerLifeCycleRuntimeMBean(MBeanServerConnection conn,
                                                          String serverName) throws Exception
  {
    ObjectName service =
      new ObjectName("com.bea:Name=DomainRuntimeService,Type=weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean");
    ObjectName domainRuntime = (ObjectName)conn.getAttribute(service, "DomainRuntime");
    ObjectName[] serverLifeCycleRuntimes =
      (ObjectName[])conn.getAttribute(domainRuntime, "ServerLifeCycleRuntimes");

    int length = serverLifeCycleRuntimes.length;
    ObjectName serverLCRuntime = null;
    for (int i = 0; i < length; ++i)
    {
      String name = (String)conn.getAttribute(serverLifeCycleRuntimes[i], "Name");
      if (name.equals(serverName))
      {
        serverLCRuntime = serverLifeCycleRuntimes[i];
        break;
      }
    }
    return serverLCRuntime;
  }

  /**
   * target is the application id, either the bare name or name#version. The state comes from
   * AppRuntimeStateRuntime's getCurrentState for that id on that server, and null is passed
   * through to getApplicationStatus.
   */
  public static String getApplicationCurrentState(MBeanServerConnection mbeanConn, String target,
                                                  String targetServer) throws Exception
  {
    System.out.println("target=" + target + " targetServer=" + targetServer);
    ObjectName service =
      new ObjectName("com.bea:Name=DomainRuntimeService,Type=weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean");

    ObjectName domainRuntime = (ObjectName)mbeanConn.getAttribute(service, "DomainRuntime");
    ObjectName stateRuntime =
      (ObjectName)mbeanConn.getAttribute(domainRuntime, "AppRuntimeStateRuntime");

    System.out.println("stateRuntime=" + stateRuntime);
    String appstate =
      (String)mbeanConn.invoke(stateRuntime, "getCurrentState", new Object[] { target, targetServer },
                               new String[] { "java.lang.String", "java.lang.String" });
    return appstate;

  }

  /**
   * Only the exact text yes selects a session opened with host and port alone. Any other value
   * opens one with the protocol, username and password.
   */
  private static WebLogicDeploymentManager getWlsDeploymentManager(String sso, String hostName, String port,
                                                                   String protocol, String userName,
                                                                   String password) throws Exception
  {
    WebLogicDeploymentManager dm = null;
    if (sso.equals("yes"))
      dm = (WebLogicDeploymentManager)SessionHelper.getDeploymentManager(hostName, port);
    else
      dm =
          (WebLogicDeploymentManager)SessionHelper.getDeploymentManager(protocol, hostName, port, userName,
                                                                        password);
    return dm;
  }


  // implementation class for handling ESS JMX operations
  private static final String ESS_PCTL_IMPL_CLASS = "oracle.sysman.aiess.util.FMWESSProcessControl";

}
