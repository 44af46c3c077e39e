package oracle.sysman.emas.exalogic.discovery;

import java.util.List;

import oracle.sysman.emSDK.emd.dtd.DiscoveryWarning;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.xml.XmlPrintWriter;

/**
 * Writes the discovered targets and the warnings of a discovery to standard output, the body
 * of the Targets document that the agent reads.
 */
public class ExalogicDiscoveryUtil
{
  private ExalogicDiscoveryUtil()
  {
  }

  public static void print(List<TargetInstance> targets, List<DiscoveryWarning> warnings)
  {
    XmlPrintWriter xml = new XmlPrintWriter(System.out);
    xml.setDontEncrypt(true);
    xml.indentIn();
    if (targets != null)
      for (TargetInstance target : targets)
        target.printXml(xml);
    if (warnings != null)
      for (DiscoveryWarning warning : warnings)
        warning.printXml(xml);
    xml.flush();
  }
}
