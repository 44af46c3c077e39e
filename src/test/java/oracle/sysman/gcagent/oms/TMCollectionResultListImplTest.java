/*
 * Adds two collection results in one addAll call and checks with assertSame that getResult(1)
 * returns the second object itself, so a bulk add keeps both the order and the instances.
 */
package oracle.sysman.gcagent.oms;

import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;
import java.util.Calendar;

import oracle.sysman.emSDK.agent.client.TMCollectionResult;

import org.junit.jupiter.api.Test;

class TMCollectionResultListImplTest
{
  @Test
  void resultsAddedInBulkCanBeRead() throws Exception
  {
    TMCollectionResult first = new TMCollectionResult("h1", "host", "Load", Calendar.getInstance());
    TMCollectionResult second = new TMCollectionResult("h1", "host", "Disk", Calendar.getInstance());
    TMCollectionResultListImpl list = new TMCollectionResultListImpl();
    list.addAll(Arrays.asList(first, second));
    assertSame(second, list.getResult(1));
  }
}
