package oracle.sysman.emas.fmwc.general.ui;

import java.util.ResourceBundle;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.util.logging.Logger;

public class FMWCProduct extends EMObject
{
  public static final String BEAN_NAME = "fmwc_general_Product";
  private String m_aboutVersion;
  private String m_copyright;

  private static Logger logger = Logger.getLogger(FMWCProduct.class);

  /**
   * The bundle base name is the fully qualified name of FmwcGeneralMsg, so ResourceBundle resolves
   * that class or its locale-specific variants.
   */
  public static final String FMWC_GENERAL_BUNDLE_NAME = FmwcGeneralMsg.class.getName();

  /**
   * Returns a handle to this bean's localized resource bundle
   * 
   * @return ResourceBundle
   */
  public ResourceBundle getBundle()
  {
    // Returns the resource bundle for FMWC.
    return ResourceBundle.getBundle(FMWC_GENERAL_BUNDLE_NAME, this.getLocale());
  }

  /**
   * Reads the configuration version of the domain from the domain runtime MBean server.
   * 
   * @return String
   */
  public String getAboutVersion()
  {
    TargetInstance tgt = null;
    MBeanServer mbeanDomainRuntimeServer;
    try
    {
      InitialContext context = new InitialContext();
      // The MBean server is found through JNDI under the component environment name; if the lookup
      // fails, the NamingException is logged.
      mbeanDomainRuntimeServer = (MBeanServer) context.lookup("java:comp/env/jmx/domainRuntime");
      String domainRuntimeServiceName = "com.bea:Name=DomainRuntimeService,Type=weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean";
      ObjectName domainRuntimeService = new ObjectName(domainRuntimeServiceName);
      // The DomainConfiguration attribute of DomainRuntimeService yields the ObjectName of the
      // domain's configuration MBean, whose ConfigurationVersion is read next.
      ObjectName domainConfiguration = (ObjectName) mbeanDomainRuntimeServer.getAttribute(domainRuntimeService, "DomainConfiguration");
      m_aboutVersion = (String) mbeanDomainRuntimeServer.getAttribute(domainConfiguration, "ConfigurationVersion");
    }
    catch (MBeanException e)
    {
      logger.severe("Could not find MBean", e);
    }
    catch (AttributeNotFoundException e)
    {
      logger.severe("Could not find the specified attribute of domain runtime service", e); 
    }
    catch (InstanceNotFoundException e)
    {
      logger.severe("Could not find target instance", e);
    }
    catch (ReflectionException e)
    {
      logger.severe("reflection exception", e);
    }
    catch (NamingException e)
    {
      logger.severe("Could not find with appropriate name", e);
    }
    catch (MalformedObjectNameException e)
    {
      logger.severe("Malformed Object Name exception", e);
    }
    // A caught failure leaves the field unchanged, so the caller gets the last version read, or
    // null if none was read.
    return m_aboutVersion;
  }

  public String getCopyrightMessage()
  {
    m_copyright = getBundle().getString("COPYRIGHT");
    return m_copyright;
  }
}
