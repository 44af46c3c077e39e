/*
 * Contract for a rules session: initialize once with location, loader and version, then call
 * executeRules. Lookup outcomes come back through RuleExecutionStatus, and run failures raise
 * MDAException. ProxyFor names OracleBusinessRulesSession as the class behind it.
 */
package oracle.sysman.emas.mda.fwk.rules;

import oracle.sysman.emas.mda.fwk.proxy.annotate.ProxyFor;
import oracle.sysman.emas.mda.fwk.resources.ResourceLoader;
import oracle.sysman.emas.mda.fwk.util.MDAException;

@ProxyFor(className=OracleBusinessRulesSession.class)
public interface RulesSession{

	public static enum RuleExecutionStatus{success, rulenotfound, rulesetnotfound, other};

	public void initialize(String rulesLoc, ResourceLoader loader,String version);

	public RuleExecutionStatus executeRules(String ruleName,String ruleSetName,Object argument) throws MDAException;

}
