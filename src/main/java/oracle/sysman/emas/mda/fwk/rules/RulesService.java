/*
 * Runs rules for a version and falls back to default rules, caching one RulesSession per version
 * key. executeRules reuses a cached session or creates a proxied OracleBusinessRulesSession. A new
 * session is cached only when its first run succeeds, so a version whose rules are missing is
 * rebuilt on each call. When a rule is not found, runDefaultRules uses the key "DEFAULT" with an
 * empty version and caches its session whatever the status.
 */
package oracle.sysman.emas.mda.fwk.rules;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.proxy.MDAProxy;
import oracle.sysman.emas.mda.fwk.resources.ResourceLoader;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public class RulesService {


	private static final String DEFAULT_VERSION = "DEFAULT";

	private static MDALogger logger = new MDALogger(RulesService.class.getName());

	/**
	 * Keyed by the caller's version string or DEFAULT_VERSION; read and written only through the
	 * synchronized helpers below.
	 */
	private Map<String, RulesSession> rulesMap;

	public RulesService(){
		rulesMap = new HashMap<String, RulesSession>();
	}

	public void executeRules(ResourceLoader loader,String version,String rulesLoc, String ruleName, String ruleSetName,Object argument) throws MDAException,InternalException{


		logger.debug("Running default rules for version --> "+version);
		RulesSession session = getFromMap(version);
		boolean flag = false;
		if(session == null){
			session = (RulesSession) MDAProxy.getProxyFor(new OracleBusinessRulesSession(), RulesSession.class);
			session.initialize(rulesLoc,loader,version);
			flag = true;
		}
		RulesSession.RuleExecutionStatus status = session.executeRules(ruleName,ruleSetName,argument);

		switch(status){

		case success:
			logger.debug("Successfully executed rules");
			if(flag){
				addToMap(version, session);
				logger.debug("Caching session for version --> "+version);

			}
			break;

		// Only a missing rule triggers the fallback; a missing rule set is logged and no default
		// rules run.
		case rulenotfound:
			logger.debug("Could not find rules for version "+version);
			runDefaultRules(loader,ruleName,rulesLoc,ruleSetName,argument);
			break;

		case rulesetnotfound:
			logger.debug("Could not find rules for version "+version);
			break;


		default:
			// Reached only by the "other" status, which OracleBusinessRulesSession never returns.
			throw new MDAException("Invalid Execution status");
		}
	}



	public void runDefaultRules(ResourceLoader loader,String ruleName,String rulesLoc, String ruleSetName,Object argument) throws MDAException,InternalException{


		logger.debug("Running default rules");
		RulesSession defaultSession = getFromMap(DEFAULT_VERSION);
		boolean flag = false;
		if(defaultSession == null){
			defaultSession = (RulesSession) MDAProxy.getProxyFor(new OracleBusinessRulesSession(), RulesSession.class);
			// The empty version makes the finder look for resource names with no version suffix,
			// such as "Check.rules".
			defaultSession.initialize(rulesLoc,loader,"");
			flag = true;
		}
		RulesSession.RuleExecutionStatus status = defaultSession.executeRules(ruleName,ruleSetName,argument);

		switch(status){

		case success:
			logger.debug("Successfully executed rules");
			break;

		case rulenotfound:
			logger.warn("Could not find default rules"+DEFAULT_VERSION);
			break;

		case rulesetnotfound:
			logger.debug("Could not find rules for version "+DEFAULT_VERSION);
			break;

		default:
			throw new MDAException("Invalid Execution status");
		}
		// Unlike executeRules, the default session is cached after any handled status, including
		// rulenotfound.
		if(flag){
			addToMap(DEFAULT_VERSION, defaultSession);
			logger.debug("Caching session for version --> "+DEFAULT_VERSION);
		}
	}


	private synchronized void addToMap(String version,RulesSession session){
		rulesMap.put(version, session);
	}

	private synchronized RulesSession getFromMap(String version){
		return rulesMap.get(version);
	}


	public static void main(String args[]) throws Exception{
	}



}
