package oracle.sysman.emas.model.soaprov.func;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import oracle.sysman.emSDK.core.job.procedure.exception.ProcedureException;

import org.junit.jupiter.api.Test;

/**
 * The upload step as the procedure engine runs it: missing parameters stop it before the
 * repository or the agent is used, and every missing one is reported at once.
 */
class UploadToSoftwareLibraryTest
{
  @Test
  void missingParametersAreAllReportedBeforeAnyWork()
  {
    Object[] params = { "urn:cmp:1", "", "/u01/app.zip", "host1", "host", null, "pw", "sysman", null, "<gi/>" };
    ProcedureException e = assertThrows(ProcedureException.class,
      () -> new UploadToSoftwareLibrary().execute(() -> { throw new AssertionError("connection asked"); }, params));
    assertEquals("UploadToSoftwareLibrary:COMPONENT NAME not found\nUploadToSoftwareLibrary:username not found\n",
                 e.getMessage());
  }
}
