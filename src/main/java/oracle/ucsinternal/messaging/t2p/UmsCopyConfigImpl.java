package oracle.ucsinternal.messaging.t2p;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectInstance;
import javax.management.ObjectName;

import oracle.as.t2p.sdk.model.bean.CopyArgumentBean;
import oracle.as.t2p.sdk.model.bean.FMWT2PCopyBean;
import oracle.as.t2p.sdk.model.exception.FMWT2PCopyConfigException;
import oracle.as.t2p.sdk.model.interfaces.FMWT2PCopyConfig;
import oracle.as.t2p.sdk.model.jaxb.moveplan.MovableComponent;
import oracle.as.t2p.sdk.model.jaxb.moveplan.ObjectFactory;
import oracle.as.t2p.sdk.util.WLSUtil;

/**
 * This impl of T2P SDK FMWT2PCopyConfig class extracts and persists 
 * user preferences and driver configurations of UMS.
 * 
 * The user preferences are downloaded to a file which is added to the
 * copy repository.
 * 
 * Driver configurations are extracted by querying specific UMS config MBeans entries
 * and returned as movable components.
 * 
 * The doCopyConfigValidation method is invoked first; it obtains the runtime
 * MBeanServer connection used later for collecting driver config information.
 * 
 * Next the doCopyConfig, doPostCopyConfig are invoked.
 */
public class UmsCopyConfigImpl extends FMWT2PCopyConfig 
{
  /**
   * Object-name patterns for driver config MBeans. The first matches managed-server targets and
   * the second matches cluster targets. Name and driverType are wildcards.
   */
  private static final String DRIVER_MAN_SERVER_QUERY = 
    "oracle.ucs.messaging:type=UmsDomainConfig.DriverConfig,UmsDomainConfig=UmsDomainConfiguration,name=*,driverType=*,server=*";
  private static final String DRIVER_CLUSTER_QUERY = 
    "oracle.ucs.messaging:type=UmsDomainConfig.DriverConfig,UmsDomainConfig=UmsDomainConfiguration,name=*,driverType=*,cluster=*";

  /**
   * The value of this attribute selects the extractor, so it must equal one of the lowercase keys
   * in mConfigExtractors.
   */
  private static final String DRIVER_TYPE_ATTR = "Type";

  /**
   * Set by doCopyConfigValidation. doCopyConfig uses it without a null check, so validation must
   * run first.
   */
  private MBeanServerConnection mDomainMBeanServerConnection = null; 
  /**
   * Keyed by the driver Type attribute. Lookup is case-sensitive, so "Email" would not match
   * "email".
   */
  private Map<String, DriverConfigExtractor> mConfigExtractors = new HashMap<String, DriverConfigExtractor>();

  /**
   * One extractor per supported driver type. A new driver needs both a subclass and an entry here.
   */
  public UmsCopyConfigImpl()
  {
    mConfigExtractors.put("apns", new ApnsDriverConfigExtractor());
    mConfigExtractors.put("email", new EmailDriverConfigExtractor());
    mConfigExtractors.put("extension", new ExtensionDriverConfigExtractor());
    mConfigExtractors.put("gcm", new GcmDriverConfigExtractor());
    mConfigExtractors.put("smpp", new SmppDriverConfigExtractor());
    mConfigExtractors.put("twitter", new TwitterDriverConfigExtractor());
    mConfigExtractors.put("xmpp", new XmppDriverConfigExtractor());
  }

  /**
   * Fails the copy at validation time if no runtime connection is returned for the given host,
   * port and credentials.
   */
  public void doCopyConfigValidation(FMWT2PCopyBean fmwt2pCopyBean) 
    throws FMWT2PCopyConfigException 
  {
    UmsLoggingUtil.logInfoId(getPluginLogger(), "CLONE_92100_NOTIFICATION");

    // Get a mbeanServer connection to the Domain so we can query the driver configs so the 
    // information can be cloned in the new domain:
    CopyArgumentBean copyArgumentBean = fmwt2pCopyBean.getCopyArgumentBean();
    mDomainMBeanServerConnection = 
      WLSUtil.getRunTimeMBeanServerConnection(copyArgumentBean.getDomainHostname(), 
                                              copyArgumentBean.getDomainPort(),
                                              copyArgumentBean.getDomainAdminUsername(), 
                                              copyArgumentBean.getDomainPassword());

    if (null == mDomainMBeanServerConnection) {
      throw new FMWT2PCopyConfigException("Could not get a RunTime MBean Server Connection");
    }
  }

/**
 * This method is for copying the runtime UMS configurations that include 
 * driver configurations and user preferences.
 * 
 * @param fmwt2pCopyBean
 * @return List of movable components, or null if the UMS app is not present
 * @throws FMWT2PCopyConfigException
 */
  public List<MovableComponent> doCopyConfig
    (FMWT2PCopyBean fmwt2pCopyBean) 
      throws FMWT2PCopyConfigException 
  {
    UmsLoggingUtil.logInfoId(getPluginLogger(), "CLONE_92101_NOTIFICATION");

    try 
    {
      if(!WLSUtil.isApplicationPresentInDomain("usermessagingserver"))
      {
        // Nothing to do if the UMS app is not present
        UmsLoggingUtil.logInfoId(getPluginLogger(), "CLONE_92115_NOTIFICATION");
        // Returns null, not an empty list, when the UMS app is absent.
        return null;
      }

      // By default, userprefs are downloaded and added to the repository:
      if (!"true".equalsIgnoreCase(System.getProperty("oracle.ucs.t2p.disableucp")))
      {
        // The file is placed in the temp directory and is only on disk 
        // temporarily:
        File tmpDir = java.nio.file.Files.createTempDirectory("umst2p").toFile();
        String zipfile = 
          tmpDir.getPath() + 
            java.io.File.separator + "userprefsDownload.xml";
          // A new private directory under the temp directory holds the file. This block runs
          // unless the system property oracle.ucs.t2p.disableucp equals "true", in any case.
        
        UmsLoggingUtil.logInfoId(getPluginLogger(), "CLONE_92107_NOTIFICATION");
        UserPrefsT2p.doDownload(fmwt2pCopyBean, zipfile);

        File file = new File(zipfile);
        String posixFileName = file.getAbsolutePath();
        // The local file is deleted right after this call, so the repository must already hold its
        // content.
        addFileToRepository(posixFileName, "umst2p");
        new File(zipfile).delete();
        tmpDir.delete();
      }
      else
      {
        UmsLoggingUtil.logInfoId(getPluginLogger(), "CLONE_92121_NOTIFICATION");
      }

      ObjectFactory objectFactory = new ObjectFactory();
      List<MovableComponent> movableComponents = new ArrayList<MovableComponent>();

      // The single top-level "UMS" component. Every driver entry is appended to its children, so
      // the returned list always has exactly one element.
      MovableComponent implTypeComp = objectFactory.createMovableComponent();

      movableComponents.add(implTypeComp);
      /* Driver configs are added as children of this component */
      implTypeComp.setComponentType("UMS");
      implTypeComp.setDescription("T2P config for User Messaging Service");

      /* Find all the MBeans representing a config for a driver instance. */
      UmsLoggingUtil.logInfoId(getPluginLogger(), "CLONE_92109_NOTIFICATION");

      // Cluster results are merged into the managed-server results. Because this is a Set, an
      // MBean matched by both queries is handled once.
      Set<ObjectInstance> instance = 
        mDomainMBeanServerConnection.queryMBeans(new ObjectName(DRIVER_MAN_SERVER_QUERY), null);
      // Also the driver cluster instances
      instance.addAll(
       mDomainMBeanServerConnection.queryMBeans(new ObjectName(DRIVER_CLUSTER_QUERY), null));

      // MBeans whose canonical name contains "Location" anywhere are skipped before their Type is
      // read.
      for (ObjectInstance objectInstance : instance)
      {
        // Skip the instances whose name contains "Location"
        if(objectInstance.getObjectName().getCanonicalName().contains("Location"))
        {
         continue; 
        }

        // A null Type finds no extractor, because the map has no null key. It is then logged as an
        // unknown type.
        String type = (String)mDomainMBeanServerConnection.getAttribute
            (objectInstance.getObjectName(), DRIVER_TYPE_ATTR);

        /* Depending on the type of driver, create and populate a Movable Component entry. */
        DriverConfigExtractor configExtractor = mConfigExtractors.get(type);
        
        // Unknown driver types are logged and skipped rather than failing the copy.
        if (null != configExtractor)
        {
          UmsLoggingUtil.logTraceMessage
            (getPluginLogger(), "DriverConfigExtractor used is " + configExtractor);
        
          configExtractor.addDriverConfig
            (implTypeComp, mDomainMBeanServerConnection, objectInstance, getPluginLogger());
        }
        else
        {
          UmsLoggingUtil.logInfoId(getPluginLogger(), "CLONE_92130_NOTIFICATION", 
                                   new Object[]{type});
        }
      }

      return movableComponents;
    }
    catch (Exception e)
    {
      // Only the top stack frame is logged. The full exception stays as the cause of the thrown
      // wrapper.
      String msg = "No stack trace available";
      StackTraceElement[] stackTraceElements = e.getStackTrace();
      if (stackTraceElements.length > 0)
      {
        msg = stackTraceElements[0].toString();
      }
      
      // In this exception processing handler, intentionally do
      // nothing other than logging and wrapping the exception.
        
      UmsLoggingUtil.logErrorCauseActionId
        (getPluginLogger(), "CLONE_92300_ERROR", 
         new Object[] { e.getMessage(), msg }, null, null);

      throw new FMWT2PCopyConfigException(e);
    }
  }


  /**
   * Nothing is left to finish after copying, so this only logs.
   */
  public void doPostCopyConfig(FMWT2PCopyBean fmwt2pCopyBean) 
  {
    UmsLoggingUtil.logInfoId(getPluginLogger(), "CLONE_92102_NOTIFICATION");
  }

  /**
   *  Write a string into a file.
   * @param outputFile (will be overwritten!)
   * @param str
   * @throws Exception
   */
  private void writeToFile(File outputFile, String str) throws Exception 
  {
    // FileWriter truncates an existing file and writes with the platform default charset.
    Writer output = new BufferedWriter(new FileWriter(outputFile));
    try 
    {
      output.write(str);
    } 
    finally 
    {
      output.close();
    }
  }
}
