/*
 * Stores the raw token text and returns it from toString, which the parser uses to compare tokens
 * and read literals.
 */
package oracle.sysman.as.wlsc.model.security.utils.policy.lexer;

import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Basic tokens.
 */
abstract public class TokenImpl implements Token
{
  private static final Logger LOG = Logger.getLogger(TokenImpl.class);

  private String token = null;

  public TokenImpl(String token)
  {
    this.token = token;
  }

  public String toString()
  {
    return token;
  }
}
