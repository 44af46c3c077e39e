/*
 * Exposes a token's type code, which the parser switches on.
 */
package oracle.sysman.as.wlsc.model.security.utils.policy.lexer;

/**
 * Basic token.
 */
public interface Token
{
  public int getType();
}
