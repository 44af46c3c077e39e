/*
 * Static helpers for null-or-blank checks, minute and hour to millisecond conversion, joining
 * strings, checking membership in an int array, and comparing or merging string lists. The list
 * helpers rely on isNullOrEmpty(Collection), so a null list and an empty list are treated the
 * same.
 */
package oracle.sysman.emInternalSDK.as.fmw.discovery.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class JUtil
{
  public static boolean isNullOrEmpty(String pStr)
  {
    boolean retu = false;

    if(pStr == null)
    {
      retu = true;
    }
    else
    {
      // Trimming makes a whitespace-only string such as "  " count as empty too.
      String lStr = pStr.trim();
      if(lStr.isEmpty())
        retu = true;
    }

    return(retu);
  }

  public static boolean isNullOrEmpty(Collection pCol)
  {
    boolean retu = false;

    if(pCol == null || pCol.size() == 0)
       retu = true;

    return(retu);
  }


  public static boolean isNullOrEmpty(Map pMap)
  {
    boolean retu = false;

    if(pMap == null || pMap.size() == 0)
       retu = true;

    return(retu);
  }


  public static long toMilliSecFromMin(int pMin)
  {
    // Widening to long before multiplying avoids int overflow: 50000 minutes gives 3,000,000,000
    // ms, which is above Integer.MAX_VALUE.
    long retu = pMin;
    retu = retu * 60 * 1000;
    return(retu);
  }


  public static long toMilliSecFromHr(int pHr)
  {
    long retu = pHr;
    retu = retu * 60 *60 * 1000;
    return(retu);
  }

  public static String toString(List <String> pList, String pDel)
  {
      String retu = null;
      String lDel = pDel;

      // A null delimiter falls back to ", ", so ["a","b"] gives "a, b"; a null or empty list
      // returns null rather than an empty string.
      if(lDel == null)
         lDel = ", ";

      if(isNullOrEmpty(pList))
      {
          return(retu);
      }

      int lSize = pList.size();

      StringBuffer lBuffer = new StringBuffer();

      for(int ii = 0; ii < lSize; ii++)
      {
          if(ii == 0)
            lBuffer.append(pList.get(ii));
          else
          {
            lBuffer.append(lDel);
            lBuffer.append(pList.get(ii));
          }
      }

      retu = lBuffer.toString();

      return(retu);
  }

  public static boolean isConatined(int pNumToCheck, int[] pSet)
  {
      boolean retu = false;

      if(pSet == null || pSet.length == 0)
        return(retu);

      for(int lElem: pSet)
      {
          if(pNumToCheck == lElem)
          {
             retu = true;
             break;
          }
      }

      return(retu);
  }

  public static boolean isSame(List pList1, List pList2)
  {
     boolean retu = true;

     if(isNullOrEmpty(pList1))
     {
         if(isNullOrEmpty(pList2))
         {
           return(retu);
         }
         else
         {
           retu = false;
           return(retu);
         }
     }

     //else pList1 is not null

     if(isNullOrEmpty(pList2))
     {
        retu = false;
        return(retu);
     }

     // Checking containsAll both ways compares the lists as sets and ignores order and duplicates,
     // so [a,a,b] and [b,a] count as the same.
     retu = pList1.containsAll(pList2);

     if(!retu)
        return(retu);

     retu = pList2.containsAll(pList1);

     return(retu);
  }

  public static List <String> merge(List<String> pList1, List<String> pList2)
  {
     List <String> retu = null;

     if(isNullOrEmpty(pList1))
     {
         if(!isNullOrEmpty(pList2))
           retu = pList2;
         return(retu);
     }

     if(isNullOrEmpty(pList2))
     {
         retu = pList1;
         return(retu);
     }

     // A new list is returned only when pList2 adds something; otherwise pList1 itself comes back.
     // When one input is null or empty, the other is returned directly, or null if both are.
     // Membership is checked against pList1 only, so a new element repeated in pList2 is appended
     // each time.
     retu = new ArrayList<String>();
     retu.addAll(pList1);
     //OK..pList1 is preserved
     boolean lFoundNewElement = false;

     for(String lStr :pList2)
     {
         if(!pList1.contains(lStr))
         {
            retu.add(lStr);
            lFoundNewElement = true;
         }
     }

     if(!lFoundNewElement)
     {
         retu = null;
         retu = pList1;
     }

     return(retu);
  }

}
