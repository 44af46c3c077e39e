package oracle.sdpinternal.messaging.userprefs;

import java.util.Iterator;

import oracle.sdp.messaging.userprefs.RuleTermType;

/**
 * What the rules and conditions of a rule set draw on: the business terms and the term types.
 */
public interface UserRuleContext {

  BusinessRuleProvider getBusinessRuleProvider();

  Iterator<RuleTermType> getSupportedTermTypes();

  RuleTermType ruleTermTypeFactory(String termTypeName);
}
