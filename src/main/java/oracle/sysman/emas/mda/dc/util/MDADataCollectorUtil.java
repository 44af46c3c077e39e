package oracle.sysman.emas.mda.dc.util;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import weblogic.logging.LoggingHelper;

/** Utility class which has all the constants and utility methods */
public class MDADataCollectorUtil
{

  public static final String PROP_FILE = "MDADC.properties"; // property file
  public static final String EXPR_FILE = "expr_metadata.xml"; // xml file where exclusion info about metrics for a nodetype
                                                              // is configured
  public static final String COL_SEP = ","; // Separator constant
  public static final String RESULT_CACHE = "resultcache"; // Resultcache config name
  public static final String AGGR_CACHE = "aggregatecache"; // AGGRCache config name
  public static final String ADDITIONAL_METRICS_CACHE = "additionalmetricscache";
  public static final String ADDITIONAL_METRICS_CACHE_KEY = "additionalmetricscachekey";

  /* Properties of MDADataCollector */
  public static final int NOP = 12;

  /* Attribute. */
  public static final char COL_ATTR_SEP = '.';

  /* Field names */
  public static final String COMPLETED = "completion";
  public static final String RETAINED = "retention";
  public static final String TOTAL = "total";

  public static final String DEFINITIONJAR = "definitionJarPath";

  public static final String TRUE = "TRUE";
  public static final String FALSE = "FALSE";

  public static final String JMXCOLLECTOR = "JMX";

  /* Attribute. */
  public static final String COL_ATTR_SEP_STR = ".";

  public static final String LOAD_METRIC = "load";

  /**
   * Pairs each listed metric name with a replacement expression string; the map is public, static
   * and modifiable.
   */
  public static HashMap<String, String> INCORRECTMETRICS = new HashMap<String, String>();
  static
  {
    INCORRECTMETRICS.put("WaitingForConnectionSuccessTotal", "{WaitingForConnectionSuccessTotal/2}");
    INCORRECTMETRICS.put("WaitingForConnectionFailureTotal", "{WaitingForConnectionFailureTotal/2}");

  }

  /**
   * utility method to transform a separated string into a String[] array (comma is used when separator is null)
   */
  public static String[] StringToStringArray(String str, String separator)
  {
    // The separator is a set of delimiter characters and empty tokens are skipped, so "a,,b"
    // yields two elements and "" yields an empty array.
    if (str == null)
      return null;
    StringTokenizer st;
    if (separator == null)
    {
      st = new StringTokenizer(str, COL_SEP);
    }
    else
    {
      st = new StringTokenizer(str, separator);
    }
    int length = st.countTokens();

    String[] strarr = new String[length];
    for (int i = 0; i < strarr.length; i++)
    {
      strarr[i] = st.nextToken();
    }
    return strarr;
  }

  /**
   * Constructs a array consisting of elements from both the arrays
   * 
   * @param arr1
   * @param arr2
   * @return a new array holding the elements of arr1 followed by those of arr2
   */
  public static Object[] addAll(Object[] arr1, Object[] arr2)
  {
    // The result is always an Object[], whatever the element type of the inputs; a null array
    // throws.
    Object[] arr3 = new Object[(arr1.length + arr2.length)];
    System.arraycopy(arr1, 0, arr3, 0, arr1.length);
    System.arraycopy(arr2, 0, arr3, arr1.length, arr2.length);
    return arr3;
  }

  /**
   * Transforms a string consisting of separated long values (comma when separator is null) into an Long[] array
   * 
   * @param str
   * @return Long[] array
   */
  public static Long[] StringToLongArray(String str, String separator)
  {
    if (str == null)
      return null;
    StringTokenizer st;
    if (separator == null)
    {
      st = new StringTokenizer(str, COL_SEP);
    }
    else
    {
      st = new StringTokenizer(str, separator);
    }
    int length = st.countTokens();
    Long[] l_arr = new Long[length];
    for (int i = 0; i < l_arr.length; i++)
    {
      // Tokens are not trimmed, so "1, 2" throws NumberFormatException on " 2".
      l_arr[i] = Long.parseLong(st.nextToken());
    }
    return l_arr;
  }

  /**
   * Converts an array of Long values in to a comma separated string
   * 
   * @param vals
   * @return the comma separated string
   */
  public static String LongArrayToString(Long[] vals)
  {
    // An empty array gives "", which StringToLongArray turns back into an empty array; null
    // elements print as "null".
    StringBuffer str = new StringBuffer();
    for (int valInd = 0; valInd < vals.length; valInd++)
    {
      str.append(vals[valInd]);
      if (valInd < vals.length - 1)
      {
        str.append(COL_SEP);
      }
    }
    return str.toString();
  }

  /*
   * getInstanceName(String name): Extracts instance name from uniqued name. For eg:if input is
   * HomeCollection,type=WLSEJBEntityContainerHome,Name=SampleApp$SampleBean
   * then output=SampleApp$SampleBean
   */
  public static String getInstanceName(String name)
  {
    if (name == null)
      return null;
    // Matching is case-insensitive and can occur anywhere in a token, so "DisplayName=x" also
    // matches; the first matching token wins.
    String nameStr = "NAME="; // token to match (case insensitive)
    StringTokenizer st = new StringTokenizer(name, COL_SEP);
    String str = null;
    int ind = -1;
    while (st.hasMoreTokens())
    {
      str = st.nextToken();
      ind = str.toUpperCase().indexOf(nameStr);
      if (ind != -1)
        break;
    }
    if (ind != -1)
      return str.substring(ind + nameStr.length());
    else
      return null;
  }

  /**
   * This method is a getter for a flag telling if the whole MDA data collection process is enabled
   */
  public static boolean isDCEnabled()
  {
    return isEnabled;
  }

  /**
   * This method is a setter for a flag telling if the whole MDA data collection process is enabled
   */
  public static void setDCEnabled(boolean enable)
  {
    isEnabled = enable;
  }

  /**
   * @return the disableNodeList
   */
  public static List<String> getDisableNodeList()
  {
    return disableNodeList;
  }

  /**
   * @param disableNodeList the disableNodeList to set
   */
  public static void setDisableNodeList(List<String> disableNodeList)
  {
    MDADataCollectorUtil.disableNodeList = disableNodeList;
  }

  public static Logger logger = null; // Logger used for logging

  /**
   * Collection stays off until setDCEnabled(true) is called.
   */
  private static boolean isEnabled = false; // flag telling if the whole MDA data collection process is enabled

  private static List<String> disableNodeList = null;

  /**
   * Created once, on the first call. Under WebLogic it reuses the server logger; otherwise it logs
   * to mdaDc.log in the working directory.
   */
  public static Logger getServerLogger()
  {
    if (logger == null)
    {
      logger = LoggingHelper.getServerLogger();
      if (logger != null)
      {
        Handler[] handlerArray = logger.getHandlers();

        for (int i = 0; i < handlerArray.length; i++)
        {
          Handler h = handlerArray[i];
          // The handler is compared by class name, so there is no compile-time link to that class;
          // if several handlers match, the last one sets the level.
          if (h.getClass().getName().equals("weblogic.logging.FileStreamHandler"))
          {
            logger.setLevel(h.getLevel());
          }
        }
      }
      else
      {
        logger = Logger.getLogger(MDADataCollectorUtil.class.getName());

        File f = new File("mdaDc.log");
        try
        {
          Formatter formatter = getLogFormatter();
          // Rotates over 5 files of 1,024,000 bytes each and appends to existing files.
          FileHandler fh = new FileHandler(f.getAbsolutePath(), 1024 * 1000, 5, true);
          fh.setFormatter(formatter);
          logger.addHandler(fh);
          logger.setLevel(Level.FINE);
          LogManager logManager = LogManager.getLogManager();
          logManager.addLogger(logger);
        }
        catch (IOException e)
        {
          e.printStackTrace();
        }
      }
      // Logged as severe so the message shows at any level threshold short of OFF.
      logger.severe("Logging level set to :" + logger.getLevel());
    }
    return logger;
  }

  /**
   * Builds the formatter used for the fallback log file
   */
  private static Formatter getLogFormatter()
    throws IOException
  {
    // Prints the raw message, so {0} parameters are not filled in and attached throwables are not
    // written.
    Formatter formatter = new Formatter()
    {

      public String format(LogRecord record)
      {

        StringBuilder b = new StringBuilder();
        b.append(new Date());
        b.append(" - ");
        b.append(record.getSourceClassName());
        b.append(".");
        b.append(record.getSourceMethodName());
        b.append("() - ");
        b.append(record.getLevel());
        b.append(" : ");
        b.append(record.getMessage());
        b.append(System.getProperty("line.separator"));
        return b.toString();
      }
    };
    return formatter;
  }

  /**
   * getServerLogger must have run first, since logger is used directly. Only the first categories
   * element is read, and null, not an empty list, is returned when the attribute is absent or
   * empty.
   */
  public static List<String> getExcludedMBeanTypes(Element xmlElement)
  {
    /** Get the MBean exclude list stored on the categories element of the xml */
    NodeList children = xmlElement.getElementsByTagName("categories");
    String excludeStr = null;

    if ((children != null) && (children.getLength() > 0))
    {
      Node node = children.item(0);
      if (node.getNodeName().equals("categories"))
      {
        excludeStr = ((Element) node).getAttribute("exclude-list-for-datacollection");
        logger.info("mbean exclude string :" + excludeStr);
      }
    }
    List<String> mbeanExcludeList = null;
    if ((excludeStr != null) && (!"".equals(excludeStr)))
    {
      // Entries are not trimmed and the list is fixed-size, so add or remove throws
      // UnsupportedOperationException.
      mbeanExcludeList = Arrays.asList(excludeStr.split(","));
    }
    return mbeanExcludeList;
  }

}
