/*
 * Writes one collected row as CSV under three column descriptions, with a null first value and a
 * middle column typed BLOB. The expected ",,name" traces each position. The null becomes an empty
 * field, and the BLOB column prints empty even though it holds "data". The third column still uses
 * its own STRING type, so a missing value does not shift later types one place left.
 */
package oracle.sysman.emSDK.agent.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringWriter;
import java.util.Arrays;
import java.util.Calendar;

import oracle.sysman.emSDK.agent.datacollection.CollectionResult;
import oracle.sysman.emSDK.agent.datacollection.CollectionRow;
import oracle.sysman.emSDK.agent.datacollection.collectionvalue.CollectionStringValue;

import org.junit.jupiter.api.Test;

class TMCollectionResultTest
{
  @Test
  void nullValueKeepsLaterColumnTypesInPlace()
  {
    TMCollectionResult result = new TMCollectionResult("h1", "host", "Files", Calendar.getInstance());
    CollectionResult rows = new CollectionResult();
    // The 3 matches the three columns described below; the null is added as a real entry so the
    // values stay at positions 0, 1 and 2.
    CollectionRow row = rows.addCollectionRow(3);
    row.addCollectionRowColumn(null);
    row.addCollectionRowColumn(new CollectionStringValue("data"));
    row.addCollectionRowColumn(new CollectionStringValue("name"));
    result.setContents(Arrays.asList(result.newColumnMetadata("note", TMCollectionResult.ColumnType.STRING),
                                     result.newColumnMetadata("body", TMCollectionResult.ColumnType.BLOB),
                                     result.newColumnMetadata("name", TMCollectionResult.ColumnType.STRING)), rows);
    StringWriter writer = new StringWriter();
    result.printRowAsCSV(row, writer);
    assertEquals(",,name", writer.toString());
  }
}
