/*
 * Marks a lexer token holding the '~' character, tagged with type code 1 so the parser builds a
 * negation node.
 */
package oracle.sysman.as.wlsc.model.security.utils.policy.lexer;

import oracle.sysman.emSDK.util.logging.Logger;

public class UnaryOperatorToken extends TokenImpl
{
  private static final Logger LOG = Logger.getLogger(UnaryOperatorToken.class);

  public static final int TYPE = 1;

  public UnaryOperatorToken(String token)
  {
    super(token);
  }

  public int getType()
  {
    return TYPE;
  }

}
