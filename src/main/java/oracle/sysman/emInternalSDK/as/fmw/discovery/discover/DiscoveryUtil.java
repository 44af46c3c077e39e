/*
 * Static helpers used during discovery. The debugLog overloads feed the String-and-level variant.
 * That variant can record text in a caller-supplied list and passes it to the Logger method
 * matching one of four level constants. The JMX wrappers queryNames and getAttributes time each
 * call, increment WeblogicDiscovery.invokeCount and add the elapsed milliseconds to
 * WeblogicDiscovery.jmxTime, so those shared static counters build up over the whole run. The
 * other helpers link TargetInstance objects through associations and memberships, avoid duplicate
 * links when adding, remove links by name and type, and index instances by a name/type TargetKey.
 */
package oracle.sysman.emInternalSDK.as.fmw.discovery.discover;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.management.AttributeList;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.QueryExp;

import oracle.sysman.emInternalSDK.as.fmw.discovery.util.JUtil;
import oracle.sysman.emInternalSDK.as.fmw.discovery.util.TargetKey;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.emd.dtd.AssocTargetInstance;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;

/**
 * Class to provide the utility class for logging
 * Class not to contain any state/data
 */
public class DiscoveryUtil
{

  /**
   * Level codes matched by the switch statements in the debugLog overloads; any other value sends
   * nothing to the Logger.
   */
  public final static int LEVEL_DEBUG = 10; // debug
  public final static int LEVEL_INFO = 30; // info
  public final static int LEVEL_WARNING = 50; // warning
  public final static int LEVEL_SEVERE = 100;
  /**
   * Threshold compared with the level argument; at 101 it is above LEVEL_SEVERE (100), so only a
   * caller-supplied level of 101 or more reaches the extra list-add branches.
   */
  public final static int DEBUG_LEVEL = 101;

  /**
   * Concatenates the messages and logs them, only if logging is enabled.
   * A null array of messages is ignored.
   *
   * @param pIsLoggingEnabled true will allow logging to happen
   */
  static void debugLog(Logger pLog, String[] pMsgs,int pLevel, boolean pIsLoggingEnabled,
                       List pDebugStrings)
  {

    if (!pIsLoggingEnabled || (pMsgs == null))
    {
      return;
    }
    if ((pMsgs == null) || (pMsgs.length < 1))
    {
      return;
    }
    // Messages are joined with no separator, e.g. {"a", "b"} gives "ab", then passed on with the
    // same level and list.
    int lSize = pMsgs.length;
    StringBuilder lSb = new StringBuilder();
    for (int ii = 0; ii < lSize; ii++)
    {
      lSb.append(pMsgs[ii]);
    }
    String lMsg = lSb.toString();
    debugLog(pLog, lMsg, pLevel,pIsLoggingEnabled, pDebugStrings);
  }

  /**
   * Shorthand for logging at LEVEL_DEBUG with logging forced on and no list to record into.
   */
  static void debugLog(Logger pLog, String pStr)
  {
    debugLog(pLog, pStr, DiscoveryUtil.LEVEL_DEBUG, true,null);
  }

  static void debugLog(Logger pLog, String pStr, ObjectName pOName, boolean pIsLoggingEnabled)
  {
    if (!pIsLoggingEnabled || (pStr == null) || (pOName == null))
    {
      return;
    }
    // For example, "Found" with ObjectName d:type=X becomes "Found...ObjectName=d:type=X".
    String lMsg = pStr + "...ObjectName=" + pOName.toString();
    debugLog(pLog, lMsg, DiscoveryUtil.LEVEL_DEBUG,pIsLoggingEnabled,null);
  }

  /**
   * Marks a method's entry; the dashed suffix tells it apart from the underscored exit marker in
   * debugLogMthdOut.
   */
  static void debugLogMthdIn(Logger pLog, String pMth)
  {
    debugLog(pLog, pMth + ":In--------------------------------------------------",
             DiscoveryUtil.LEVEL_DEBUG, true,null);
  }
  static void debugLogMthdOut(Logger pLog, String pMth)
  {
    debugLog(pLog, pMth + ":Out__________________________________________________",
             DiscoveryUtil.LEVEL_DEBUG, true,null);
  }

  static void debugLog(Logger pLog, String pStr, int pLevel, boolean pIsLoggingEnabled,List pDebugStrings)
  {
    // Printed to standard output before the enabled check, so this echo happens even when logging
    // is disabled.
    System.out.println(pStr);
    if (!pIsLoggingEnabled || (pStr == null))
    {
      return;
    }
    // When a list is given, every message that passes the enabled check is also collected there,
    // so the caller can read the text back later.
    if (pDebugStrings != null)
    {
      pDebugStrings.add(pStr);
    }
    // A level of 101 or more adds the same string to the list a second time.
    if (DEBUG_LEVEL <= pLevel)
    {
        pDebugStrings.add(pStr.toString());
    }
    // A level matching none of the four constants, such as DEBUG_LEVEL itself, reaches only
    // standard output and the list, not the Logger.
    switch (pLevel)
    {
      case LEVEL_DEBUG:
        pLog.debug(pStr);
        break;
      case LEVEL_INFO:
        pLog.info(pStr);
        break;
      case LEVEL_WARNING:
        pLog.warn(pStr);
        break;
      case LEVEL_SEVERE:
        pLog.fatal(pStr);
        break;
      default:

    }
  }

  /**
   * Logs the message with the throwable, only if logging is enabled and the throwable is not null.
   * The throwable is always added to pExceptionsList when that list is given.
   *
   * @param pTh throwable which needs to be logged with pLog
   */
  static void debugLog(Logger pLog, String pStr,
                       int pLevel, Throwable pTh, boolean pIsLoggingEnabled,List pExceptionsList)
  {

    // The throwable is collected before the enabled and null checks, so disabled logging or a null
    // throwable still adds an entry.
    if (pExceptionsList != null)
    {
      pExceptionsList.add(pTh);
    }
    if (!pIsLoggingEnabled || (pTh == null))
    {
      return;
    }
    if (DEBUG_LEVEL <= pLevel)
    {
      pExceptionsList.add(pTh.getStackTrace());
    }
    // A null message becomes an empty string, so the Logger always receives text alongside the
    // throwable.
    String lMsg = "";
    if (pStr != null)
    {
      lMsg = pStr;
    }
    switch (pLevel)
    {
      case DiscoveryUtil.LEVEL_DEBUG:
        pLog.debug(lMsg, pTh);
        break;
      case DiscoveryUtil.LEVEL_INFO:
        pLog.info(lMsg, pTh);
        break;
      case DiscoveryUtil.LEVEL_WARNING:
        pLog.warn(lMsg, pTh);
        break;
      case DiscoveryUtil.LEVEL_SEVERE:
        pLog.fatal(lMsg, pTh);
        break;
      default:

    }
  }
  /**
   * Returns false for every input, so no target type is singled out.
   */
  static boolean sIsDebugTargetType(String pTargetType)
  {
    return false;
  }

  static boolean sIsDebugTargetName(String pTargetName)
  {
    return false;
  }

  /**
   * For example, name "srv1" and type "typeA" give "srv1:typeA".
   */
  public static String createKey(String pName, String pType)
  {
    return (pName + ":" + pType);
  }

  public static void setFarmAssociation(TargetInstance farm,
                                         TargetInstance target)
  {
    // Only names are compared, so a target sharing the farm's name gets no "farm" association,
    // whatever its type.
    if (farm.getName().equals(target.getName()))
    {
      return;
    }
    AssocTargetInstance assoc = new AssocTargetInstance("farm", farm.getName(),
                                      farm.getType());
    target.addAssocTargetInstance(assoc);
  }

  public static void setSecureTargetAssociation(TargetInstance secureTarget,
                                                TargetInstance target)
  {
    // Unlike setFarmAssociation, there is no self or duplicate check, so each call adds another
    // "secureTarget" association.
    AssocTargetInstance assoc = new AssocTargetInstance("secureTarget", secureTarget.getName(),
                                      secureTarget.getType());
    target.addAssocTargetInstance(assoc);
  }

  /**
   * Exceptions from the connection propagate to the caller, but the finally block still logs and
   * accumulates the elapsed time.
   */
  static Set<ObjectName> queryNames(Logger pLog, MBeanServerConnection connection, ObjectName query, QueryExp filter,
                                    int pDebugLevel, boolean isDebugEnabled,List debugStrings) throws Exception
  {
    long l1 = System.currentTimeMillis();
    Set<ObjectName> retu = null;
    try
    {
      // Counted before the call, so failed calls are included in the count.
      WeblogicDiscovery.invokeCount++;
      retu = connection.queryNames(query, filter);

      if ((retu == null) || (retu.size() == 0))
      {
        // When both query and filter are given, the filter's text replaces the query's in the
        // message.
        String lQU = "";
        if (query != null)
        {
          lQU = query.toString();
        }
        if (filter != null)
        {
          lQU = filter.toString();
        }

        debugLog(pLog, "No data returned for query " + lQU);
      }
    }
    finally
    {
      long l2 = System.currentTimeMillis();
      debugLog(pLog, "Discovery: JMX call queryNames  took " + (l2 - l1) + " milliseconds on " +
               query, pDebugLevel, isDebugEnabled,debugStrings);
      WeblogicDiscovery.jmxTime = WeblogicDiscovery.jmxTime + (l2 - l1);
    }
    return (retu);
  }

  /**
   * Reads the given attributes of the MBean; failures are logged and give null.
   */
   static AttributeList getAttributes(Logger pLog,MBeanServerConnection connection,
                                            ObjectName objectName, String[] attributes,int pDebugLevel,
                                            boolean isDebugEnabled)
  {
    // Stays null when the call throws; a null return is how callers detect failure.
    AttributeList retu = null;
    long l1 = System.currentTimeMillis();
    try
    {
      WeblogicDiscovery.invokeCount++;
      retu = connection.getAttributes(objectName, attributes);
    }
    catch( Exception ex)
    {
        // Logged at warning level together with the exception, and only when debug is enabled.
        debugLog(pLog,"Failed to get Attributes:",DiscoveryUtil.LEVEL_WARNING,ex,isDebugEnabled,null);
    }
    finally
    {
      long l2 = System.currentTimeMillis();
      debugLog(pLog, "Discovery: JMX call getAttributes  took " + (l2 - l1) + " milliseconds on " +
               objectName, pDebugLevel, isDebugEnabled,null);
      WeblogicDiscovery.jmxTime = WeblogicDiscovery.jmxTime + (l2 - l1);
    }
    return retu;
  }
  
  /**
   * Exact, case-sensitive comparison with "repo"; null gives false.
   */
  public static boolean isMonModeRepo(String pMode)
  {
    return "repo".equals(pMode);
  }

  
  
  /**
   *
   * @param pInstance instance to which the member is added // aggregator/cluster
   * @param pMember which is added to the instance // example the system components
   * Nothing is done if either of them is null.
   */
  public static void addMemberAssocs(TargetInstance pInstance, TargetInstance pMember)throws Exception
  {
    // Uses the default "memberOf" association name.
    addMemberAssocs(pInstance,pMember,false);
  }
  public static void addMemberAssocs(TargetInstance pInstance, TargetInstance pMember,boolean pShallUseParentAssoc)throws Exception
  {
    if( (pInstance == null) || (pMember == null))
    {
      return;
    }
    
    // Association name for the member's membership entry, "memberOf" unless parent links are
    // requested; the entry added on the instance side always uses "member".
    String lAssocName = "memberOf";
    if( pShallUseParentAssoc)
    {
      lAssocName = "parent";
    }
    CompositeTarget comp = new CompositeTarget(pInstance.getType(),pInstance.getName(),lAssocName);

    // A membership is added only if none matches on type, name and association, so repeated calls
    // for the same pair leave one link.
    Vector memberships = pMember.getMemberships();
    boolean isCompExists = false;
    if(memberships != null)
    {
      int cnt = memberships.size();
        for(int i=0;i<cnt;i++)
        {
          CompositeTarget compTgt = (CompositeTarget)memberships.get(i);
          if( (compTgt.getType().equals(comp.getType()) )
              && (compTgt.getName().equals(comp.getName()) )
              && (compTgt.getAssociation().equals(comp.getAssociation()) ))
          {
            isCompExists = true;
            break;
          }
        }
    }
    if( ! isCompExists )
    {
      pMember.addMembership(comp);
    }

    // The same duplicate check applies to the instance's member list.
    Member mem = new Member(pMember.getType(),pMember.getName(),"member");
    boolean isMemberExists = false;
    Vector members = pInstance.getMembers();
    if(members != null)
    {
      int cnt = members.size();
        for(int i=0;i<cnt;i++)
        {
          Member memberTgt = (Member)members.get(i);
          if( (memberTgt.getType().equals(mem.getType()) )
              && (memberTgt.getName().equals(mem.getName()) )
              && (memberTgt.getAssociation().equals(mem.getAssociation()) ))
          {
            isMemberExists = true;
            break;
          }
        }
    }
    if( ! isMemberExists )
    {
      pInstance.addMember(mem);
    }

  }
  /**
   * Reverses addMemberAssocs by removing the links in both directions between the two instances.
   */
  static void removeMemberAssocs(TargetInstance pInstance, TargetInstance pMember)throws Exception
  {
    if( (pInstance == null) || (pMember == null))
    {
      return;
    }
    String lCTName = pInstance.getName();
    String lCTType = pInstance.getType();

    Vector memberships = pMember.getMemberships();
    boolean isCompExists = false;
    // Matches are gathered in a separate vector and removed afterwards, so the index loop runs
    // over a vector that does not change.
    Vector lVectToRemove = new Vector();
    if(memberships != null)
    {
      int cnt = memberships.size();
        for(int i=0;i<cnt;i++)
        {
          CompositeTarget compTgt = (CompositeTarget)memberships.get(i);
          // Matching uses only type and name, so memberships under either association name,
          // "memberOf" or "parent", are removed.
          if( (compTgt.getType().equals(lCTType) )
              && (compTgt.getName().equals(lCTName) ))
          {
            lVectToRemove.add(compTgt);
          }
        }
    }

    if( !  JUtil.isNullOrEmpty(lVectToRemove))
    {
      memberships.removeAll(lVectToRemove);
    }
    if(memberships != null)
    {
      // Shrinks the vector's capacity to its size after removals.
      memberships.trimToSize();
    }

    String lMTName = pMember.getName();
    String lMTType = pMember.getType();
    Vector members = pInstance.getMembers();
    
    lVectToRemove = new Vector();
    
    if(members != null)
    {
      int cnt = members.size();
        for(int i=0;i<cnt;i++)
        {
          Member memberTgt = (Member)members.get(i);
          if( (memberTgt.getType().equals(lMTType) )
              && (memberTgt.getName().equals(lMTName) ))
          {
            lVectToRemove.add(memberTgt);
          }
        }
    }
    if( ! JUtil.isNullOrEmpty(lVectToRemove))
    {
      members.removeAll(lVectToRemove);
      
    }
    if( !  JUtil.isNullOrEmpty(members))
    {
      members.trimToSize();
    }
  }
  /**
   * Null or empty input gives null rather than an empty map; a later instance whose key equals an
   * earlier one replaces it.
   */
  public static Map<TargetKey,TargetInstance> toMapTargetInstance(Collection<TargetInstance> pList)
  {
    Map<TargetKey,TargetInstance> retu = null;

    if( (pList != null) && (pList.size() > 0))
    {
      retu = new HashMap<TargetKey,TargetInstance>();
      Iterator<TargetInstance> lIter = pList.iterator();
      while( lIter.hasNext() )
      {
        TargetInstance lInst = lIter.next();
        TargetKey lKey = toKey(lInst);
        retu.put(lKey,lInst);
      }
    }
    return retu;
  }
  /**
   * A null instance gives a null key.
   */
  public static TargetKey toKey(TargetInstance pInst)
  {
    TargetKey retu = null;
    if( pInst == null)
    {
      return retu;
    }
    retu = new TargetKey(pInst.getName(),pInst.getType());
    return retu;
  }
}
