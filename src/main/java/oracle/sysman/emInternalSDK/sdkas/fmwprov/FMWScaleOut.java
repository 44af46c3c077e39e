package oracle.sysman.emInternalSDK.sdkas.fmwprov;

import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.fmwprov.exception.FMWProvException;

/**
 * Scale-out of a middleware domain for callers outside the provisioning pages: domain, source
 * server and new servers are given as maps of their properties; the call submits the scale-out
 * procedure and returns its instance id.
 */
public interface FMWScaleOut
{
  /**
   * @deprecated use the form with the web tier hosts
   */
  @Deprecated
  String scaleOut(Map domainInfo, Map sourceServerInfo, List<Map> destServerList)
    throws FMWProvException;

  String scaleOut(Map domainInfo, Map sourceServerInfo, List<Map> destServerList,
                  List<Map> webTierList)
    throws FMWProvException;
}
