/*
 * Reports four fixed build identification strings in three forms: one labeled multi-line string, a
 * map keyed by the field names, or printed to standard output by main.
 */
package oracle.sysman.wsm.attachment.policy;

import java.util.HashMap;
import java.util.Map;

public class BuildInfo
{
public static final String JAR_FILE             = "wsm-policy-core";
public static final String VIEW_LABEL           = "ENTSEC_12.1.2.0.0_GENERIC_130531.1518";
public static final String VIEW_TXN_NAME        = "NONE";
public static final String BUILD_TIME           = "06/27/2013 12:06:00 PDT";

public static String getBuildInfo()
  {
  return  "JAR_FILE:  " + JAR_FILE +"\n"+
          "  VIEW_LABEL           = "+VIEW_LABEL +"\n"+
          "  VIEW_TXN_NAME        = "+VIEW_TXN_NAME +"\n"+
          "  BUILD_TIME           = "+BUILD_TIME +"\n";
  }

/**
 * Each call fills a new HashMap, so a caller that changes the returned map affects no other
 * caller.
 */
public static Map<String, String> getBuildInfoMap()
  {
  Map<String,String> aMap = new HashMap<String, String>();
  aMap.put ("JAR_FILE", JAR_FILE);
  aMap.put ("VIEW_LABEL", VIEW_LABEL);
  aMap.put ("VIEW_TXN_NAME", VIEW_TXN_NAME);
  aMap.put ("BUILD_TIME", BUILD_TIME);
  return aMap;
  }

public static void main(String[] args)
  {
  // Prints three of the values and leaves out JAR_FILE, unlike getBuildInfo.
  System.out.println("VIEW_LABEL:     "+VIEW_LABEL +"\n"+
                     "VIEW_TXN_NAME:  "+VIEW_TXN_NAME +"\n"+
                     "BUILD_TIME:     "+BUILD_TIME);
  }
}
