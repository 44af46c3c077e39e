/*
 * Runs the configured rules over a batch of data set pointers. run takes the rule constraints and
 * the context from the environment the command was given. For each pointer it derives a rule name
 * and a ruleset name from those constraints and calls the rules service with them. Failures are
 * collected per pointer instead of ending the batch.
 */
package oracle.sysman.emas.mda.fwk.env.rules;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emas.mda.fwk.ctx.AdvisorContext;
import oracle.sysman.emas.mda.fwk.env.MDACommand;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.resources.ResourceLoader;
import oracle.sysman.emas.mda.fwk.rules.RulesService;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * Invokes the ruling phase passed to the object
 */
public class DataSetRules extends MDACommand implements
    MDAConstants
{
  MDALogger logger=new MDALogger(DataSetRules.class.getName());

  private RulesService	service;

  public DataSetRules(RulesService srv) throws
                                  InternalException, MDAException
  {
    super(commandtype.rule);		
    service=srv;
  }

  public Map<DataSetPointer, Throwable> run(DataSetPointer[] data)
  {		
    // The environment must hold DataSetConstraints for this command; any other constraint type
    // fails this cast before any pointer is processed.
    DataSetConstraints dataSetConstraints=(DataSetConstraints) _constraints;
    AdvisorContext ctx = _env.getContext(_cmdType);
    ResourceLoader loader=ctx.getResourceLoader();
    Map <DataSetPointer, Throwable> errorMap=new HashMap<>();

    for(DataSetPointer dataSetPointer:data)
    {
      try
      {
        // Every pointer in the batch gets the same constraints object, so all of them share one
        // rule configuration.
        dataSetPointer.setConstraints(dataSetConstraints);

        // call the service
        String location="rules";
        String version=dataSetPointer.getTargetVersion();
        String ruleName=dataSetConstraints.getRuleName(dataSetPointer);
        String ruleSetName=dataSetConstraints.getRulesetName(dataSetPointer);
        logger.debug("Executing the rules --> "+ruleName +", "+ruleSetName+","+version );
        service.executeRules(loader,version, location, ruleName, ruleSetName, dataSetPointer);
        logger.debug("Executed the rules <--"+ruleName +", "+ruleSetName+","+version );
      }
      catch(Throwable t)
      {
        // Catching Throwable keeps one failing pointer from stopping the rest. The pointer maps to
        // its error, and a batch that is empty or fully successful returns an empty map.
        logger.fatal(" Error while running rule --> ", t);
        errorMap.put(dataSetPointer,t);
      }
    }

    return errorMap;
  }

  @Override
  public void cleanup() throws InternalException,
                               MDAException
  {
  }
}
