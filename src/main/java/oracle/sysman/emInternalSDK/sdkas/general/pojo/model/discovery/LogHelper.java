/*
 * Static logging helpers for discovery code, with one set of overloads for the agent Logger and
 * one for the emSDK util Logger. Each log, logIn and logOut call builds a class.method context
 * line for toFile and a method-prefixed message for the logger; logIn and logOut add In or Out
 * markers. toFile and logCallee act only when m_isDebug is true, and nothing here assigns it.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery;

import java.io.File;
import java.io.PrintStream;

import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.util.logging.Level;

public class LogHelper
{
  /**
   * Gate for file output and callee tracing. It is private and has no setter, so both stay off
   * unless this initializer changes.
   */
  private static boolean m_isDebug = false;
  

  /**
   * Logs a newly created exception so that its stack trace shows the calling path; this overload
   * reports it through fatal.
   */
  public static void logCallee(Logger pLgr, String pMsg)
  {
    if (!m_isDebug)
    {
      return;
    }
    Exception lEx = new Exception(pMsg);
    pLgr.fatal(pMsg, lEx);
  }
  
  /**
   * Same trace as above, reported at SEVERE through the util Logger.
   */
  public static void logCallee(oracle.sysman.emSDK.util.logging.Logger pLgr, String pMsg)
  {
    if (!m_isDebug)
    {
      return;
    }
    Exception lEx = new Exception(pMsg);
    pLgr.log(Level.SEVERE,pMsg, lEx);
    
  }

  /**
   * Each call opens a new PrintStream on the path, which truncates the file, so the file holds
   * only the latest message and stack trace. Failures are printed to standard error and not
   * rethrown.
   */
  private static void toFile(String pMsg,Throwable pTH)
  {
    if (!m_isDebug)
    {
      return;
    }
    try
    { 
      String lFileWPath = File.separator+"tmp"+File.separator+"diCoOut.txt";
      PrintStream lPS = new PrintStream(lFileWPath);
      if (pMsg != null)
      {
        lPS.println(pMsg);
      }
      if (pTH != null)
      {
        pTH.printStackTrace(lPS);
      }
      lPS.flush();
      lPS.close();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    
  }

  /**
   * pLevel is not consulted. A message without a throwable goes to debug and one with a throwable
   * goes to fatal, whatever level the caller passed.
   */
  private static void _log(Logger pLgr, Level pLevel, String pMsg, Throwable pTh)
  {
    
    if (pTh == null)

    {
      pLgr.debug(pMsg);
    }
    else
    {
      pLgr.fatal(pMsg, pTh);
    }

  }
  
  public static void log(Logger pLgr,Level pLevel,String pCls,String pMthd,
                         String pMsg)
  {
    
    // The file line carries the class name, while the logger line carries only the method name.
    String lCtx = pCls+"."+pMthd+"  "+pMsg;
    toFile(lCtx, null);
    _log(pLgr, pLevel, pMthd+" "+pMsg, null);
  }
  
  public static void log(Logger pLgr,Level pLevel,String pCls,String pMthd,
                         String pMsg,Throwable pTH)
  {
    
    String lCtx = pCls+"."+pMthd+"  "+pMsg;
    toFile(lCtx, pTH);
    _log(pLgr, pLevel, pMthd+" "+pMsg,pTH);
  }

  
  
  public static void logIn(Logger pLgr,Level pLevel,String pCls,String pMthd,
                         String pMsg)
  {
    
    // Dash and x runs mark entry and exit lines in the file output.
    String lCtx = pCls+"."+pMthd+"  "+pMsg+"-------------------------------------------";
    toFile(lCtx, null);
    _log(pLgr, pLevel, pMthd+" In "+pMsg+" -------------",null);
  }
  
  
  
  public static void logOut(Logger pLgr,Level pLevel,String pCls,String pMthd,
                         String pMsg)
  {
    
    String lCtx = pCls+"."+pMthd+"  "+pMsg+" xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx";
    toFile(lCtx, null);
    _log(pLgr, pLevel, pMthd+" Out "+pMsg+" -------------",null);
  }


  
  
  /**
   * Unlike the agent overload, this one passes pLevel through. The empty parameter array selects
   * the log form that takes no throwable.
   */
  private static void _log(oracle.sysman.emSDK.util.logging.Logger pLgr, Level pLevel, String pMsg, Throwable pTh)
  {
    
    if (pTh == null)

    {
      pLgr.log(pLevel, pMsg, new Object[]{});
    }
    else
    {
      pLgr.log(pLevel, pMsg, pTh);
    }

  }
  
  public static void log(oracle.sysman.emSDK.util.logging.Logger pLgr,
                         Level pLevel,
                         String pCls,
                         String pMthd,
                         String pMsg)
  {
    
    String lCtx = pCls+"."+pMthd+"  "+pMsg;
    toFile(lCtx, null);
    _log(pLgr, pLevel, pMthd+" "+pMsg, null);
  }
  
  public static void log(oracle.sysman.emSDK.util.logging.Logger pLgr,
                         Level pLevel,
                         String pCls,
                         String pMthd,
                         String pMsg,
                         Throwable pTH)
  {
    
    String lCtx = pCls+"."+pMthd+"  "+pMsg;
    toFile(lCtx, pTH);
    _log(pLgr, pLevel, pMthd+" "+pMsg,pTH);
  }

  
  
  public static void logIn(oracle.sysman.emSDK.util.logging.Logger pLgr,
                           Level pLevel,
                           String pCls,
                           String pMthd,
                           String pMsg)
  {
    
    String lCtx = pCls+"."+pMthd+"  "+pMsg+"-------------------------------------------";
    toFile(lCtx, null);
    _log(pLgr, pLevel, pMthd+" In "+pMsg+" -------------",null);
  }
  
  
  
  public static void logOut(oracle.sysman.emSDK.util.logging.Logger pLgr,Level pLevel,String pCls,String pMthd,
                         String pMsg)
  {
    
    String lCtx = pCls+"."+pMthd+"  "+pMsg+" xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx";
    toFile(lCtx, null);
    _log(pLgr, pLevel, pMthd+" Out "+pMsg+" -------------",null);
  }


  
}
