/*
 * Hands out policy readers and writers. Before either is initialized, the shared
 * PolicyConfigRegistry is loaded from policy-config.xml once, under a lock on the registry class,
 * and its entries are passed to the new instance's init. Unknown type codes raise
 * IllegalArgumentException.
 */
package oracle.sysman.wsm.attachment.policy.util;

import java.util.logging.Logger;

import oracle.sysman.wsm.attachment.policy.parser.IPolicyReader;
import oracle.sysman.wsm.attachment.policy.parser.IPolicyWriter;
import oracle.wsm.policy.logging.PolicyMessageLogger;

/**
 * Factory class to return PolicyReader and PolicyWriter instances
 */
public class PolicySerializerDeSerializerFactory
{

  private final static String CLASSNAME  = PolicySerializerDeSerializerFactory.class.getName();
  private final static Logger TRACELOGGER = Logger.getLogger(CLASSNAME);
  
  public static final int     DOM_POLICY_READER = 1;
  public static final int     DOM_POLICY_WRITER = 2;

  /**
   * Each call returns a new PolicyParser with no parse flags and the XDK flag off; init copies the
   * registry's maps into it.
   */
  public static IPolicyReader getPolicyReader (int readerType)
  {
    IPolicyReader policyReader = null;
    switch (readerType)
    {
      case DOM_POLICY_READER:
        policyReader = new PolicyParser();
        // Checking and loading inside the class lock means concurrent first callers parse the
        // configuration only once.
        synchronized (PolicyConfigRegistry.class)
        {
          if (!PolicyConfigRegistry.isInitialized())
          {
            PolicyConfigRegistry.parsePolicyConfig("policy-config.xml");
          }
        }

        policyReader.init (PolicyConfigRegistry.getAssertionEntries(), PolicyConfigRegistry.getDeSerializerEntries());
        return policyReader;
      default:
        throw new IllegalArgumentException("Unknown IPolicyReader type ..");
    }
  }

  public static IPolicyWriter getPolicyWriter (int writerType) 
  {
    String className = null;
    IPolicyWriter policyWriter;
    switch (writerType)
    {
      case DOM_POLICY_WRITER:
        className="oracle.sysman.wsm.attachment.policy.util.PolicyWriter";
        try
        {
          synchronized (PolicyConfigRegistry.class)
          {
            if (!PolicyConfigRegistry.isInitialized())
            {
              PolicyConfigRegistry.parsePolicyConfig("policy-config.xml");
            }
          }
          // The writer is created by class name through Loader and its no-argument constructor;
          // each reflective failure below is logged and surfaced as IllegalArgumentException.
          policyWriter = (IPolicyWriter) Loader.loadClass (className).newInstance();
          policyWriter.init (PolicyConfigRegistry.getSerializerEntries());
          return policyWriter;
        }
        catch (InstantiationException ex)
        {
          PolicyMessageLogger.severeInstantiationException(ex);
          throw new IllegalArgumentException("Cannot load IPolicyWriter type ..");
        }
        catch (IllegalAccessException ex)
        {
          PolicyMessageLogger.severeIllegalAccessException(ex);
          throw new IllegalArgumentException("Cannot load IPolicyWriter type ..");
        }
        catch (ClassNotFoundException ex)
        {
          PolicyMessageLogger.severeClassNotFoundException(ex);
          throw new IllegalArgumentException("Cannot load IPolicyWriter type ..");
        }
      default :
        throw new IllegalArgumentException("Unknown IPolicyWriter type ..");
    }
  }
}
