/*
 * Base type for configuration assistants. Subclasses supply prerequisite checks plus pre-deploy,
 * deploy, post-deploy and undo steps, each taking the shared OMSCAContext and all but the checks
 * also taking a phase number. They also report their plugin name and version. The file-array
 * pre-deploy overload returns true unless overridden, and mergeArtifact gives subclasses a ready
 * descriptor-merge helper.
 */
package oracle.sysman.as.config.framework;

import java.io.File;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.sysman.as.config.util.handler.DescriptorModifier;

public abstract class OMSBaseConfigAssistant
{
  abstract public boolean doPreDeployConfig(OMSCAContext context, int phase) throws ConfigAssistantException;

  public boolean doPreDeployConfig(OMSCAContext context, File[] ears, File[] wars) throws Exception
  {
    return true;
  }

  abstract public boolean doDeploy(OMSCAContext context, int phase) throws ConfigAssistantException;

  abstract public boolean doPostDeployConfig(OMSCAContext context, int phase) throws ConfigAssistantException;

  abstract public boolean doPreRequisiteChecks(OMSCAContext context) throws Exception;

  abstract public boolean undoConfiguration(OMSCAContext context, int phase) throws ConfigAssistantException;

  abstract public void setProgressListener(ProgressListener pl);
  
  abstract public String getPluginName();
  
  abstract public String getPluginVersion();
  
  protected boolean mergeArtifact(Properties prop, String oracleHome, Logger log) throws Exception
  {
    try
    {
      DescriptorModifier desMod = new DescriptorModifier(prop, log);
      String installHandlerFile = null;

      // A fixed jar under the home's jlib directory; on Unix, /u01/oh gives
      // /u01/oh/jlib/em-as-fmw-config.jar.
      installHandlerFile =
          oracleHome + File.separator + "jlib" + File.separator + "em-as-fmw-config.jar";

      desMod.extractAllActions(installHandlerFile);
      // Now invoke the method modifyXMLFiles to perform the xml modifications
      desMod.modifyXMLFiles();

      return true;
    }
    catch (Exception ex)
    {
      // Any failure is logged twice, first as a one-line summary and then with its stack trace,
      // and is rethrown as is, so the method either returns true or throws.
      log.severe("Exception occurred in EMInstallHandler.preInstall() : " + ex);
      log.log(Level.SEVERE, "Exception trace", ex);
      throw ex;
    }
  }
}
