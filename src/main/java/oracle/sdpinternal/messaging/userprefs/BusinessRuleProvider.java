package oracle.sdpinternal.messaging.userprefs;

import java.util.Map;

import oracle.sdp.messaging.userprefs.BusinessRuleTerm;

/**
 * Knows the business terms that rule conditions may test.
 */
public interface BusinessRuleProvider {

  Map<String, BusinessRuleTerm> getValidBusinessTerms();

  boolean isValidTerm(BusinessRuleTerm ruleTerm);

  boolean isValidTerm(String name);

  BusinessRuleTerm ruleTermProviderFactory(String name);

  void refreshTerms();
}
