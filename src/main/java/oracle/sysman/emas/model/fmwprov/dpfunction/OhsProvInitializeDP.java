/*
 * Checks the OHS provisioning inputs, logs them, and fills in missing per-target values before
 * later steps run. execute first takes the command manager connection, then runs
 * checkDataVariables and then checkTargetVariables. checkDataVariables only logs the execution
 * data and fails the step when APPLICATION is null. checkTargetVariables walks every target in
 * OHS_INSTANCE_HOST_LIST. For each one it fills an empty INSTANCE_NAME from the instance home and
 * an empty COMPONENT_NAME with a default, and it always sets WEBTIER_HOME. The connection kept in
 * a field is used by the platform check and the Oracle home lookup, so execute must set it before
 * either is called.
 */
package oracle.sysman.emas.model.fmwprov.dpfunction;

import java.sql.Connection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.core.provcommon.dp.ProvCommonComputeStep;
import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.util.FmwProvCommonPojoUtil;
import oracle.sysman.emSDK.core.job.procedure.configuration.Target;
import oracle.sysman.emSDK.core.job.procedure.configuration.TargetList;
import oracle.sysman.emSDK.core.job.procedure.exception.ProcedureException;
import oracle.sysman.emas.model.fmwprov.RemoteHelper;

// Validates the OHS provisioning inputs given in the execution data and in the list of targets,
// and fills in the instance name, component name and webtier home where they are needed.

public class OhsProvInitializeDP extends ProvCommonComputeStep {
  /**
   * Set by execute and read by getWebtierhome and getInstanceName, so it must be non-null before
   * the target checks run.
   */
  private Connection           cmdMgrConn         = null;

  private String               workdir            = null;

  /**
   * Holds the target currently being processed by the loop in checkTargetVariables, and is
   * reassigned on each iteration.
   */
  private Target               target             = null;

  private String               prereqHostList     = "";

  private String               prereqHostCredList = "";

  // Target properties
  private static final String  WORKING_DIRECTORY             = "WORKING_DIRECTORY";

  private static final String  MIDDLEWARE_HOME               = "MIDDLEWARE_HOME";

  private static final String  INSTANCE_HOME                 = "INSTANCE_HOME";

  private static final String  INSTANCE_NAME                 = "INSTANCE_NAME";

  private static final String  COMPONENT_NAME                = "COMPONENT_NAME";

  private static final String  WEBTIER_HOME                  = "WEBTIER_HOME";

  // Data Variable Used for checks
  private static final String  SERVER                        = "SERVER";

  private static final String  CLUSTERED                     = "CLUSTERED";

  private static final String  APPLICATION                   = "APPLICATION";

  private static final String  DOMAIN_HOST                   = "DOMAIN_HOST";

  private static final String  DOMAIN_PORT                   = "DOMAIN_PORT";

  private static final String  DOMAIN_ADMIN_USER             = "DOMAIN_ADMIN_USER";

  private static final String  SESSION_TIMESTAMP             = "SESSION_TIMESTAMP";

  private static final String  DOMAIN_TARGET_NAME            = "DOMAIN_TARGET_NAME";
  
  private static final String  OHS_INSTANCE_HOST_LIST        = "OHS_INSTANCE_HOST_LIST";
  

  /**
   * Validates the data variables and the target variables.
   */
  @Override
  public Object execute(final Object args[]) throws ProcedureException
  {

    // Any failure here becomes a ProcedureException carrying only the message, including the
    // null-connection exception thrown inside the try, which is caught and rethrown with the same
    // text.
    try {
      cmdMgrConn = this.getConn(); 
      if (cmdMgrConn == null) {
        throw new ProcedureException("Unable to fetch a connection object from command manager object.\n");

      }
    } catch (Exception e) {
      throw new ProcedureException(e.getMessage());
    }

    // validate variables
    checkDataVariables();
    // Runs only if the data checks did not throw, because a failure there ends execute before the
    // targets are touched.
    checkTargetVariables();

    return null;
  }

  /**
   * Every value except APPLICATION is only logged, so a missing host, port or user does not stop
   * the step here.
   */
  private void checkDataVariables() throws ProcedureException
  {

    log("Data Variable's List: \n");
    
    // Domain Host
    String domainHost = this.getVariableValueAsString(DOMAIN_HOST);
    log("Domain Admin Host: " + domainHost);
    
    // Domain Port Number
    String domainPort = this.getVariableValueAsString(DOMAIN_PORT);
    log("Domain Port Number is: " + domainPort + "\n");
    
    // Domain Admin User Name
    String domainAdminUser = this.getVariableValueAsString(DOMAIN_ADMIN_USER);
    log("Domain Admin User Name is: " + domainAdminUser + "\n");
    
    // Session Time Stamp
    String sessionTimestamp = this.getVariableValueAsString(SESSION_TIMESTAMP);
    log("Session time stamp is: " + sessionTimestamp + "\n");
    
    // Domain Target Name
    String domainTargetName = this.getVariableValueAsString(DOMAIN_TARGET_NAME);
    log("Domain Target Name is: " + domainTargetName + "\n");
    
    // List of Managed Server
    String servers = this.getVariableValueAsString(SERVER);
    log("Managed Server List is: " + servers + "\n");
    
    // List of cluster managed server or not
    String clustered = this.getVariableValueAsString(CLUSTERED);
    log("List if managed server is cluster: " + clustered + "\n");
    
    // Application Names
    String applications = this.getVariableValueAsString(APPLICATION);

    // An empty APPLICATION is accepted and logged as meaning all applications, while null fails
    // the step.
    if (applications != null) {
      if (applications.equals("")) {
        log(" No application name Provided. by default will be assumed ALL \n");
      } else {
        log("Application names are: " + applications + "\n");
      }
    } else {
      String logMgs = "Execution Data is not set\n";
      log(logMgs);
      throw new ProcedureException(logMgs);
    }

  }
  
  /**
   * Each target is handled in list order, and the first one that fails throws, so targets after it
   * are not processed.
   */
  private void checkTargetVariables() throws ProcedureException
  {
    log("Target Variable's List: \n");
    String logMgs;
    
    // An absent list only logs and returns without failing, while an empty list throws.
    TargetList tList = this.getTargetList(OHS_INSTANCE_HOST_LIST);
    if (tList != null) {
      List<Target> targets = tList.getValues();
      if (targets.size() > 0) {
        Iterator itr = targets.iterator();
        while (itr.hasNext()) {
          target = (Target) itr.next();
          log("**** Target Host: " + target.getName() + " { Target Variable list and intialization } \n");

          // Working Directory
          String workdir = getStringTargetProperty(target, WORKING_DIRECTORY);
          log("Working Directory is: " + workdir + "\n");
          
          // Middleware Home
          String midHome = getStringTargetProperty(target, MIDDLEWARE_HOME);
          log("Middleware Home is: " + midHome + "\n");

          // Instance Home
          String instHome = getStringTargetProperty(target, INSTANCE_HOME);
          log("Instance home is: " + instHome + "\n");

          // Instance Name
          String instName = getStringTargetProperty(target, INSTANCE_NAME);
          // A null INSTANCE_NAME fails the step, but an empty one is derived from INSTANCE_HOME,
          // for example "/u01/inst/ohs_inst1" gives "ohs_inst1".
          if (instName != null) {
            if ("".equals(instName)) {
              
              log("Instance Name is not provided. Need to be set.\n");
              // Deriving the name needs the instance home, so an empty name combined with a null
              // home cannot be resolved.
              if (instHome == null) {
                logMgs = "Instance Home is not set. Unable to derive Instance Name\n";
                log(logMgs);
                throw new ProcedureException(logMgs);
              }
              // Setting Instance name
              instName = this.getInstanceName(instHome, target.getName());
              // The value is stored on the target and then read back, so the log shows what the
              // target actually holds.
              setTargetPropertyForStringVal(target, INSTANCE_NAME, instName);
              
              // getting the value again now.
              instName = getStringTargetProperty(target, INSTANCE_NAME);
              log("Instance Name set to: " + instName + "\n");

            } else {
              log("Instance Name is: " + instName + "\n");
            }

            // Component Name
            String compName = getStringTargetProperty(target, COMPONENT_NAME);
            // A null COMPONENT_NAME fails the step, while an empty one falls back to the default
            // "ohs1".
            if (compName != null) {
              if ("".equals(compName)) {
                
                // Setting Component name
                log("Component Name is not provided. Need to be set.\n");
                // Falling back to the default Component Name
                compName = getComponentName();
                setTargetPropertyForStringVal(target, COMPONENT_NAME, compName);
                
                // getting the value again now.
                compName = getStringTargetProperty(target, COMPONENT_NAME);
                log("Component Name set to: " + compName + "\n");

              } else {
                log("Component Name is: " + compName + "\n");
              }
              
              // Webtier Home
              String webHome = getWebtierhome(target, midHome);
              // store it on the target
              setTargetPropertyForStringVal(target, WEBTIER_HOME, webHome);
              // getting the value again now.
              webHome = getStringTargetProperty(target, WEBTIER_HOME);
              // WEBTIER_HOME is set even when the target already has one, and getWebtierhome
              // throws if MIDDLEWARE_HOME is null or has no webtier home, which stops the step.
              log("Webtier Home set to: " + webHome + "\n");
              
            } else {
              // Reached when COMPONENT_NAME is null, and it uses the same message as the other
              // missing-data failures.
              logMgs = "Execution Data is not set\n";
              log(logMgs);
              throw new ProcedureException(logMgs);
            } // Component Name
          } else {
            // Reached when INSTANCE_NAME is null.
            logMgs = "Execution Data is not set\n";
            log(logMgs);
            throw new ProcedureException(logMgs);
          } // Instance Name
        }
      } else {
        // The host list exists but holds no targets.
        logMgs = "Destination OHS Instance Host variable is empty\n";
        log(logMgs);
        throw new ProcedureException(logMgs);
      }
    } else {
      // No exception is thrown on this path, so the step continues and execute returns null.
      logMgs = "Unable to find OHS Host Instance DP variable\n";
      log(logMgs);
    }  
    
  } // function checkTargetVariables
  
  /**
   * This method returns the Oracle home for the web tier corresponding to a particular middleware home.
   *
   * @param target the target being initialized
   * @param midHome the middleware home to search
   * @return the webtier Oracle home
   * @throws ProcedureException if no webtier home is found
   */
  private String getWebtierhome(Target target, String midHome) throws ProcedureException
  {
    String oracleHome = null;
    String componentName = "";
    Map<String, String> oracleHomes = null;
    String logMgs = "";

    if (midHome != null) {
      log("Searching Oracle home inside " + midHome + "\n");
      // The map pairs each component key with its Oracle home path and is read through the command
      // manager connection.
      oracleHomes = FmwProvCommonPojoUtil.getOracleHomes(midHome, this.cmdMgrConn);
      // A null or empty map throws, so a webtier home is searched for only when at least one home
      // was found.
      if ((oracleHomes != null) && (oracleHomes.size() != 0)) {
        Iterator iterator = oracleHomes.keySet().iterator();
        while (iterator.hasNext()) {
          componentName = (String) iterator.next();
          if (componentName != null) {
            log("Oracle home found of component type: " + componentName);
            // Only the key "oracle.as.webtiercd.top" is accepted, and the loop stops at the first
            // match.
            if (componentName.equals("oracle.as.webtiercd.top")) {
              oracleHome = oracleHomes.get(componentName);
              break;
            }
          }
        }

        // Homes were found, but none of them belong to the webtier component.
        if (oracleHome == null) {
          logMgs = "No webtier Home found in passed middleware Home\n";
          log(logMgs);
          throw new ProcedureException(logMgs);
        }

        
      } else {
        logMgs = "No Oracle Home found in specified middleware Home\n";
        log(logMgs);
        throw new ProcedureException(logMgs);
      }
    } else {
      logMgs = "Middleware passed is null. Please pass valid middleware Home\n";
      log(logMgs);
      throw new ProcedureException(logMgs);
    }

    log("Webtier Home found: " + oracleHome + "\n");
    return oracleHome;
  }
  
  /**
   * Returns the last path segment of the instance home.
   *
   * @param instHome
   * @param targetName
   * @return
   */
  private String getInstanceName(String instHome, String targetName)
  {
    String temp[];

    // split on the path separator of the target's platform
    if (RemoteHelper.isWindowsPlatform(targetName, cmdMgrConn)) {
      // The backslash is doubled for both the Java string and the regex, so the split happens on a
      // single "\" as in "C:\inst\ohs1".
      temp = instHome.split("\\\\");
    } else {
      // Non-Windows hosts split on "/", and because split drops trailing empty strings,
      // "/u01/inst/" still gives "inst".
      temp = instHome.split("/");
    }

    // Returns the last segment, so an empty instHome yields an empty name.
    return temp[temp.length - 1];
  }
  
  /**
   * Default component name.
   */
  private String getComponentName()
  {
    // Used only when a target's COMPONENT_NAME is empty.
    return "ohs1";
  }


} // class OhsProvInitializeDP
