package oracle.sysman.emas.pagemodel.soaprov.artifacts;

import oracle.sysman.emas.model.soaprov.artifacts.DomainInfo;
import oracle.sysman.emas.model.soaprov.util.CommonUtil;

/**
 * The source domain page of the SOA artifacts wizard: the domain the artifacts are taken from.
 */
public class SourceDomainPageModel extends SoaDomainPageModel
{
  /** The domain chosen in the target selector, with its details read from the repository. */
  public void setInfoOnTargetSelection(String domainTargetName)
  {
    DomainInfo info = new DomainInfo();
    CommonUtil.getDomainDetails(domainTargetName, info);
    setDomainInfo(info);
  }
}
