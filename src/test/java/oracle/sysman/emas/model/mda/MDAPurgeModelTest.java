/*
 * Creates the purge-settings table in H2 with purge enabled and a 10-day count, and points
 * emrep.url and a new execution context at that database. Then runs one model through initialize,
 * a change to 45 days and save. Reads the stored row back through keep to confirm the write, and
 * in finally restores the previous context and property.
 */
package oracle.sysman.emas.model.mda;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Locale;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

import org.junit.jupiter.api.Test;

/**
 * The purge settings page in one request: the model loads the settings when the page builds it
 * (closing the connection it got) and then saves the changed day count on that request's context.
 */
public class MDAPurgeModelTest
{
  private static final String URL = "jdbc:h2:mem:MDAPurgeModelTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  @Test
  void loadsThenSavesThePurgeSettingsInOneRequest() throws Exception
  {
    // Saved so that finally can put back whatever context and URL were set before this test.
    EMExecutionContext prevCtx = EMExecutionContext.getExecutionContext();
    String prevUrl = System.getProperty("emrep.url");
    try (Connection keep = DriverManager.getConnection(URL); Statement st = keep.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emas/mda/mda.sql'");
      st.execute("INSERT INTO EMAS_MDA_PROPERTIES (PROP_NAME, PROP_VALUE) VALUES ('IS_MDA_PURGE_ENABLED','true'), ('MDA_NUMBER_OF_DAYS_FOR_PURGE','10')");
      System.setProperty("emrep.url", URL);
      EMExecutionContext ctx = new EMExecutionContext();
      ctx.setLocale(Locale.ENGLISH);
      // The context's connection comes from EMSecurityContext.getConnection, which is called after
      // emrep.url has been set.
      ctx.setConnection(EMSecurityContext.getConnection());
      EMExecutionContext.setExecutionContext(ctx);

      MDAPurgeModel model = new MDAPurgeModel();
      model.initialize();
      assertEquals("10", model.getNumberOfDays());
      model.setNumberOfDays("45");
      model.save(null);

      assertEquals("Purge success message", model.getStatusMessage());
      ResultSet rs = st.executeQuery("SELECT PROP_VALUE FROM EMAS_MDA_PROPERTIES WHERE PROP_NAME='MDA_NUMBER_OF_DAYS_FOR_PURGE'");
      // Only one row has that name, so next() lands on the saved value.
      rs.next();
      assertEquals("45", rs.getString(1));
    }
    finally
    {
      EMExecutionContext.setExecutionContext(prevCtx);
      // A previous value of null must be cleared rather than set, because System.setProperty
      // rejects null.
      if (prevUrl == null)
        System.clearProperty("emrep.url");
      else
        System.setProperty("emrep.url", prevUrl);
    }
  }
}
