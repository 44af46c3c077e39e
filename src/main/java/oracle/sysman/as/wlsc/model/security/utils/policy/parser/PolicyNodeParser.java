package oracle.sysman.as.wlsc.model.security.utils.policy.parser;

import java.util.Locale;

import oracle.sysman.as.wlsc.model.security.utils.policy.PolicyNode;

/**
 * Parse a policy expression from string to tree representation.
 */
public interface PolicyNodeParser
{
  /**
   * locale may be null; arguments and display names are then left unlocalized.
   */
  public PolicyNode parseStringIntoNode(String expression, Locale locale);
}
