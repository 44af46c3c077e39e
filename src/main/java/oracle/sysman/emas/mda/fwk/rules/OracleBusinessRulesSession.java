/*
 * Runs rules for one version. initialize wires a finder and an MDADictionary to the fixed package
 * and the ".rules" extension, and it must come before executeRules. executeRules looks up the
 * numbered rule sets for a rule and runs each one in its own engine session. For each set it
 * generates the set's RL text, loads it, asserts the argument, runs the set by name, and logs the
 * decision trace. Lookup failures come back as status values, while engine and SDK errors become
 * MDAException. The logger and stats fields are never assigned here, so they must be filled before
 * initialize is called.
 */
package oracle.sysman.emas.mda.fwk.rules;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.rules.rl.RuleSession;
import oracle.rules.rl.exceptions.RLException;
import oracle.rules.rl.trace.ActivationTrace;
import oracle.rules.rl.trace.DecisionTrace;
import oracle.rules.rl.trace.FactTrace;
import oracle.rules.rl.trace.RuleCompilationTrace;
import oracle.rules.rl.trace.RuleTrace;
import oracle.rules.rl.trace.RulesetStackTrace;
import oracle.rules.rl.trace.TraceEntry;
import oracle.rules.sdk2.exception.SDKException;
import oracle.rules.sdk2.ruleset.RuleSet;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.log.annotate.LoggerResource;
import oracle.sysman.emas.mda.fwk.perfstat.PerformanceStatistics;
import oracle.sysman.emas.mda.fwk.perfstat.annotate.PerfStatResource;
import oracle.sysman.emas.mda.fwk.resources.ResourceLoader;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class OracleBusinessRulesSession implements RulesSession{

	private static final String MDA_DICT_PACKAGE = "oracle.sysman.emas.mda.anz.dsp";

	private static final String RULE_EXT = ".rules";


	private static final String ASSERT_CMD="assert";
	private static final String RUN_CMD="run";
	private static final String DECISION_TRACE_CMD = "getDecisionTrace";

	@LoggerResource
	MDALogger logger;

	@PerfStatResource
	PerformanceStatistics stats;


	private MDADictionary dictionary;
	private MDADictionaryFinder finder;
	private String version;
	
	/**
	 * Built once in initialize and handed to every RuleSession this object creates.
	 */
	private Map configMap;

	@Override
	public void initialize(String rulesLoc, ResourceLoader loader,String version){
		this.version = version;
		// The finder gets the same version, so resource names carry the version suffix unless the
		// version is empty. It receives whatever the logger field holds at this moment.
		finder = new MDADictionaryFinder(loader, version,rulesLoc, MDA_DICT_PACKAGE,RULE_EXT,logger);
		configMap = loadConfigMap();
		dictionary = new MDADictionary(finder, version, MDA_DICT_PACKAGE,logger);

	}
	@Override
	public RuleExecutionStatus executeRules(String ruleName,String ruleSetName,  Object argument) throws MDAException{

		stats.start("OracleBusinessRulesSession.executeRules"+ruleName+","+version+","+ruleSetName);
		RuleSet[] ruleSets = null;
		try {
			ruleSets = dictionary.getRuleSet(ruleName, ruleSetName);
			if(ruleSets == null) {
				logger.error("Rule set not found --> "+ruleName+" version "+version);
				return RuleExecutionStatus.rulesetnotfound;
			}
			stats.collect("Looked up ruleSet");
		} catch (InternalException e) {
			logger.warn("The rule "+ruleName+" of version "+version+" not found!");
			return RuleExecutionStatus.rulenotfound;
		}

		try{
			for(int i=0;i< ruleSets.length;i++){

				// Each rule set gets a new session built from configMap, and the argument is
				// asserted into each session separately.
				RuleSession ruleSession = new RuleSession(configMap);
				RuleSet ruleSet = ruleSets[i];
				String rlSet = ruleSet.generateRL();
				logger.debug("Executing the rule set --> "+rlSet);
				// The generated RL is executed before assert and run so that the rule set is
				// defined in the session before run names it.
				ruleSession.executeRuleset(rlSet);
				ruleSession.callFunctionWithArgument(ASSERT_CMD, argument);
				stats.collect("asserted object");
				ruleSession.callFunctionWithArgument(RUN_CMD,ruleSet.getName());
				stats.collect("ran ruleset");
				DecisionTrace trace = (DecisionTrace) ruleSession.callFunction(DECISION_TRACE_CMD);
				logDecisionTrace(trace);
			}

		}catch(RLException rle){
			logger.fatal("Error running rules --> "+ruleName+","+version+","+ruleSetName,rle);
			throw new MDAException(rle);
		}catch(SDKException sdke){
			logger.fatal("Error running rules --> "+ruleName+","+version+","+ruleSetName,sdke);
			throw new MDAException(sdke);
		}
		return RuleExecutionStatus.success;
	}


	/**
	 * Supplies the watch and trace-level settings under the property names the rule engine reads,
	 * given unchanged to every RuleSession.
	 */
	private Map<String, Integer> loadConfigMap(){
        
        HashMap<String, Integer> config = new HashMap<String, Integer>();
        Integer watchConfig = 31;
        Integer trace = 2;
        config.put("oracle.rules.rl.watch", watchConfig);
        config.put("oracle.rules.rl.trace.level", trace);
        return config;
	}

	/**
	 * Logs one debug line per entry with its class name and timestamp, plus a detail line for the
	 * five trace types handled here; any other entry type gets only the first line.
	 */
	private void logDecisionTrace(DecisionTrace trace){
		List<TraceEntry> teList = trace.getTraceEntries();
		for(TraceEntry te : teList){
			logger.debug(te.getClass().getName()+":"+te.getTimestamp());
			if(te instanceof FactTrace){
				FactTrace ft = (FactTrace)te;
				logger.debug(ft.getOperation().toString()+" : "+ft.getFactId()+" : "+ft.getFactType());
			}else if(te instanceof ActivationTrace){
				ActivationTrace ad = (ActivationTrace)te;
				logger.debug(ad.getOperation()+":"+ad.getRuleName()+" : "+ad.getTokenTime()) ;
			}else if(te instanceof RuleTrace){
				RuleTrace ad = (RuleTrace)te;
				logger.debug(ad.getRuleName()+":"+ad.getSequenceNumber()+":"+ad.getTokenTime()) ;
			}else if(te instanceof RulesetStackTrace){
				RulesetStackTrace rst = (RulesetStackTrace)te ;
				logger.debug(rst.getRulesetName()+" : "+rst.getRulesetStack().toString()+" : "+rst.getOperation().toString());
			}else if(te instanceof RuleCompilationTrace){
				RuleCompilationTrace rct = (RuleCompilationTrace)te;
				logger.debug(rct.getCompilation()+" : "+rct.getRuleName());
			}

		}

	}
}
