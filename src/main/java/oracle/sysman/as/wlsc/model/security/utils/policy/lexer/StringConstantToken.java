/*
 * Carries literal text or a single brace from the lexer, tagged with type code 0; the parser tells
 * braces apart by comparing the text.
 */
package oracle.sysman.as.wlsc.model.security.utils.policy.lexer;

import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Simple token.
 * <p>
 * <b>Example</b>: "Rol(predicate, predicate)"
 */
public class StringConstantToken extends TokenImpl
{
  private static final Logger LOG = Logger.getLogger(TokenImpl.class);

  public static final int TYPE = 0;

  public StringConstantToken(String token)
  {
    super(token);
  }

  public int getType()
  {
    return TYPE;
  }

}
