package oracle.sysman.gcagent.cxl;

import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;

public abstract class CxlTargetCollection implements XmlSchemaBinding
{
  public String getSchemaName()
  {
    return "TargetCollection"; //NOI18N
  }

  /** initializes the object from the given value */
  public abstract void populate(String guid) throws Exception;

  /** the content of the target collection */
  public abstract String getContent();

  /**
   * className must name a concrete subclass with an accessible no-argument constructor. Only the
   * three reflective exceptions below are caught; any other failure propagates to the caller.
   */
  static CxlTargetCollection newTargetCollection(String className)
  {
    // Instantiates the named class; returns null if that fails.
    CxlTargetCollection ctc = null;
    try
    {
      // This cast is unchecked, so a class of the wrong type is only detected when the instance is
      // cast below.
      final Class<? extends CxlTargetCollection> ctcCls = (Class<? extends CxlTargetCollection>) Class.forName(className);
      ctc = (CxlTargetCollection) ctcCls.newInstance();
    }
    catch (ClassNotFoundException cnfx)
    {
      // Only the message is logged, not the stack trace, and the method still returns null.
      s_log.error(cnfx.getMessage());
    }
    catch (InstantiationException ix)
    {
      s_log.error(ix.getMessage());
    }
    catch (IllegalAccessException iax)
    {
      s_log.error(iax.getMessage());
    }
    return ctc;
  }

  /** logger */
  private static final Logger s_log = LoggerFactory.getLogger(CxlTargetCollection.class);
}
