/*
 * Fetches a software library component by path and turns the domain configuration plan it carries
 * into a property map. Only bundle-type components are accepted; their plan text is passed to
 * PlanFileParser, whose isFmwFlow flag selects how it is parsed.
 */
package oracle.sysman.emas.model.fmwprov;

import java.sql.Connection;
import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.fmwprov.exception.FMWProvException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.fmwprov.entity.FMWProvisioningArtifact;
import oracle.sysman.emas.model.fmwprov.entity.WLSDomain;
import oracle.sysman.emas.model.fmwprov.swlib.ComponentIntrospector;
import oracle.sysman.emas.model.fmwprov.util.PlanFileParser;

public class ProfileIntrospector {

  private final Logger logger = Logger.getLogger(ProfileIntrospector.class);

  public Map readPlanfileFromProfile(String profileCompPath, Connection conn, boolean isFmwFlow) throws FMWProvException {
    Map profilePropsMap = null;
    ComponentIntrospector ci = new ComponentIntrospector(conn);
    FMWProvisioningArtifact swlibComponent = ci.getFMWComponentInfo(profileCompPath, true);
    // The type check ignores case; a non-bundle component and a bundle without a plan raise the
    // same "Invalid component" error.
    if (!swlibComponent.getType().equalsIgnoreCase("bundle")){
      throw new FMWProvException("Invalid component");
    }
    // Assumes every bundle-type artifact is a WLSDomain; any other class fails here with
    // ClassCastException.
    WLSDomain domain = (WLSDomain)swlibComponent;
    String planFileContent = domain.getDomainConfigPlan();
    logger.info("planFileContent=" + planFileContent);
    if (planFileContent != null){
      profilePropsMap = convertPlanFileToMap(planFileContent, isFmwFlow);
    }else{
      throw new FMWProvException("Invalid component");
    }
     return profilePropsMap;
  }

  public Map convertPlanFileToMap(String planFileContent, boolean isFmwFlow) {
    // parse the plan file contents and store them in a map
    PlanFileParser pfp = new PlanFileParser(planFileContent);
    Map profilePropsMap = pfp.processFile(isFmwFlow);
    return profilePropsMap;
  }
  
}
