/*
 * Runs a command-line discovery of server targets and prints them as a <Targets> document.
 * Name/value argument pairs are parsed into a DiscoveryInputBeanBase, with the password read from
 * standard input when none is passed. A DiscoveryThread then runs on that bean while the caller
 * polls it every 500 ms. Polling ends when the thread finishes or a time limit passes; the limit
 * is 30 minutes unless the other-parameters map overrides it. The gathered targets are sorted by
 * type, display name and name, and main prints them along with any messages the message provider
 * collected.
 */
package oracle.sysman.emInternalSDK.as.fmw.discovery.discover;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

import oracle.sysman.emInternalSDK.as.fmw.discovery.util.JUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;

/**
 * Holds only static members, so the static flags and counters below are shared by every discovery
 * run in the same JVM.
 */
public class WeblogicDiscovery
{
	
	/**
	 * Overwritten by each -encrypted pair, and because it is static the last parsed value stays in
	 * effect for later runs.
	 */
	static boolean isEncrytped=true;
  /**
   * main reports this count and subtracts jmxTime from the total elapsed time; nothing in this
   * class resets either value.
   */
  public static int   invokeCount = 0;
  public static long  jmxTime     = 0;

  public WeblogicDiscovery()
  {
  }

  public static void printUsage()
  {
    System.err.println("java oracle.sysman.emInternalSDK.as.fmw.discovery.discover.WeblogicDiscovery -host <hostname> -port <port> -username <username> -password <password> [-serviceURL <serviceURL> -debug <true|false> ] -out <all | farm | agent | cmdb> "  );
  }
  
  /**
   * Prefixes the message with sCls and the method name and writes it to standard output only when
   * the flag is true.
   */
  static void _debug( String pMthd, String pMsg, boolean pShallDebug)
  {
    if (pShallDebug)
    {
      String lMsg= sCls +"." + pMthd + " "+ pMsg;
      System.out.println( lMsg);
    }
  }
  
  
  static void _debug(Throwable th, boolean pDebug)
  {
    if ( pDebug)
      th.printStackTrace();
  }
  
  
  /**
   * debug is fixed at true, so the timing lines are always printed to standard error.
   */
  public static void main( String args[])
  {
    String lMthd = "main";
    _debug(lMthd , "In", false);
    long ts= System.currentTimeMillis();
    boolean debug = true;
    List<TargetInstance> lTargetsList = null;
    FMWDiscMsgProviderAg lMsgprvdr = new FMWDiscMsgProviderAg();
    
    try
    {
      lTargetsList = discover( args,  lMsgprvdr);
    }
    catch (Throwable ex)
    {
      System.err.println( "FATAL: Error in discovery : Exception=" + ex.getMessage());
      ex.printStackTrace();
      printUsage();
      String lMsg = FMWDiscMsgProviderAg.getMessage( ex); 
      lMsgprvdr.addMessage(sCls,lMsg, Level.SEVERE, null, ex);
      // The return still runs the finally block, so a failed discovery still prints a <Targets>
      // document holding the recorded SEVERE message.
      return;
    }
    finally
    {
      ts = System.currentTimeMillis() - ts;      
      if ( debug)
      {
        System.err.println("Total of (" + invokeCount +  ") JMX calls took :" + jmxTime+ "milliseconds to finish");
        // For example, a 5000 ms total with jmxTime at 3200 reports 1800 ms of processing.
        System.err.println("Processing in EM took :" + ( ts - jmxTime)+ "milliseconds to finish");
      }
      
      List<TargetInstance> lMsgList = lMsgprvdr.getAllMsgInstList();
      if (!JUtil.isNullOrEmpty(lMsgList))
      {
        // The list is still null when discover threw, so a new list is made to carry the messages.
        if ( lTargetsList == null)
        {
          lTargetsList = new ArrayList<TargetInstance>();
        }
        lTargetsList.addAll( lMsgList);
      }
      
      System.err.println("Total Discovery time is :" + ts + "milliseconds.");
      printTargets(lTargetsList);
      
    }    
    
  }
  
  /**
   * Returns an empty map for null or empty args and null for any other input.
   */
  public static Map<String, String> toDiscoveryArgs( String[] args)
  {
    Map<String, String> retu = null;
    
    if ((args == null)||(args.length == 0))
    {
      retu = new HashMap<String, String>();
    }
    
    return retu;
  }
  
  /**
   * The message provider is local to this call, so a caller gets only the sorted targets and none
   * of the collected messages.
   */
  public static List<TargetInstance> discover( String[] args) throws Exception
  {
    FMWDiscMsgProviderAg lMsgprvdr = new FMWDiscMsgProviderAg();
    return discover( args,  lMsgprvdr);
  }
  
  private static List<TargetInstance> discover( String[] args, FMWDiscMsgProviderAg pMsgProvider) throws Exception  
  {
    String lMthd = "discover";    
    boolean lShallPrintKeys = false;
    long ts= System.currentTimeMillis();
    // An empty argument list only prints usage and returns no targets.
    if ((args == null)||(args.length  == 0))
    {
      printUsage();
      return new ArrayList<TargetInstance>();
    }
    
    boolean lShallDebug = false;
    // Parsing always runs with debug output off; the -debug value only takes effect after the bean
    // is built.
    DiscoveryInputBeanBase lDIB = toDiscoveryInputBeanBase( args,  lShallDebug);
    lShallDebug = lDIB.getShallDebug();
    if (lShallDebug)
    {
      _debug(lMthd, " debugging enabled." , lShallDebug);
    }
    
    // The limit is in minutes; a missing value or one that fails to parse keeps the default of 30.
    String lDDurationLimitStr = lDIB.getOtherDiscJParamMap( DiscoveryInputBeanBase.DISC_DURATION_LIMIT);
    int lDDurationLimit=30;  //30 Minutes
    
    if (!JUtil.isNullOrEmpty( lDDurationLimitStr))
    {
      try
      {
        lDDurationLimit= Integer.parseInt( lDDurationLimitStr);
      }
      catch ( Throwable th)
      {
        _debug(th,  lShallDebug);        
      }
    }
    
    // The converted limit is compared with elapsed wall-clock milliseconds in the polling loop.
    long lDDurationLimitL = JUtil.toMilliSecFromMin( lDDurationLimit);
    
    DiscoveryThread lDT = new DiscoveryThread();     
    lDT.setDiscoveryInputBeanBase( lDIB);
    boolean lShallWait = true;
    lDT.start();        
    int lSleepCount=0;
    // Elapsed time is measured from the start of this method, so argument parsing and password
    // entry count toward the limit. With the 30-minute default the loop wakes about 3600 times
    // before giving up.
    while ( lShallWait)
    {
      Thread.sleep( 500);
      lSleepCount ++;
      _debug(lMthd, "Sleep Count = " +  lSleepCount , lShallDebug);
      
      if (!lDT.isAlive())
      {
        _debug(lMthd, "Thread is not alive", lShallDebug);
        lShallWait = false;
      }
      else
      {
        _debug(lMthd,"Thread is alive", lShallDebug);
        long tc = System.currentTimeMillis();
        long lTDelta = tc - ts ;
        if (lTDelta >=  lDDurationLimitL)
        {
          // The interrupt is only a request to stop, and the loop exits without waiting for the
          // thread to end. The targets read next are whatever the thread has gathered by then.
          lDT.interrupt();
          lShallWait = false;
        }
      }
    }
    
    _debug(lMthd, "getDiscoveredTargets" , lShallDebug);
    List<TargetInstance> targets  = lDT.getDiscoveredTargets();
    _debug(lMthd, "getSortedList" , lShallDebug);
    // getSortedList calls size() on this list, so the thread must return a non-null list.
    List<TargetInstance> lSortedList = getSortedList( targets, lShallPrintKeys,  lShallDebug);
    
    _debug(lMthd, "Out" , lShallDebug);
    return lSortedList;
  
  }
  
  
  
  /**
   * Reads args as name/value pairs, stepping by two. Names match case-insensitively, unknown names
   * are skipped, and a repeated name overwrites the earlier value. An odd count makes args[i+1]
   * throw ArrayIndexOutOfBoundsException, which reaches the caller. Each value passes through
   * removeSpecialChars first.
   */
  static DiscoveryInputBeanBase toDiscoveryInputBeanBase( String[] args, boolean pShallDebug) throws Exception
  {
    String lMthd="toDiscoveryInputBeanBase";
    _debug(lMthd, "In", pShallDebug);
    DiscoveryInputBeanBase retu = new DiscoveryInputBeanBase();
    boolean lShallPrintKeys = false;
    String host=null, port=null, username=null, password=null;
    if ((args!=null)&&(args.length < 8))
    {
    }
    
    String outType="agent";
    String serviceURL=null;
    String farmNamePreFix=null;
    String lExternalParam       = null;
    String protocol ="t3";
    boolean debug=false;
    boolean lShallErrorOutForWLVersionPre9 = false;
    
    String lMonMode= "repo";
    String lPluginProvider =null;
    String lPluginProviderclass=null;
    
    for ( int i=0; i< args.length; i+=2)
    {
      _debug(lMthd, "args " + i + " Name=" + args[i] + " value=" + args[i+1], pShallDebug);
      if ( "-host".equalsIgnoreCase(args[i]))
      {
        host=removeSpecialChars(args[i+1], pShallDebug);
        retu.setHostname( host);
      }
      else if ( "-port".equalsIgnoreCase(args[i]))
      {
        port=removeSpecialChars(args[i+1], pShallDebug);
        retu.setPort( port);
      }
      else if ( "-username".equalsIgnoreCase(args[i]))
      {
        username=removeSpecialChars(args[i + 1], pShallDebug);
        retu.setUsername( username);
      }
      else if ( "-password".equalsIgnoreCase(args[i]))
      {
        password=removeSpecialChars(args[i + 1], pShallDebug);
        retu.setPassword( password);
      }
      else if ( "-serviceURL".equalsIgnoreCase(args[i]))
      {
        serviceURL=removeSpecialChars(args[i + 1], pShallDebug);
        retu.setServiceURL( serviceURL);
      }
      else if ( "-farmNamePrefix".equalsIgnoreCase(args[i]))
      {
        farmNamePreFix = removeSpecialChars(args[i + 1], pShallDebug);
        retu.setFarmPrefix( farmNamePreFix);  
      }
      else if ( "-protocol".equalsIgnoreCase(args[i]))
      {
        protocol=removeSpecialChars(args[i + 1], pShallDebug);
        retu.setJmxProtocol( protocol);
      }
      else if ( "-out".equalsIgnoreCase(args[i]))
      {
        outType = removeSpecialChars(args[i + 1], pShallDebug);
        retu.setOutType( outType);
      }
      else if ( "-debug".equalsIgnoreCase(args[i]))
      {
        debug = Boolean.parseBoolean( removeSpecialChars(args[i + 1], pShallDebug));
        retu.setDebug( debug);        
      }
      else if ( "-printKeys".equalsIgnoreCase(args[i]))
      {
        lShallPrintKeys = Boolean.parseBoolean( removeSpecialChars(args[i + 1], pShallDebug));        
        retu.setPrintKeys( lShallPrintKeys);
      }
      else if ( "-encrypted".equalsIgnoreCase(args[i]))
      {
        isEncrytped = Boolean.parseBoolean( removeSpecialChars(args[i + 1], pShallDebug));
        retu.setEncrypted( isEncrytped);
      }

      else if ( "-errorOutForWLVersionPre9".equalsIgnoreCase(args[i]))
      {
        lShallErrorOutForWLVersionPre9 = Boolean.parseBoolean( removeSpecialChars(args[i + 1], pShallDebug));
        retu.setErrorOutForPre9( lShallErrorOutForWLVersionPre9);
      }
      else if ( "-externalParam".equalsIgnoreCase(args[i]))
      {
        lExternalParam = removeSpecialChars(args[i + 1], pShallDebug);
        retu.setExternalParam( lExternalParam);
      }
      
      
      else if ( "-fmwd_pluginInfo".equalsIgnoreCase(args[i]))
      {
        lPluginProvider = removeSpecialChars(args[i + 1], pShallDebug);
        retu.setPluginProvider( lPluginProvider);
      }      
      else if ( "-pluginClasses".equalsIgnoreCase(args[i]))
      {
        lPluginProviderclass = removeSpecialChars(args[i + 1], pShallDebug);
        retu.setPluginProviderclass( lPluginProviderclass);
      }      
      else if ( "-JAVA_PARAM_OTHERS".equalsIgnoreCase(args[i]))          
      {
        String lParams= removeSpecialChars(args[i + 1], pShallDebug);
        try
        {
          // Errors here are swallowed, and they are reported only if a -debug true pair came
          // earlier in args, since debug is set in loop order.
          retu.loadOtherDiscJParamMap( lParams);
        }
        catch ( Throwable th)
        {
          if ( debug)
            System.err.println("Error in  loadOtherDiscJParamMap = " + th.getMessage());
        }
      }      
      else if ( "-monMode".equalsIgnoreCase(args[i]))
      {
        lMonMode= removeSpecialChars(args[i + 1], pShallDebug);
        retu.setMonitoringMode(lMonMode);
      }
    }
    
    // Without a -password pair the password is read as one line from standard input.
    if ( password == null)
    {
      password = getPasswordVIAStdIn( debug);
      retu.setPassword( password);
    }
    _debug(lMthd, "Out", pShallDebug);
    if ( debug)
      System.err.println( "Connecting with "  + host + ":" + port + " " + username + "  ......  " + serviceURL);
    
    
    return retu;
    
  }
  
  /**
   * The opening and closing tags are always written, so a null or empty list still yields an empty
   * <Targets> element.
   */
  public static void printTargets( List<TargetInstance> pList)
  {    
    System.out.println( "<Targets>");
    if ((pList != null)&&( !pList.isEmpty()))
      WeblogicTargetDiscovery.print( pList);
    System.out.println("</Targets>");
  }

  /**
   * Reads one line and trims it. At end of stream readLine returns null, and the
   * NullPointerException from trim is caught, so the method returns null.
   */
  private static String getPasswordVIAStdIn(boolean pDebug) throws Exception
  {
    String lMthd = "getPasswordVIAStdIn";
    _debug(lMthd, "In", pDebug);
    String retu=null;
    
    BufferedReader lBufRed = new BufferedReader( new InputStreamReader( System.in));
    
    try
    {
      _debug(lMthd, "Thread Start", pDebug);
      retu = lBufRed.readLine();
      retu = retu.trim();
    }
    catch (Throwable th)
    {
      if ( pDebug)
        th.printStackTrace();
    }
    finally
    {
      _debug(lMthd, "Eraser Stop Called", pDebug);
    }
    
    return retu;
    
  }

  /**
   * Builds a key per target as type + "..." + display name + ".." + name; for type t, display d
   * and name n the key is "t...d..n". The keys are sorted with the US-locale Collator rather than
   * by raw character codes, and the targets are returned in that order. Two targets with the same
   * key both map to the one stored last, so that target appears twice and the other is dropped.
   */
  private static List<TargetInstance> getSortedList(List<TargetInstance> pList, boolean pShallPrintKeys, boolean pShallDebug)
  {
    String lMthd = "getSortedList";
    ArrayList<String> lNameList = new ArrayList<String>();
    HashMap lMap = new HashMap();
    // Throws NullPointerException if pList is null.
    int lSize = pList.size();
    TargetInstance target;
    _debug(lMthd, "Size=" + lSize, pShallDebug);
    for (int ii = 0; ii < lSize; ii++)
    {
      target  = pList.get(ii);
      String lKey = target.getType() +  "..." + target.getDisplayName() + ".." + target.getName();
      _debug(lMthd, "lKey=" + lKey, pShallDebug);
      lMap.put(lKey, target);
      lNameList.add(lKey);
    }
    
    Collator usCollator = Collator.getInstance(Locale.US);
    Collections.sort(lNameList, usCollator);
    ArrayList<TargetInstance> lTargetList = new ArrayList<TargetInstance>();
    if ( pShallPrintKeys)
      System.out.println("Printing Keys===================");
    String lKey;
    for (int ii = 0; ii < lSize; ii++)
    {
      lKey = lNameList.get(ii);
      if (pShallPrintKeys)
        System.out.println(lKey);
      lTargetList.add( (TargetInstance) lMap.get(lKey));
    }
    
    if ( pShallPrintKeys)
      System.out.println("Done Printing Keys===================");
    
    return lTargetList;
    
  }

  /**
   * Writes the echo character to standard error every 100 ms until stop() clears the flag or the
   * thread is interrupted.
   */
  private static class Eraser implements Runnable
  {
    private volatile boolean mShallrun;
    private char echo = ' ';
    private boolean _mDebug = false;

    public void run()
    {
      String lMthd = "run";
      _debug(lMthd,"In", _mDebug);
      int priority = Thread.currentThread().getPriority();
      // The original priority is saved first and restored in finally, whichever way the loop ends.
      Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
      try
      {
        int ii=0;
        mShallrun=true;
        
        while (mShallrun)
        {
          _debug(lMthd,"Run=================== ii=" + (ii++)  , _mDebug);
          System.err.print(echo);
          try
          {
            Thread.currentThread().sleep(100L);
            _debug(lMthd,"Sleep 1 sec mShallrun=" + mShallrun , _mDebug);
          }
          catch (InterruptedException e)
          {
            // Restores the interrupt status cleared by sleep, so the thread's owner can still see
            // it, and ends the run.
            Thread.currentThread().interrupt();
            _debug(lMthd,"Exception= Interrupt called = " + mShallrun , _mDebug);
            
            return;
          }
        }
      }
      finally
      {
        _debug(lMthd,"Finally Setting priorit = " + priority , _mDebug);
        Thread.currentThread().setPriority(priority);
      }
      
    }

    /**
     * mShallrun is volatile, so the running loop sees the change at its next check, within about
     * 100 ms.
     */
    public void stop()
    {
      String lMthd = "getPasswordVIAStdIn";
      _debug(lMthd,"In", _mDebug);
      mShallrun=false; 
      _debug(lMthd,"Stop Called....mShallrun=" + mShallrun , _mDebug);
    }
  }
  
  /**
   * Prefix for every _debug message.
   */
  private static String sCls ="sdk.discovery.discover.WeblogicDiscovery";

  /**
   * Strips one leading and one trailing single quote. Null or empty input gives "", "'abc'" gives
   * "abc", and a lone "'" becomes "" after the first strip, so the second check does nothing.
   */
  private static String removeSpecialChars(String pStr, boolean pShallDebug)
  {
    String retu="";
    String lMthd = "removeSpecialChars";
    if ((!JUtil.isNullOrEmpty(pStr)))
    {
      if (pStr.startsWith("'"))
      {
        _debug(lMthd, "String starts with quote. Removing the quote", pShallDebug);
        pStr = pStr.substring(1, pStr.length());
      }

      if (pStr.endsWith("'"))
      {
        _debug(lMthd, "String ends with quote. Removing the quote", pShallDebug);
        pStr = pStr.substring(0, pStr.length()  - 1);
      }
      _debug(lMthd, "Input " + pStr, pShallDebug);
      retu = pStr;
    }
    
    return retu;
  }
  
 
}
