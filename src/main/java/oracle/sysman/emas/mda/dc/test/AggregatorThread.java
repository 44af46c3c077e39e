/*
 * Runs a fixed number of rounds that each compute and then aggregate data on a collector, sleeping
 * between rounds, and finally prints the aggregator's static item counts.
 */
package oracle.sysman.emas.mda.dc.test;

import java.util.Properties;

import oracle.sysman.emas.mda.dc.MDADataCollector;
import oracle.sysman.emas.mda.dc.aggr.MDADataAggregator;

public class AggregatorThread extends Thread
{
  MDADataCollector collector;

  long aggrInt;

  /**
   * Round count for run(); at zero or below the loop never runs, but the counts are still printed.
   */
  long noa;

  public AggregatorThread(MDADataCollector col, long p_aggrInt, long p_noa)
  {
    collector = col;
    aggrInt = p_aggrInt;
    noa = p_noa;
  }

  public void run()
  {
    try
    {
      MDADataCollector collector = MDADataCollector.getInstance(new Properties(), new String[]
        { "weblogic_j2eeserver" });
      for (int i = 0; i < noa; i++)
      {
        System.out.println("****AGGR***");
        collector.computeData(0.66, 0.33);
        collector.aggregateData(true);
        Thread.sleep(aggrInt);
      }
      System.out.println("No of items computed: " + MDADataAggregator.nor);
      System.out.println("No of items aggregated: " + MDADataAggregator.nor_aggr);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
