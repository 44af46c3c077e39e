/*
 * Looks up a PolicyNodeWriter by the fully qualified class name of its implementation. init
 * registers an EntitlementsPolicyNodeWriter under its own class name, so that is the only name
 * that resolves; any other name returns null.
 */
package oracle.sysman.as.wlsc.model.security.utils.policy.parser;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.security.utils.policy.parser.internal.EntitlementsPolicyNodeWriter;
import oracle.sysman.emSDK.util.logging.Logger;

public class PolicyNodeWriterFactory
{
  private static final Logger LOG = Logger.getLogger(PolicyNodeWriterFactory.class);

  private static Map writers = new HashMap();
  private static boolean isInited = false;

  private static void init()
  {
    if(!isInited)
    {
      PolicyNodeWriter ewriter = new EntitlementsPolicyNodeWriter();
      writers.put(ewriter.getClass().getName(), ewriter);
    }
  }

  public static PolicyNodeWriter getPolicyNodeWriter(String className)
  {
    init();

    return (PolicyNodeWriter)writers.get(className);
  }
}
