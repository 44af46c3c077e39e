/*
 * Calls collectData on a shared collector a fixed number of times, then prints the JMX collector's
 * static count of collected items.
 */
package oracle.sysman.emas.mda.dc.test;

import oracle.sysman.emas.mda.dc.MDADataCollector;
import oracle.sysman.emas.mda.dc.collector.MDAJMXCollector;

public class CollectorThread extends Thread
{
  MDADataCollector collector;

  long colInt;

  long noc;

  public CollectorThread(MDADataCollector col, long p_colInt, long p_noc)
  {
    collector = col;
    colInt = p_colInt;
    noc = p_noc;
  }

  public void run()
  {
    try
    {
      for (int i = 0; i < noc; i++)
      {
        collector.collectData();
        // The pause follows the last call too, so the run takes at least noc times colInt
        // milliseconds.
        Thread.sleep(colInt);
      }
      System.out.println("No of items collected: " + MDAJMXCollector.nor);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
