/*
 * Looks up a PolicyNodeParser by the fully qualified class name of its implementation. init
 * registers an EntitlementsParser under its own class name, so that is the only name that
 * resolves; any other name returns null.
 */
package oracle.sysman.as.wlsc.model.security.utils.policy.parser;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.security.utils.policy.parser.internal.EntitlementsParser;
import oracle.sysman.emSDK.util.logging.Logger;

public class PolicyNodeParserFactory
{
  private static final Logger LOG = Logger.getLogger(PolicyNodeParserFactory.class);

  private static Map parsers = new HashMap();
  private static boolean isInited = false;

  private static void init()
  {
    if(!isInited)
    {
      PolicyNodeParser eparser = new EntitlementsParser();
      parsers.put(eparser.getClass().getName(), eparser);
    }
  }

  public static PolicyNodeParser getPolicyNodeParser(String className)
  {
    init();

    return (PolicyNodeParser)parsers.get(className);
  }
}
