/*
 * Marks a lexer token holding a single '&' or '|' character, tagged with type code 2 so the parser
 * can switch on it.
 */
package oracle.sysman.as.wlsc.model.security.utils.policy.lexer;

import oracle.sysman.emSDK.util.logging.Logger;

public class BinaryOperatorToken extends TokenImpl
{
  private static final Logger LOG = Logger.getLogger(BinaryOperatorToken.class);

  public static final int TYPE = 2;

  public BinaryOperatorToken(String token)
  {
    super(token);
  }

  public int getType()
  {
    return TYPE;
  }
}
