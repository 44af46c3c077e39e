/*
 * Collects discovery messages as TargetInstance objects of type "fmw_discovery_msg". Each stores
 * its level, message text, plugin id, source class and an optional flattened stack trace as
 * properties. addMessage1 and the five-argument addMessage both build instances through
 * getMsgInstance and keep one only if its level is in m_allowedLevels, so setAllowedLevels affects
 * only messages added after the call. The current allowed levels also gate retrieval: getMessages
 * and getExceptionStackTrace parse each stored Level property and return the requested property
 * for matching instances. Stack traces are encoded with the LINE_SEPERATOR and TAB text markers,
 * and toStringList turns them back into lines.
 */
package oracle.sysman.emInternalSDK.as.fmw.discovery.discover;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import oracle.sysman.emInternalSDK.as.fmw.discovery.util.JUtil;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;

/** Collects high level messages from Discovery, with optional exception stack traces.
 *  Messages are stored on TargetInstances.
 *  By default the allowed levels are SEVERE and WARNING.
 *  Messages can be retrieved by level.
 */
public class FMWDiscMsgProviderAg
{

  /**
   * Class name used as the prefix of _debug output.
   */
  private static String sCls = "oracle.sysman.emInternalSDK.as.fmw.discovery.discover.FMWDiscMsgProviderAg";
  private final static Logger s_log = LoggerFactory.getLogger(FMWDiscMsgProviderAg.class);
  private boolean m_debugSystemOut = false;
  public static String TYPE_IDENTIFIER = "fmw_discovery_msg";
  /**
   * Text markers written in place of line breaks and tabs when a stack trace is flattened into one
   * property value; they contain no regex metacharacters, so String.split and replaceFirst match
   * them literally.
   */
  public static String LINE_SEPERATOR = "LINE_SEPRT";
  public static String TAB = "TAB";
  /**
   * Three spaces that replace a leading TAB marker in toStringList.
   */
  public static String TAB_WHITE_SPACES = "   ";
  /**
   * Property names written by getMsgInstance and read back by getMesssageFromProp.
   */
  private static String DEFAULT_MSG = "DefaultMsg";
  private static String PLUGIN_ID = "PluginID";
  private static String MSG_PROVIDEER_CLASS = "MsgProviderClass";
  private String PROP_LEVEL = "Level";
  private String PROP_EX_STACK_TRACE = "ExceptionStackTrace";
  /**
   * Starts as SEVERE and WARNING; checked both when messages are added and when they are read.
   */
  private List<Level> m_allowedLevels =  null;
  /**
   * Created on the first accepted message, so it stays null until then.
   */
  private List<TargetInstance> m_msgList = null;
  
  public FMWDiscMsgProviderAg()
  {
    // By default the allowed levels are SEVERE,WARNING
    m_allowedLevels = new ArrayList<Level>();
    m_allowedLevels.add(Level.SEVERE);
    m_allowedLevels.add(Level.WARNING);
  }
  /** Modify the Allowed Levels*/
  public void setAllowedLevels(List<Level> pList)
  {
    // A null or empty list keeps the current levels, and null entries are dropped; e.g. [null,
    // INFO] gives [INFO] and replaces SEVERE and WARNING, while [null] changes nothing.
    if( JUtil.isNullOrEmpty(pList))
    {
      return;
    }
    List<Level> lLevelValid = new ArrayList<Level>();
    for(Level level1:pList)
    {
      if(level1 != null)
      {
        lLevelValid.add(level1);
      }
    }
    if(!JUtil.isNullOrEmpty(lLevelValid))
    {
      m_allowedLevels = new ArrayList<Level>();
      m_allowedLevels.addAll(lLevelValid);
    }
  }
  
  private boolean isValid(Level pLevel)
  {
    boolean retu = false;
    if( pLevel == null )
    {
      return false;
    }
    return m_allowedLevels.contains(pLevel);
  }
  public void addMessage()
  {
    
  }
  
  public void addMessage1(String pClassName,String pMsg,Level pLevel,String pPluginid)
  {
    // Same path as the five-argument addMessage, without a stack trace.
    TargetInstance lInst = getMsgInstance(pClassName, pMsg, pLevel, pPluginid, null,true);
    if(lInst == null)
    {
      return;
    }
    if( isValid(pLevel) )
    {
      if( m_msgList == null )
      {
        m_msgList = new ArrayList<TargetInstance>();
      }
      m_msgList.add(lInst);
    }
  }
  public void addMessage(String pClassName, String pMsg, Level pLevel, String pPluginid,
                         Throwable pTH)
  {
    TargetInstance lInst = getMsgInstance(pClassName, pMsg, pLevel, pPluginid, pTH,true);
    if(lInst == null)
    {
      return;
    }
    if( isValid(pLevel) )
    {
      if( m_msgList == null )
      {
        m_msgList = new ArrayList<TargetInstance>();
      }
      m_msgList.add(lInst);
    }
  }
  /**
   * 
   * @param pClassName Cannot be null or empty
   * @param pMsg Can be null,but pCheck flag need to be taken care
   * @param pLevel must be one of the allowed levels
   * @param pPluginid
   * @param pTH
   * @param pCheck If true then message needs to be available. 
   * @return the message instance, or null if the input is not valid
   */
  private TargetInstance getMsgInstance(String pClassName, String pMsg, Level pLevel, String pPluginid, Throwable pTH, boolean pCheck)
  {
     // Returns null for an empty class name, an empty message when pCheck is true, or a null or
     // disallowed level; both callers pass true, so message text is required.
     if( JUtil.isNullOrEmpty(pClassName))
     {
      return null;
     }
     if( pCheck && JUtil.isNullOrEmpty(pMsg))
     {
      return null;
     }

     if( ! isValid(pLevel) )
    {
      return null;
    }
    
    // The name is the current time in milliseconds, so messages created in the same millisecond
    // share a name.
    String lName = getName();
    TargetInstance retu = new TargetInstance(TYPE_IDENTIFIER,lName);
    TargetProperties lPros = retu.getProperties();
    if( pLevel != null )
    {
      TargetProperty lPropL = new TargetProperty(PROP_LEVEL,pLevel.toString());
      lPros.setProperty(lPropL);
    }
    if( ! JUtil.isNullOrEmpty(pMsg) )
    {
      TargetProperty lPropL = new TargetProperty(DEFAULT_MSG,pMsg);
      lPros.setProperty(lPropL);
    }
    if( ! JUtil.isNullOrEmpty(pPluginid))
    {
      TargetProperty lPropL = new TargetProperty(PLUGIN_ID,pPluginid);
      lPros.setProperty(lPropL);
    }
    if( ! JUtil.isNullOrEmpty(pClassName))
    {
      TargetProperty lPropL = new TargetProperty(MSG_PROVIDEER_CLASS,pClassName);
      lPros.setProperty(lPropL);
    }
    if( pTH != null )
    {
      String lEx = toString(pTH);
      TargetProperty lPropEx = new TargetProperty(PROP_EX_STACK_TRACE,lEx);
      lPros.setProperty(lPropEx);
    }
    return retu;
  }
  /**
   * Prints the class name, method and message to standard output, only when the flag is true.
   */
  static void _debug(String pMthd,String pMsg,boolean pShallDebug)
  {
    if( pShallDebug )
    {
      String lMsg = sCls +"." +pMthd + " " +pMsg;
      System.out.println(lMsg);
    }
  }
  static void _debug(Throwable th,boolean pDebug)
  {
    if( pDebug )
    {
      th.printStackTrace();
    }
  }
  
  /**
   * Adds the message instances whose level is allowed.
   */
  public void addMessageInstances(List<TargetInstance> pList)
  {
    if( JUtil.isNullOrEmpty(pList) )
    {
      return;
    }
    for( TargetInstance lInst:pList)
    {
      // Bulk-added instances are filtered by their stored Level property; a missing or unparsable
      // value becomes null, which isValid rejects.
      String lLevelStr = lInst.getProperty(PROP_LEVEL);
      Level lLevelVal = toLevel(lLevelStr);
      if( isValid(lLevelVal) )
      {
        if( m_msgList == null )
        {
          m_msgList = new ArrayList<TargetInstance>();
        }
        m_msgList.add(lInst);
      }
    }
  }
  
  public List<TargetInstance> getAllMsgInstList()
  {
    // Returns the internal list itself, or null if no message has been accepted.
    return m_msgList;
  }
  
   /**
    * Messages of the given level, in the order they were added.
    * pIdOrderOldToLatest is currently not used.
    */  
  public List<String> getMessages(Level pLevel, boolean pIdOrderOldToLatest)
  {
    return getMesssageFromProp(pLevel,DEFAULT_MSG,pIdOrderOldToLatest);
  }

  /**
   * Exception stack traces of the given level, in the order they were added.
   * pIdOrderOldToLatest is currently not used.
   */
  
  public List<String> getExceptionStackTrace(Level pLevel, boolean pIdOrderOldToLatest)
  {
    return getMesssageFromProp(pLevel,PROP_EX_STACK_TRACE,pIdOrderOldToLatest);
    
  }
  
  private List<String> getMesssageFromProp(Level pLevel, String pPropName,
                                           boolean pIdOrderOldToLatest)
  {
    List<String> retu = null;
    // Gives null if no messages are stored or the level is not allowed; otherwise it gives a list,
    // possibly empty, whose entries are null for instances lacking the property, such as those
    // with no stack trace.
    if( JUtil.isNullOrEmpty(m_msgList))
    {
      return null;
    }
    if( ! isValid(pLevel) )
    {
      return retu;
    }
    retu = new ArrayList<String>();
    for( TargetInstance lInst:m_msgList)
    {
      String lLevelStr = lInst.getProperty(PROP_LEVEL);
      Level lLevelVal = toLevel(lLevelStr);
      if( pLevel.equals(lLevelVal))
      {
        String lMsg = lInst.getProperty(pPropName);
        retu.add(lMsg);
      }
    }
    return retu;
  } 
  
  private String getName()
  {
    return String.valueOf(System.currentTimeMillis());
  }
  /**
   * Parses the level; returns null if the value cannot be parsed.
   */
  private static Level toLevel(String pLevelValue)
  {
    Level retu = null;
    if( pLevelValue == null)
    {
      return retu;
    }
    try
    {
      // Level.parse accepts level names like "SEVERE" or integer strings; on failure the stack
      // trace is printed to standard error and null is returned.
      retu = Level.parse(pLevelValue);
    }
    catch( Throwable th)
    {
      _debug(th,true);
    }
    return retu;
  }
  
  /**
   * Localized message of the throwable; null for a null throwable.
   */
  public static String getMessage(Throwable pTh)
  {
    String retu = null;
    if( pTh != null )
    {
      retu = pTh.getLocalizedMessage();
    }
    return retu;
  }
  private static String toString(Throwable pThrowable)
  {
    if (pThrowable == null)
    {
      return null;
    }
    return getCustomStackTrace(pThrowable,false);
  }
  
  /**
   * Builds the throwable's toString plus LINE_SEPERATOR, then TAB + "at " + frame + LINE_SEPERATOR
   * for each frame, then recurses into the cause with a "Caused by: " prefix; e.g. one frame gives
   * "java.lang.X: mLINE_SEPRTTABat a.B.c(B.java:1)LINE_SEPRT".
   */
  private static String getCustomStackTrace(Throwable aThrowable,boolean pIsCause) 
  {
                      
      StringBuilder result = new StringBuilder();
      if( pIsCause )
      {
        result.append("Caused by: ");
      }
      result.append(aThrowable.toString());
      result.append(LINE_SEPERATOR);
      StackTraceElement[] lSTEEl = aThrowable.getStackTrace();
    
      for (StackTraceElement element : lSTEEl){
        result.append(TAB);
        result.append("at ");
        result.append(element);
        result.append(LINE_SEPERATOR);
      }
      Throwable lCauseTh = aThrowable.getCause();
      if( lCauseTh != null )
      {
        String lCauseStr = getCustomStackTrace(lCauseTh,true);
        if( JUtil.isNullOrEmpty(lCauseStr) == false )
        {
          result.append(lCauseStr);
        }
      }
      return result.toString();
  }
  
  /**
   * Reverses the markers: splits on LINE_SEPERATOR and turns a leading TAB into three spaces, one list entry
   * per line. Null or empty input gives null.
   */
  public static List<String> toStringList(String pString)
  {
    List<String> retu = null;
    if( JUtil.isNullOrEmpty(pString))
    {
      return retu;
    }
    retu = new ArrayList<String>();
    String[] lSpliStr = pString.split(LINE_SEPERATOR);
    for( int ii=0;ii < lSpliStr.length;ii++)
    {
      String lStr = lSpliStr[ii];
      // The "^" anchor replaces only a leading TAB marker, so frame lines become "   at ...";
      // split drops trailing empty strings, so the final marker adds no blank entry.
      lStr = lStr.replaceFirst("^" + TAB,TAB_WHITE_SPACES);
      retu.add(lStr);
    }
    return retu;
  }
  
  /**
   * With fewer than six arguments, args[5] throws ArrayIndexOutOfBoundsException; its trace is
   * flattened, printed, and then printed again one line per entry.
   */
  public static void main(String[] args)
  {
    Throwable throwable = null;
    try
    {
      String s = args[5];
    }
    catch( Throwable th )
    {
      throwable = th;
    }
    String s = toString(throwable);
    System.out.println(s);
    List<String> lList = toStringList(s);
    for( String lSt:lList)
    {
      System.out.println(lSt);
    }
  }
}
