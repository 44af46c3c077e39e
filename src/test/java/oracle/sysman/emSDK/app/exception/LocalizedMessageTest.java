/*
 * Builds a system exception from a bundle message with one argument while the execution context
 * carries a German locale. It then checks the message in that locale, the concise message in
 * English and the kept cause. A second test asks for an id the bundle lacks and gets the id itself
 * back as the text.
 */
package oracle.sysman.emSDK.app.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Locale;

import oracle.sysman.emSDK.app.EMExecutionContext;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LocalizedMessageTest
{
  private static final String BUNDLE = "oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg";

  @AfterEach
  void clearContext()
  {
    // Clearing the context after each test keeps the German locale from reaching later tests.
    EMExecutionContext.setExecutionContext(null);
  }

  @Test
  void exceptionShowsMessageIdInClientLocaleWithArguments()
  {
    EMExecutionContext ctx = new EMExecutionContext();
    ctx.setLocale(Locale.GERMAN);
    EMExecutionContext.setExecutionContext(ctx);
    IllegalStateException cause = new IllegalStateException("io");

    EMSystemException e = new EMSystemException(MessageType.ERROR,
        new LocalizedMessage(BUNDLE, "IMPORT_WALLET_SUCCESS_MSG", new Object[] { "w1" }), null, cause);

    // getMessage takes its locale from the execution context and fills w1 into the message
    // pattern.
    assertEquals("Wallet w1 erfolgreich importiert.", e.getMessage());
    assertEquals("Wallet w1 successfully imported",
                 e.getConciseMessage().getLocalizedMessage(Locale.ENGLISH));
    assertSame(cause, e.getCause());
  }

  @Test
  void unknownIdIsShownAsItStands()
  {
    assertEquals("NO_SUCH_ID", new LocalizedMessage(BUNDLE, "NO_SUCH_ID").getLocalizedMessage(Locale.ENGLISH));
  }
}
