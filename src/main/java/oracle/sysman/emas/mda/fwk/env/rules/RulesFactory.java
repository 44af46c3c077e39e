/*
 * Keeps one rules service per rule indicator and builds DataSetRules commands bound to the service
 * that matches the environment's rule constraints. The static map is filled when the class loads,
 * and reset rebuilds it with all three indicators.
 */
package oracle.sysman.emas.mda.fwk.env.rules;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emas.mda.fwk.env.MDACommand;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.rules.RulesService;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class RulesFactory
{
  private static MDALogger logger=new MDALogger(RulesFactory.class.getName());
  private static Map<DataSetConstraints.ruleindicator, RulesService> serviceMap=new HashMap<>() ;

  static
  {
    reset();
  }

  public static DataSetRules getDataSetRules(MDAEnvironment env) throws InternalException,
                                                                        MDAException
  {
    DataSetConstraints constraints = (DataSetConstraints) env.getConstraints(MDACommand.commandtype.rule);
    DataSetConstraints.ruleindicator ruleind=constraints.getRuleind();
    // An indicator with no registered service is reported as an InternalException rather than
    // building a command without one.
    RulesService service=serviceMap.get(ruleind);
    if(service==null)
    {
      logger.error("Unknown ruleindicator --> "+ruleind);
      throw new InternalException("Unknown ruleindicator --> "+ruleind);
    }

    DataSetRules dsr = new DataSetRules(service);
    dsr.setEnvironment(env);
    return dsr;
  }

  public static void registerService(DataSetConstraints.ruleindicator ruleind)
  {
    // Keeps an existing service, so registering the same indicator twice does not replace the
    // instance that earlier commands were built with.
    RulesService service=serviceMap.get(ruleind);
    if(service==null)
    {
      serviceMap.put(ruleind,new RulesService());
    }
  }

  public static void reset()
  {
    serviceMap.clear();
    registerService(DataSetConstraints.ruleindicator.nodecategory);
    registerService(DataSetConstraints.ruleindicator.nodetype);
    registerService(DataSetConstraints.ruleindicator.phasename);
  }
}
