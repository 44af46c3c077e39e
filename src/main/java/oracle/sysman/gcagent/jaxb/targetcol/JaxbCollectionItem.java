/*
 * Binds one CollectionItem XML element to a Java object through JAXB, holding its child elements
 * as lists or single objects and its attributes as strings. With field access, JAXB fills and
 * reads the fields directly, so the getters below serve only Java callers. List getters create
 * their list on first call and hand out the live list for callers to add to. Each isSet method
 * reports whether a value or a non-empty list is present, and the unset methods drop a list so the
 * next getter call starts an empty one. Many attribute getters return a fixed default string when
 * the attribute was absent, while isSet still tells an explicit value from that default.
 */
package oracle.sysman.gcagent.jaxb.targetcol;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Field access means unmarshalling writes straight into these fields and marshalling reads them,
 * bypassing the getters; so a default such as the YES from getUPLOAD never appears in output, and
 * a null field leaves its attribute or element out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder =
{ "validIf", "schedule", "metricColl", "itemProperty", "filter", "limitRows",
  "condition", "supplementalData", "collectionTrigger" })
@XmlRootElement(name = "CollectionItem")
public class JaxbCollectionItem {

  // Each List field takes every repeated occurrence of its element in document order; a null list
  // and an empty list both marshal to no element at all.
  @XmlElement(name = "ValidIf")
  protected List<JaxbValidIf> validIf;
  // Single-valued elements such as Schedule and LimitRows keep one object and stay null when the
  // element is absent.
  @XmlElement(name = "Schedule")
  protected JaxbSchedule schedule;
  @XmlElement(name = "MetricColl")
  protected List<JaxbMetricColl> metricColl;
  @XmlElement(name = "ItemProperty")
  protected List<JaxbItemProperty> itemProperty;
  @XmlElement(name = "Filter")
  protected List<JaxbFilter> filter;
  @XmlElement(name = "LimitRows")
  protected JaxbLimitRows limitRows;
  @XmlElement(name = "Condition")
  protected List<JaxbCondition> condition;
  @XmlElement(name = "SupplementalData")
  protected List<JaxbSupplementalData> supplementalData;
  @XmlElement(name = "CollectionTrigger")
  protected List<JaxbCollectionTrigger> collectionTrigger;
  // NAME is the only attribute marked required, which shows in a generated schema; its getter has
  // no fallback, so getNAME returns null when no value was read or set.
  @XmlAttribute(name = "NAME", required = true)
  @XmlSchemaType(name = "anySimpleType")
  protected String name;
  @XmlAttribute(name = "LEVEL")
  @XmlSchemaType(name = "anySimpleType")
  protected String level;
  // Attributes typed anySimpleType have no adapter, so their text is kept exactly as read,
  // surrounding spaces included.
  @XmlAttribute(name = "UPLOAD")
  @XmlSchemaType(name = "anySimpleType")
  protected String upload;
  // CollapsedStringAdapter trims leading and trailing whitespace and folds inner runs into one
  // space on unmarshal, so UPLOAD_ON_FETCH=" TRUE " is stored as TRUE; it does not change case.
  @XmlAttribute(name = "UPLOAD_ON_FETCH")
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  protected String uploadonfetch;
  @XmlAttribute(name = "UPLOAD_ON_TRIGGER")
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  protected String uploadontrigger;
  @XmlAttribute(name = "ATOMIC_UPLOAD")
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  protected String atomicupload;
  @XmlAttribute(name = "POSTLOAD_PROC")
  @XmlSchemaType(name = "anySimpleType")
  protected String postloadproc;
  @XmlAttribute(name = "PRELOAD_PROC")
  @XmlSchemaType(name = "anySimpleType")
  protected String preloadproc;
  @XmlAttribute(name = "CONFIG")
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  protected String config;
  @XmlAttribute(name = "CONFIG_METADATA_VERSION")
  @XmlSchemaType(name = "anySimpleType")
  protected String configmetadataversion;
  @XmlAttribute(name = "TIMEOUT")
  @XmlSchemaType(name = "anySimpleType")
  protected String timeout;
  @XmlAttribute(name = "COLLECT_WHEN_DOWN")
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  protected String collectwhendown;
  @XmlAttribute(name = "COLLECT_WHEN_ALTSKIP")
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  protected String collectwhenaltskip;
  @XmlAttribute(name = "COMBINE_WITH_OTHER_COLLECTION")
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  protected String combinewithothercollection;
  @XmlAttribute(name = "PROXY_TARGET_NAME")
  @XmlSchemaType(name = "anySimpleType")
  protected String proxytargetname;
  @XmlAttribute(name = "PROXY_TARGET_TYPE")
  @XmlSchemaType(name = "anySimpleType")
  protected String proxytargettype;
  @XmlAttribute(name = "PROXY_TARGET_TZ")
  @XmlSchemaType(name = "anySimpleType")
  protected String proxytargettz;
  @XmlAttribute(name = "PROXY_TARGET_TZ_REGION")
  @XmlSchemaType(name = "anySimpleType")
  protected String proxytargettzregion;
  @XmlAttribute(name = "INITIAL_UPLOADS")
  @XmlSchemaType(name = "anySimpleType")
  protected String initialuploads;
  @XmlAttribute(name = "DISABLED")
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  protected String disabled;
  @XmlAttribute(name = "REQUIRED")
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  protected String required;
  @XmlAttribute(name = "NO_DATA")
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  protected String nodata;
  @XmlAttribute(name = "COLLECT_WHEN_NO_REPOS")
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  protected String collectwhennorepos;
  @XmlAttribute(name = "COLLECTION_GROUP")
  @XmlSchemaType(name = "anySimpleType")
  protected String collectiongroup;
  @XmlAttribute(name = "_BLACKOUT_EXEMPT")
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  protected String blackoutexempt;
  @XmlAttribute(name = "AGENT_MODE")
  @XmlSchemaType(name = "anySimpleType")
  protected String agentmode;
  @XmlAttribute(name = "_PRIORITY_UPLOAD")
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  protected String priorityupload;
  @XmlAttribute(name = "REPOSITORY")
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  protected String repository;
  @XmlAttribute(name = "METRIC")
  @XmlSchemaType(name = "anySimpleType")
  protected String metric;
  @XmlAttribute(name = "COLUMN_NAME")
  @XmlSchemaType(name = "anySimpleType")
  protected String columnname;
  @XmlAttribute(name = "COLUMN_VALUE")
  @XmlSchemaType(name = "anySimpleType")
  protected String columnvalue;
  @XmlAttribute(name = "OPERATOR")
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  protected String operator;

  // Creates the list on first call and returns the live field, so callers add ValidIf entries
  // through it; list fields have no setter.
  public List<JaxbValidIf> getValidIf() {
    if (validIf == null) {
      validIf = new ArrayList<JaxbValidIf>();
    }
    return validIf;
  }

  // An empty list counts as unset: after a bare getValidIf call the field holds an empty list and
  // this still returns false.
  public boolean isSetValidIf() {
    return ((validIf!= null)&&(!validIf.isEmpty()));
  }

  // Drops the list; a list handed out earlier is no longer attached, and adding to it afterwards
  // does not reach this object.
  public void unsetValidIf() {
    validIf = null;
  }

  public JaxbSchedule getSchedule() {
    return schedule;
  }

  public void setSchedule(JaxbSchedule value) {
    schedule = value;
  }

  public boolean isSetSchedule() {
    return (schedule != null);
  }

  // Calling isSetMetricColl first avoids creating an empty list just to test for content.
  public List<JaxbMetricColl> getMetricColl() {
    if (metricColl == null) {
      metricColl = new ArrayList<JaxbMetricColl>();
    }
    return metricColl;
  }

  public boolean isSetMetricColl() {
    return ((metricColl!= null)&&(!metricColl.isEmpty()));
  }

  public void unsetMetricColl() {
    metricColl = null;
  }

  public List<JaxbItemProperty> getItemProperty() {
    if (itemProperty == null) {
      itemProperty = new ArrayList<JaxbItemProperty>();
    }
    return itemProperty;
  }

  public boolean isSetItemProperty() {
    return ((itemProperty!= null)&&(!itemProperty.isEmpty()));
  }

  public void unsetItemProperty() {
    itemProperty = null;
  }

  public List<JaxbFilter> getFilter() {
    if (filter == null) {
      filter = new ArrayList<JaxbFilter>();
    }
    return filter;
  }

  public boolean isSetFilter() {
    return ((filter!= null)&&(!filter.isEmpty()));
  }

  public void unsetFilter() {
    filter = null;
  }

  // Returns null when no LimitRows element was read or set, so callers should check isSetLimitRows
  // before using it.
  public JaxbLimitRows getLimitRows() {
    return limitRows;
  }

  public void setLimitRows(JaxbLimitRows value) {
    limitRows = value;
  }

  public boolean isSetLimitRows() {
    return (limitRows != null);
  }

  public List<JaxbCondition> getCondition() {
    if (condition == null) {
      condition = new ArrayList<JaxbCondition>();
    }
    return condition;
  }

  public boolean isSetCondition() {
    return ((condition!= null)&&(!condition.isEmpty()));
  }

  public void unsetCondition() {
    condition = null;
  }

  public List<JaxbSupplementalData> getSupplementalData() {
    if (supplementalData == null) {
      supplementalData = new ArrayList<JaxbSupplementalData>();
    }
    return supplementalData;
  }

  public boolean isSetSupplementalData() {
    return ((supplementalData!= null)&&(!supplementalData.isEmpty()));
  }

  public void unsetSupplementalData() {
    supplementalData = null;
  }

  // CollectionTrigger is last in propOrder, so triggers are written after every other child
  // element.
  public List<JaxbCollectionTrigger> getCollectionTrigger() {
    if (collectionTrigger == null) {
      collectionTrigger = new ArrayList<JaxbCollectionTrigger>();
    }
    return collectionTrigger;
  }

  public boolean isSetCollectionTrigger() {
    return ((collectionTrigger!= null)&&(!collectionTrigger.isEmpty()));
  }

  public void unsetCollectionTrigger() {
    collectionTrigger = null;
  }

  public String getNAME() {
    return name;
  }

  public void setNAME(String value) {
    this.name = value;
  }

  public boolean isSetNAME() {
    return (name != null);
  }

  public String getLEVEL() {
    return level;
  }

  public void setLEVEL(String value) {
    this.level = value;
  }

  public boolean isSetLEVEL() {
    return (level != null);
  }

  // Falls back to YES only when the field is null: an absent attribute gives YES, UPLOAD="NO"
  // gives NO, and UPLOAD="" gives the empty string, not YES.
  public String getUPLOAD() {
if (upload == null) {
return "YES"; } else {
    return upload;}
  }

  // Passing null restores the YES fallback in getUPLOAD and makes isSetUPLOAD false.
  public void setUPLOAD(String value) {
    this.upload = value;
  }

  // Tells an explicit UPLOAD from the fallback: with the attribute absent, getUPLOAD returns YES
  // but this returns false.
  public boolean isSetUPLOAD() {
    return (upload != null);
  }

  // Defaults to FALSE when absent; values stay plain strings in the case they were written, so
  // callers comparing against TRUE or FALSE must match that case.
  public String getUPLOADONFETCH() {
if (uploadonfetch == null) {
return "FALSE"; } else {
    return uploadonfetch;}
  }

  public void setUPLOADONFETCH(String value) {
    this.uploadonfetch = value;
  }

  public boolean isSetUPLOADONFETCH() {
    return (uploadonfetch != null);
  }

  public String getUPLOADONTRIGGER() {
if (uploadontrigger == null) {
return "FALSE"; } else {
    return uploadontrigger;}
  }

  public void setUPLOADONTRIGGER(String value) {
    this.uploadontrigger = value;
  }

  public boolean isSetUPLOADONTRIGGER() {
    return (uploadontrigger != null);
  }

  // Unlike the other flags, the fallback here is the string undefined, so callers get a third
  // value that tells an absent ATOMIC_UPLOAD from an explicit FALSE.
  public String getATOMICUPLOAD() {
if (atomicupload == null) {
return "undefined"; } else {
    return atomicupload;}
  }

  public void setATOMICUPLOAD(String value) {
    this.atomicupload = value;
  }

  public boolean isSetATOMICUPLOAD() {
    return (atomicupload != null);
  }

  public String getPOSTLOADPROC() {
    return postloadproc;
  }

  public void setPOSTLOADPROC(String value) {
    this.postloadproc = value;
  }

  public boolean isSetPOSTLOADPROC() {
    return (postloadproc != null);
  }

  public String getPRELOADPROC() {
    return preloadproc;
  }

  public void setPRELOADPROC(String value) {
    this.preloadproc = value;
  }

  public boolean isSetPRELOADPROC() {
    return (preloadproc != null);
  }

  // CONFIG defaults to FALSE, while CONFIG_METADATA_VERSION below has no fallback and stays null
  // when absent.
  public String getCONFIG() {
if (config == null) {
return "FALSE"; } else {
    return config;}
  }

  public void setCONFIG(String value) {
    this.config = value;
  }

  public boolean isSetCONFIG() {
    return (config != null);
  }

  public String getCONFIGMETADATAVERSION() {
    return configmetadataversion;
  }

  public void setCONFIGMETADATAVERSION(String value) {
    this.configmetadataversion = value;
  }

  public boolean isSetCONFIGMETADATAVERSION() {
    return (configmetadataversion != null);
  }

  // TIMEOUT is kept as unparsed text; nothing here checks that it is numeric, so callers must
  // handle null and parse failures themselves.
  public String getTIMEOUT() {
    return timeout;
  }

  public void setTIMEOUT(String value) {
    this.timeout = value;
  }

  public boolean isSetTIMEOUT() {
    return (timeout != null);
  }

  public String getCOLLECTWHENDOWN() {
if (collectwhendown == null) {
return "FALSE"; } else {
    return collectwhendown;}
  }

  public void setCOLLECTWHENDOWN(String value) {
    this.collectwhendown = value;
  }

  public boolean isSetCOLLECTWHENDOWN() {
    return (collectwhendown != null);
  }

  public String getCOLLECTWHENALTSKIP() {
if (collectwhenaltskip == null) {
return "FALSE"; } else {
    return collectwhenaltskip;}
  }

  public void setCOLLECTWHENALTSKIP(String value) {
    this.collectwhenaltskip = value;
  }

  public boolean isSetCOLLECTWHENALTSKIP() {
    return (collectwhenaltskip != null);
  }

  // One of the few fallbacks that is TRUE: with COMBINE_WITH_OTHER_COLLECTION absent this returns
  // TRUE, and only an explicit value such as FALSE changes it.
  public String getCOMBINEWITHOTHERCOLLECTION() {
if (combinewithothercollection == null) {
return "TRUE"; } else {
    return combinewithothercollection;}
  }

  public void setCOMBINEWITHOTHERCOLLECTION(String value) {
    this.combinewithothercollection = value;
  }

  public boolean isSetCOMBINEWITHOTHERCOLLECTION() {
    return (combinewithothercollection != null);
  }

  public String getPROXYTARGETNAME() {
    return proxytargetname;
  }

  public void setPROXYTARGETNAME(String value) {
    this.proxytargetname = value;
  }

  public boolean isSetPROXYTARGETNAME() {
    return (proxytargetname != null);
  }

  public String getPROXYTARGETTYPE() {
    return proxytargettype;
  }

  public void setPROXYTARGETTYPE(String value) {
    this.proxytargettype = value;
  }

  public boolean isSetPROXYTARGETTYPE() {
    return (proxytargettype != null);
  }

  // The proxy target name, type, time zone and region attributes have no fallbacks and are stored
  // independently; setting one does not fill the others.
  public String getPROXYTARGETTZ() {
    return proxytargettz;
  }

  public void setPROXYTARGETTZ(String value) {
    this.proxytargettz = value;
  }

  public boolean isSetPROXYTARGETTZ() {
    return (proxytargettz != null);
  }

  public String getPROXYTARGETTZREGION() {
    return proxytargettzregion;
  }

  public void setPROXYTARGETTZREGION(String value) {
    this.proxytargettzregion = value;
  }

  public boolean isSetPROXYTARGETTZREGION() {
    return (proxytargettzregion != null);
  }

  public String getINITIALUPLOADS() {
    return initialuploads;
  }

  public void setINITIALUPLOADS(String value) {
    this.initialuploads = value;
  }

  public boolean isSetINITIALUPLOADS() {
    return (initialuploads != null);
  }

  // Returns FALSE when DISABLED is absent, so only an explicit value changes what callers see.
  public String getDISABLED() {
if (disabled == null) {
return "FALSE"; } else {
    return disabled;}
  }

  public void setDISABLED(String value) {
    this.disabled = value;
  }

  public boolean isSetDISABLED() {
    return (disabled != null);
  }

  public String getREQUIRED() {
if (required == null) {
return "FALSE"; } else {
    return required;}
  }

  public void setREQUIRED(String value) {
    this.required = value;
  }

  public boolean isSetREQUIRED() {
    return (required != null);
  }

  public String getNODATA() {
if (nodata == null) {
return "FALSE"; } else {
    return nodata;}
  }

  public void setNODATA(String value) {
    this.nodata = value;
  }

  public boolean isSetNODATA() {
    return (nodata != null);
  }

  public String getCOLLECTWHENNOREPOS() {
if (collectwhennorepos == null) {
return "FALSE"; } else {
    return collectwhennorepos;}
  }

  public void setCOLLECTWHENNOREPOS(String value) {
    this.collectwhennorepos = value;
  }

  public boolean isSetCOLLECTWHENNOREPOS() {
    return (collectwhennorepos != null);
  }

  public String getCOLLECTIONGROUP() {
    return collectiongroup;
  }

  public void setCOLLECTIONGROUP(String value) {
    this.collectiongroup = value;
  }

  public boolean isSetCOLLECTIONGROUP() {
    return (collectiongroup != null);
  }

  // The XML attribute is _BLACKOUT_EXEMPT with a leading underscore that the Java names drop, so a
  // search by attribute name must go through the annotation, not the getter.
  public String getBLACKOUTEXEMPT() {
if (blackoutexempt == null) {
return "FALSE"; } else {
    return blackoutexempt;}
  }

  public void setBLACKOUTEXEMPT(String value) {
    this.blackoutexempt = value;
  }

  public boolean isSetBLACKOUTEXEMPT() {
    return (blackoutexempt != null);
  }

  // Defaults to GC when AGENT_MODE is absent; being anySimpleType, a value read from XML keeps its
  // raw whitespace.
  public String getAGENTMODE() {
if (agentmode == null) {
return "GC"; } else {
    return agentmode;}
  }

  public void setAGENTMODE(String value) {
    this.agentmode = value;
  }

  public boolean isSetAGENTMODE() {
    return (agentmode != null);
  }

  // Backed by the _PRIORITY_UPLOAD attribute, underscore included, and falls back to FALSE when it
  // is absent.
  public String getPRIORITYUPLOAD() {
if (priorityupload == null) {
return "FALSE"; } else {
    return priorityupload;}
  }

  public void setPRIORITYUPLOAD(String value) {
    this.priorityupload = value;
  }

  public boolean isSetPRIORITYUPLOAD() {
    return (priorityupload != null);
  }

  // REPOSITORY falls back to FALSE and is whitespace-collapsed like the other flag attributes.
  public String getREPOSITORY() {
if (repository == null) {
return "FALSE"; } else {
    return repository;}
  }

  public void setREPOSITORY(String value) {
    this.repository = value;
  }

  public boolean isSetREPOSITORY() {
    return (repository != null);
  }

  // METRIC, COLUMN_NAME and COLUMN_VALUE have no fallbacks and keep raw text; OPERATOR below is
  // the only one of this group with a default.
  public String getMETRIC() {
    return metric;
  }

  public void setMETRIC(String value) {
    this.metric = value;
  }

  public boolean isSetMETRIC() {
    return (metric != null);
  }

  public String getCOLUMNNAME() {
    return columnname;
  }

  public void setCOLUMNNAME(String value) {
    this.columnname = value;
  }

  public boolean isSetCOLUMNNAME() {
    return (columnname != null);
  }

  public String getCOLUMNVALUE() {
    return columnvalue;
  }

  public void setCOLUMNVALUE(String value) {
    this.columnvalue = value;
  }

  public boolean isSetCOLUMNVALUE() {
    return (columnvalue != null);
  }

  // Returns EQ when OPERATOR is absent; a value read from XML has had its whitespace collapsed, so
  // " EQ " also arrives as EQ.
  public String getOPERATOR() {
if (operator == null) {
return "EQ"; } else {
    return operator;}
  }

  public void setOPERATOR(String value) {
    this.operator = value;
  }

  // Returns false for an absent OPERATOR even though getOPERATOR reports EQ, so callers can still
  // tell an explicit EQ from the fallback.
  public boolean isSetOPERATOR() {
    return (operator != null);
  }

}
