package oracle.sysman.as.wlsc.model.security.utils.policy.parser;

import java.util.Locale;

import oracle.sysman.as.wlsc.model.security.utils.policy.PolicyNode;

/**
 * Write a tree policy representation into a string.
 */
public interface PolicyNodeWriter
{
  /**
   * locale is the one the node's argument values were localized with, used to read them back.
   */
  public String writeNode(PolicyNode node, Locale locale);
}
