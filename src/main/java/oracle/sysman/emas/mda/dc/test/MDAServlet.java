/*
 * Answers a GET with a greeting, then reads settings from a classpath properties file and starts a
 * collector thread and, one aggregation interval later, an aggregator thread.
 */
package oracle.sysman.emas.mda.dc.test;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Properties;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emas.mda.dc.MDADataCollector;

public class MDAServlet extends HttpServlet
{
  public void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException
  {
    PrintWriter out = res.getWriter();
    out.println("Hello, world!");
    out.close();

    Properties prop = new Properties();
    try
    {
      InputStream is = getClass().getClassLoader().getResourceAsStream("MDADC.properties");
      try
      {
        // A missing file gives a null stream, so load throws, the error is printed and every
        // default below applies.
        prop.load(is);
      }
      finally
      {
        if (is != null)
          is.close();
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    try
    {
      long colDuration = Long.parseLong(prop.getProperty("CollectionDuration", "3600")); // in sec
      long colInt = Long.parseLong(prop.getProperty("CollectionInt", "5000"));
      // The defaults give 3600 × 1000 / 5000 = 720 rounds; a CollectionInt of 0 throws, and the
      // catch below prints it.
      long noc = colDuration * 1000 / colInt;

      long aggrInt = Long.parseLong(prop.getProperty("AggregationInt", "60000"));
      // The defaults give 3600000 / 60000 = 60 rounds.
      long noa = (colDuration * 1000) / aggrInt;

      MDADataCollector collector = MDADataCollector.getInstance(prop, new String[]
        { "weblogic_j2eeserver" });

      CollectorThread colThr = new CollectorThread(collector, colInt, noc);
      AggregatorThread aggrThr = new AggregatorThread(collector, aggrInt, noa);
      colThr.start();
      // Holds the request thread for one aggregation interval, so aggregation starts only after
      // that much collection.
      Thread.sleep(aggrInt);
      aggrThr.start();

    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }
}
