package oracle.sysman.emas.pagemodel.soaprov.artifacts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.util.FmwProvCommonPojoUtil;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.beans.FmwCredRegionInputParam;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.beans.FmwCredRegionRowData;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emas.model.soaprov.artifacts.DomainInfo;

/**
 * What the source and destination pages of the SOA artifacts wizard share: the chosen domain and
 * the two credential regions for it, one for the administration server's host and one for the
 * domain. Each region offers the preferred credentials of its target when they are set, else
 * named credentials.
 */
public abstract class SoaDomainPageModel extends EMASObject
{
  private DomainInfo domainInfo = new DomainInfo();
  private FmwCredRegionInputParam hostCredsParam;
  private FmwCredRegionInputParam domainCredsParam;

  public DomainInfo getDomainInfo()
  {
    return domainInfo;
  }

  public void setDomainInfo(DomainInfo domainInfo)
  {
    this.domainInfo = domainInfo;
  }

  /** The host credentials region for the administration server's host of the chosen domain. */
  public void refreshHostCredential()
  {
    String host = domainInfo.getAdminServerHost();
    hostCredsParam = regionParam("r1", "adminhostcred", "host");
    hostCredsParam.setShowTargetName(false);
    FmwCredRegionRowData row = new FmwCredRegionRowData();
    row.setHostName(host);
    hostCredsParam.getRowDataList().add(row);
    offerPreferred(hostCredsParam, host, "host", "HostCredsNormal");
  }

  /** The domain credentials region for the chosen domain target. */
  public void refreshWeblogicDomainCredential()
  {
    String domain = domainInfo.getDomainTargetName();
    domainCredsParam = regionParam("r2", "adminservercred", "weblogic_domain");
    domainCredsParam.setShowHostName(false);
    FmwCredRegionRowData row = new FmwCredRegionRowData();
    row.setTargetName(domain);
    row.setHostName(domainInfo.getAdminServerHost());
    domainCredsParam.getRowDataList().add(row);
    offerPreferred(domainCredsParam, domain, "weblogic_domain", "WLCredsNormal");
  }

  public FmwCredRegionInputParam getHostCredsParam()
  {
    return hostCredsParam;
  }

  public FmwCredRegionInputParam getDomainCredsParam()
  {
    return domainCredsParam;
  }

  /** A region of one row, so the same-for-all choice of named credentials is not offered. */
  private static FmwCredRegionInputParam regionParam(String regionId, String instanceName, String targetType)
  {
    FmwCredRegionInputParam param = new FmwCredRegionInputParam();
    param.setTemplateId("emT");
    param.setRegionId(regionId);
    param.setInstanceName(instanceName);
    param.setTargetType(targetType);
    param.setLocked(false);
    param.setShowNamedCredOptions(false);
    param.setDefaultNamedCredOption(FmwCredRegionInputParam.NamedCredOption.DIFF_FOR_EACH);
    param.setNamedCredOptSelected(FmwCredRegionInputParam.NamedCredOption.DIFF_FOR_EACH);
    param.setRowDataList(new ArrayList<FmwCredRegionRowData>());
    return param;
  }

  /** Preferred credentials by default; named credentials when the target has none set. */
  private static void offerPreferred(FmwCredRegionInputParam param, String target, String targetType, String credSet)
  {
    List<String> targets = Arrays.asList(new String[] { target });
    if (target != null && FmwProvCommonPojoUtil.hasPreferredCredentials(targets, targetType, credSet))
    {
      param.setDefaultCredOpt(FmwCredRegionInputParam.CredentialOption.PREFERRED);
    }
    else
    {
      param.setDefaultCredOpt(FmwCredRegionInputParam.CredentialOption.NAMED_CREDENTIALS);
      param.setDisablePrefCredOpt(true);
    }
  }
}
