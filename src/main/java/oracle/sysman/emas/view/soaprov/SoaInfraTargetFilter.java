package oracle.sysman.emas.view.soaprov;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.model.tgtsel.TargetSelectorTarget;
import oracle.sysman.emSDK.model.tgtsel.filter.AbstractJavaTargetFilter;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;

/**
 * Keeps the domains that hold a SOA infrastructure: a domain is offered when one of its members
 * is an oracle_soainfra target.
 */
public class SoaInfraTargetFilter extends AbstractJavaTargetFilter
{
  private static final long serialVersionUID = 1L;

  private static final String SOAINFRA_TARGET_TYPE = "oracle_soainfra";

  @Override
  public boolean accept(TargetSelectorTarget target)
  {
    try
    {
      for (TargetInstance member : TargetManager.getInstance().getMembers(target.getTargetName(), target.getTargetType()))
      {
        if (SOAINFRA_TARGET_TYPE.equals(member.getType()))
          return true;
      }
    }
    catch (Exception e)
    {
      // A domain whose members cannot be read is not offered.
    }
    return false;
  }
}
