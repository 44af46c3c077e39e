/*
 * Round-trips an MdaSuggest through getDBObjectMembers and setDBObjectMembers, so a reader built
 * from the writer's member array must equal the writer, which holds only if both sides use the
 * same attribute order.
 */
package oracle.sysman.emas.mda.fwk.find.db;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class MdaSuggestTest
{
  @Test
  void readsBackTheAttributesInTheOrderItWritesThem() throws Exception
  {
    MdaSuggest written = new MdaSuggest();
    written.setFindingCode("F1");
    written.setSuggestText("s");
    written.setSuggestTextNls("sn");
    written.setActionText("a");
    written.setActionTextNls("an");
    written.setActionArr(new MdaAction[0]);

    MdaSuggest read = new MdaSuggest();
    read.setDBObjectMembers(written.getDBObjectMembers());
    assertEquals("F1", read.getFindingCode());
    assertEquals(written, read);
  }
}
