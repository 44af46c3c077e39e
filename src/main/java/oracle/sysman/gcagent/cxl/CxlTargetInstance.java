package oracle.sysman.gcagent.cxl;

import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;

/**
 * A target instance carried in CXL messages as its target-metadata document; the agent side and
 * the management-server side each have their own subclass.
 */
public abstract class CxlTargetInstance implements XmlSchemaBinding
{
  public String getSchemaName()
  {
    return "TargetMetadata"; //NOI18N
  }

  /** initializes the object from the given document */
  public abstract void populate(String content) throws Exception;

  /** the target-metadata document of this instance */
  public abstract String getContent();

  /**
   * An instance of the named subclass, or null (the failure logged) when it cannot be made.
   */
  static CxlTargetInstance newTargetInstance(String className)
  {
    try
    {
      return (CxlTargetInstance)Class.forName(className).getDeclaredConstructor().newInstance();
    }
    catch (Exception x)
    {
      s_log.error(x.toString());
      return null;
    }
  }

  /** logger */
  private static final Logger s_log = LoggerFactory.getLogger(CxlTargetInstance.class);
}
