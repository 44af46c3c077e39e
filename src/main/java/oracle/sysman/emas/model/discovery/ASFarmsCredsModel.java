package oracle.sysman.emas.model.discovery;

import java.sql.Connection;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emas.sdk.view.discovery.FmwDiscoveryUtil;

/**
 * Model of the farm credentials page (/as/discovery/setFarmCreds): the domain of the farm or
 * domain the page is opened for.
 */
public class ASFarmsCredsModel extends EMASObject
{
  public static final String BEAN_NAME = "emas_model_discovery_ASFarmsCredsModel";

  /**
   * The repository's domain target of the farm (its domain member) or of the domain itself.
   *
   * @throws TargetException when the repository holds no such domain
   */
  public static TargetInstance getDomainTargetFromRepo(String pTargetName, String pTargetType, Connection pCon)
    throws TargetException
  {
    TargetInstance retu = FmwDiscoveryUtil.getDomainTargetInstance(pTargetName, pTargetType, pCon);
    if (retu == null)
      throw new TargetException(TargetException.NO_SUCH_TARGET, pTargetType + ":" + pTargetName, null);
    return retu;
  }
}
