/*
 * Converts an agent target-collection XML document to and from an in-memory model built from
 * TMCollectionItem, schedule, condition and metric objects. populate parses the XML with a
 * namespace-aware SAX reader that has external entities turned off, then unmarshals it into the
 * generated Jaxb* classes through a lazily built, shared JAXB context. It then copies every
 * element and attribute into the model, falling back to defaults for missing or unrecognised
 * values. getContent walks the model in reverse, builds Jaxb* objects through a shared
 * ObjectFactory, leaves out attributes that hold their default value, and marshals the result as
 * an XML fragment string. Both directions work on the same instance fields: target name, type and
 * level, the default-inclusion flag, the collection levels and the collection items.
 */
package oracle.sysman.gcagent.cxl.oms;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.MarshalException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import oracle.sysman.emSDK.agent.client.TMCollectionItem;
import oracle.sysman.emSDK.agent.client.TMCollectionSchedule;
import oracle.sysman.emSDK.agent.client.TMComparisonOperator;
import oracle.sysman.emSDK.agent.client.TMCondition;
import oracle.sysman.emSDK.agent.client.TMResolvableValue;
import oracle.sysman.emSDK.agent.client.TMSchedule;
import oracle.sysman.emSDK.agent.client.TMTargetCollection;
import oracle.sysman.emSDK.agent.client.exception.TMInternalError;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.gcagent.common.ScheduleUtils;
import oracle.sysman.gcagent.common.StringUtils;
import oracle.sysman.gcagent.cxl.CxlTargetCollection;
import oracle.sysman.gcagent.jaxb.targetcol.JaxbCategoryProp;
import oracle.sysman.gcagent.jaxb.targetcol.JaxbCollectionItem;
import oracle.sysman.gcagent.jaxb.targetcol.JaxbCollectionLevel;
import oracle.sysman.gcagent.jaxb.targetcol.JaxbCollectionTrigger;
import oracle.sysman.gcagent.jaxb.targetcol.JaxbCondition;
import oracle.sysman.gcagent.jaxb.targetcol.JaxbFilter;
import oracle.sysman.gcagent.jaxb.targetcol.JaxbFixitJob;
import oracle.sysman.gcagent.jaxb.targetcol.JaxbIntervalSchedule;
import oracle.sysman.gcagent.jaxb.targetcol.JaxbItemProperty;
import oracle.sysman.gcagent.jaxb.targetcol.JaxbKeyColumn;
import oracle.sysman.gcagent.jaxb.targetcol.JaxbLimitRows;
import oracle.sysman.gcagent.jaxb.targetcol.JaxbMetricColl;
import oracle.sysman.gcagent.jaxb.targetcol.JaxbMonthSchedule;
import oracle.sysman.gcagent.jaxb.targetcol.JaxbProperty;
import oracle.sysman.gcagent.jaxb.targetcol.JaxbSchedule;
import oracle.sysman.gcagent.jaxb.targetcol.JaxbSupplementalData;
import oracle.sysman.gcagent.jaxb.targetcol.JaxbTargetCollection;
import oracle.sysman.gcagent.jaxb.targetcol.JaxbUploadTrigger;
import oracle.sysman.gcagent.jaxb.targetcol.JaxbValidIf;
import oracle.sysman.gcagent.jaxb.targetcol.JaxbWeekSchedule;
import oracle.sysman.gcagent.jaxb.targetcol.ObjectFactory;

/**
 * Mutable holder for one target's collection definition, filled either through its setters or from
 * XML by populate, and turned back into XML by getContent. It is not synchronized per instance.
 * Only the static JAXB context and object factory are shared, and they are created lazily under
 * class-level locks.
 */
@SuppressWarnings({"TypeMayBeWeakened", "ReuseOfLocalVariable", "OverlyComplexMethod", "InstanceVariableMayNotBeInitialized"})
public class TargetCollection extends CxlTargetCollection implements TMTargetCollection {

   // Builds the JAXB context on first use from the package name of JaxbTargetCollection, so every
   // generated class in that package can be bound. populate and getContent both take their
   // unmarshaller and marshaller from this one context.
   public static JAXBContext getJAXBContext() throws JAXBException {
      // Double-checked initialisation: the unlocked read avoids locking once the context exists,
      // and because s_context is volatile, other threads see the fully built instance.
      if (s_context == null) {
         // Locks on the JAXBContext class object, so this lock is shared with any other code that
         // synchronizes on that class.
         synchronized (JAXBContext.class) {
            if (s_context == null)
               s_context = JAXBContext.newInstance(JaxbTargetCollection.class.getPackage().getName());
         }
      }
      return s_context;
   }

   // Lazily creates the single ObjectFactory that getContent uses to create every Jaxb* element.
   // It uses the same double-checked pattern as getJAXBContext, backed by the volatile s_factory.
   public static ObjectFactory getObjectFactory() {
      if (s_factory == null) {
         synchronized (ObjectFactory.class) {
            if (s_factory == null)
               s_factory = new ObjectFactory();
         }
      }
      return s_factory;
   }

   // Parses the XML right away. Any parse, binding or number-format failure raised by populate
   // escapes the constructor, so no half-built instance is returned.
   public TargetCollection(String tcol) throws Exception {
      populate(tcol);
   }

   // Leaves every field at its declared default: the target strings are null, default inclusion is
   // true, and both lists are empty. Callers then fill the instance through the setters and add
   // methods.
   public TargetCollection() {
   }

   @Override
   public String getTargetType() {
      return m_targetType;
   }

   public void setTargetType(String targetType) {
      m_targetType = targetType;
   }

   @Override
   public String getTargetName() {
      return m_targetName;
   }

   public void setTargetName(String targetName) {
      m_targetName = targetName;
   }

   public String getLevelName() {
      return m_levelName;
   }

   public void setLevelName(String levelName) {
      m_levelName = levelName;
   }

   public boolean isDefaultIncluded() {
      return m_defaultIncluded;
   }

   public void setDefaultIncluded(boolean defaultInclude) {
      m_defaultIncluded = defaultInclude;
   }

   // Keeps the levels unique while preserving the order in which each was first added. getContent
   // compares the level name against the last entry of this list, so order matters.
   public void addCollectionLevel(String level) {
      if (!m_collLevels.contains(level))
         m_collLevels.add(level);
   }

   // Returns the backing list itself, so changes a caller makes to it are seen by getContent.
   public List<String> getCollectionLevels() {
      return m_collLevels;
   }

   // Unlike addCollectionLevel, this does no duplicate check, so two items with the same name can
   // both be held.
   public void addCollectionItem(TMCollectionItem item) {
      m_collItems.add(item);
   }

   @Override
   public List<TMCollectionItem> getCollectionItems() {
      return m_collItems;
   }

   // Linear scan that returns the first item whose collection name equals the given name. A null
   // name, or no match, gives null.
   @Override
   public TMCollectionItem getCollectionItem(String name) {
      TMCollectionItem item = null;
      if (name != null) {
         for (TMCollectionItem collItem : m_collItems) {
            if (name.equals(collItem.getCollName())) {
               item = collItem;
               break;
            }
         }
      }
      return item;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   @SuppressWarnings({"BooleanParameter", "FeatureEnvy", "DuplicateStringLiteralInspection", "MethodWithMoreThanThreeNegations", "MethodWithMultipleReturnPoints", "NestedAssignment", "NestedTryStatement",
         "DuplicateCondition"})
   public void populate(String content) throws Exception {
      // Both the unmarshaller and the SAX parser are created fresh on every call, so one shared
      // context serves concurrent parses.
      JAXBContext jc = getJAXBContext();
      Unmarshaller u = jc.createUnmarshaller();
      // parse without resolving external entities
      SAXParserFactory spf = SAXParserFactory.newInstance();
      // Namespace awareness lets JAXB match the elements by their qualified names when it reads
      // from a SAXSource.
      spf.setNamespaceAware(true);
      spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
      spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      XMLReader xmlReader = spf.newSAXParser().getXMLReader();
      // The root element must bind to JaxbTargetCollection, otherwise the cast fails. The results
      // of this parse are appended to the existing lists rather than replacing them, so calling
      // populate twice on one instance doubles the items.
      JaxbTargetCollection jCollection = (JaxbTargetCollection)u.unmarshal(new SAXSource(xmlReader, new InputSource(new StringReader(content))));

      // target info
      setTargetType(jCollection.getTYPE());
      // The level is copied exactly as given in the XML, including null when the attribute is
      // absent.
      setTargetName(jCollection.getNAME());
      setLevelName(jCollection.getLEVEL());
      // An absent attribute leaves the current flag unchanged. Any other value that is not "true"
      // in any letter case switches it off. For example, "TRUE" keeps true, while "FALSE", "no"
      // and "x" all give false.
      if ((jCollection.getINCLUDEDEFAULT() != null) && (!INCLUDEDEFAULT_DEFAULT.toString().equalsIgnoreCase(jCollection.getINCLUDEDEFAULT())))
         setDefaultIncluded(!INCLUDEDEFAULT_DEFAULT);

      // collection levels
      for (JaxbCollectionLevel level : jCollection.getCollectionLevel())
         addCollectionLevel(level.getNAME());

      // collection items
      for (JaxbCollectionItem jCollItem : jCollection.getCollectionItem()) {
         // A new TMCollectionItem starts with its own defaults. Below, only attributes that are
         // present or recognised override them.
         TMCollectionItem collItem = new TMCollectionItem();
         collItem.setCollName(jCollItem.getNAME());
         collItem.setLevelName(jCollItem.getLEVEL());
         // Only the exact upper-case "TRUE" enables a flag here and in the other "TRUE".equals
         // checks, so "true" or "True" reads as false.
         collItem.setRequired("TRUE".equals(jCollItem.getREQUIRED()));
         collItem.setDisabled("TRUE".equals(jCollItem.getDISABLED()));
         // handle 3 forms of UPLOAD [YES, NO, <number>]
         String upload = jCollItem.getUPLOAD();
         // Traced cases: "NO" gives setUpload(false). "YES" skips the block and keeps the item's
         // default. "4" gives setUploadEvery(4). "x" logs a warning and sets nothing. A missing
         // attribute also reaches the parse, because Integer.parseInt(null) throws
         // NumberFormatException, and it ends at 1 in the same way.
         if ("NO".equals(upload))
            collItem.setUpload(false);
         else if (!"YES".equals(upload)) {
            int uploadEvery = 1;
            try {
               uploadEvery = Integer.parseInt(upload);
            } catch (NumberFormatException nfx) {
               s_log.warn("invalid value " + upload + " for UPLOAD", nfx);
               uploadEvery = 1;
            } finally {
               // The finally block runs after either the parse or the catch, so negatives are
               // clamped: "-2" becomes 0 and is stored as uploadEvery 0.
               uploadEvery = Math.max(0, uploadEvery);
            }
            // A value of 1 is left unset, so the item's own default stays in place and getContent
            // omits the attribute for it.
            if (uploadEvery != 1) // not the default
               collItem.setUploadEvery(uploadEvery);
         }
         // These two flags default to on: anything other than the exact "FALSE", including an
         // absent attribute, gives true.
         collItem.setUploadOnFetch(!"FALSE".equals(jCollItem.getUPLOADONFETCH()));
         collItem.setUploadOnTrigger(!"FALSE".equals(jCollItem.getUPLOADONTRIGGER()));

         final String atomic =jCollItem.getATOMICUPLOAD(); 
         // Three outcomes: "undefined" in any letter case gives false, the exact "FALSE" gives
         // false, and every other value, including null, gives true.
         if ("undefined".equalsIgnoreCase(atomic)) {
            collItem.setUploadAtomic(false);  
         } else {
            collItem.setUploadAtomic(!"FALSE".equals(jCollItem.getATOMICUPLOAD())); 
         }
         collItem.setPostloadProc(jCollItem.getPOSTLOADPROC());
         collItem.setPreloadProc(jCollItem.getPRELOADPROC());
         collItem.setConfigCollection("TRUE".equals(jCollItem.getCONFIG()));
         collItem.setConfigVersion(jCollItem.getCONFIGMETADATAVERSION());
         // Integer.valueOf throws NumberFormatException on a non-numeric value, and this is not
         // caught, so a bad TIMEOUT aborts the whole populate.
         if (jCollItem.getTIMEOUT() != null)
            collItem.setTimeout(Integer.valueOf(jCollItem.getTIMEOUT()));
         collItem.setCollectWhenDown("TRUE".equals(jCollItem.getCOLLECTWHENDOWN()));
         collItem.setCollectWhenAltSkip("TRUE".equals(jCollItem.getCOLLECTWHENALTSKIP()));
         collItem.setCollectWhenNoRepos("TRUE".equals(jCollItem.getCOLLECTWHENNOREPOS()));
         collItem.setProxyTargetName(jCollItem.getPROXYTARGETNAME());
         collItem.setProxyTargetType(jCollItem.getPROXYTARGETTYPE());
         // As with TIMEOUT, the time-zone offset is set only when present, and a non-numeric value
         // propagates as an exception.
         if (jCollItem.getPROXYTARGETTZ() != null)
            collItem.setProxyTargetTZ(Integer.valueOf(jCollItem.getPROXYTARGETTZ()));
         collItem.setProxyTargetTZRegion(jCollItem.getPROXYTARGETTZREGION());
         if (jCollItem.getINITIALUPLOADS() != null)
            collItem.setInitialUploads(Integer.valueOf(jCollItem.getINITIALUPLOADS()));
         collItem.setNoData("TRUE".equals(jCollItem.getNODATA()));
         // Agent mode is copied only when the attribute is actually set in the XML, so the item
         // keeps its default otherwise.
         if (jCollItem.isSetAGENTMODE())
            collItem.setAgentMode(jCollItem.getAGENTMODE());
         collItem.setPriorityUpload("TRUE".equals(jCollItem.getPRIORITYUPLOAD()));
         collItem.setCollectionGroup(jCollItem.getCOLLECTIONGROUP());
         collItem.setConditionalMetricName(jCollItem.getMETRIC());
         collItem.setConditionalColumnName(jCollItem.getCOLUMNNAME());
         collItem.setConditionalColumnValue(jCollItem.getCOLUMNVALUE());
         collItem.setConditionalOperator(jCollItem.getOPERATOR());

         // collection triggers
         for (JaxbCollectionTrigger jCollectionTrigger : jCollItem.getCollectionTrigger()) {
            // Each trigger's six string attributes are copied unchanged, with no validation, in
            // document order.
            TMCollectionItem.CollectionTrigger collectionTrigger = new TMCollectionItem.CollectionTrigger();
            collectionTrigger.setCollectionItemName(jCollectionTrigger.getCOLLECTIONITEMNAME());
            collectionTrigger.setAssocTarget(jCollectionTrigger.getASSOCTARGET());
            collectionTrigger.setMetricColl(jCollectionTrigger.getMETRICCOLL());
            collectionTrigger.setColumnName(jCollectionTrigger.getCOLUMNNAME());
            collectionTrigger.setColumnValue(jCollectionTrigger.getCOLUMNVALUE());
            collectionTrigger.setOperator(jCollectionTrigger.getOPERATOR());
            collItem.addCollectionTrigger(collectionTrigger);
         }

         // collection trigger supplemental data
         for (JaxbSupplementalData jSupplementalData : jCollItem.getSupplementalData()) {
            TMCollectionItem.SupplementalData supplementalData = new TMCollectionItem.SupplementalData();
            supplementalData.setName(jSupplementalData.getNAME());
            collItem.addSupplementalData(supplementalData);
         }

         // schedule
         JaxbSchedule jSchedule = jCollItem.getSchedule();
         // Without a Schedule element, the item keeps whatever schedule its constructor gave it.
         if (jSchedule != null) {
            TMCollectionSchedule schedule = new TMCollectionSchedule();
            String startDate = jSchedule.getSTARTDATE(), startTime = jSchedule.getSTARTTIME(), endDate = jSchedule.getENDDATE(), endTime = jSchedule.getENDTIME();
            // Dates go through ScheduleUtils.getDateFormat and nothing here catches a parse
            // failure. Start and end times are kept as the raw strings.
            if (startDate != null)
               schedule.setStartDate(ScheduleUtils.getDateFormat().parse(startDate));
            if (startTime != null)
               schedule.setStartTime(startTime);
            if (endDate != null)
               schedule.setEndDate(ScheduleUtils.getDateFormat().parse(endDate));
            if (endTime != null)
               schedule.setEndTime(endTime);
            // Any value other than "RANDOM", including an absent attribute, is passed to
            // setOffsetType, so "RANDOM" itself leaves the schedule's own default in place.
            if (!OFFSETTYPE_DEFAULT.equals(jSchedule.getOFFSETTYPE()))
               schedule.setOffsetType(jSchedule.getOFFSETTYPE());
            // Mirrors the INCLUDEDEFAULT handling: read-only is set only when the attribute is
            // present and is not "false" in any case. Boolean.valueOf then gives true only for
            // "true" in any case.
            if ((jSchedule.getREADONLY() != null) && (!READONLY_DEFAULT.toString().equalsIgnoreCase(jSchedule.getREADONLY())))
               schedule.setReadOnly(Boolean.valueOf(jSchedule.getREADONLY()));
            JaxbIntervalSchedule jInterval;
            // Only one pattern is taken, in a fixed precedence: interval, then weekly, then
            // monthly, then a skip marker. If the XML carries several, only the first in that
            // order is used.
            if ((jInterval = jSchedule.getIntervalSchedule()) != null) {
               TMSchedule.IntervalPattern interval = new TMSchedule.IntervalPattern();
               interval.setMagnitude(Integer.valueOf(jInterval.getINTERVAL()));
               interval.setUnits(jInterval.getTIMEUNIT());
               // Only INTERVAL and TIME_UNIT are carried into the pattern. MIN_INTERVAL and
               // MAX_INTERVAL are read solely to trigger the warning.
               if (!StringUtils.isEmpty(jInterval.getMAXINTERVAL()) || !StringUtils.isEmpty(jInterval.getMININTERVAL()))
                  s_log.warn("TargetCollections will drop MAX_INTERVAL and MIN_INTERVAL constraints when passed to/from the agent.");
               schedule.setPattern(interval);
            } else {
               JaxbWeekSchedule jWeek;
               if ((jWeek = jSchedule.getWeekSchedule()) != null) {
                  TMSchedule.WeeklyPattern week = new TMSchedule.WeeklyPattern();
                  week.setDaysOfWeek(jWeek.getDAYOFWEEK());
                  schedule.setPattern(week);
               } else {
                  JaxbMonthSchedule jMonth;
                  if ((jMonth = jSchedule.getMonthSchedule()) != null) {
                     TMSchedule.MonthlyPattern month = new TMSchedule.MonthlyPattern();
                     month.setDaysOfMonth(jMonth.getDAYOFMONTH());
                     schedule.setPattern(month);
                  } else if (jSchedule.getSkipSchedule() != null)
                     schedule.setSkipped(true);
               }
            }
            collItem.setSchedule(schedule);
         }

         // valid-ifs
         for (JaxbValidIf jValidIf : jCollItem.getValidIf()) {
            // A ValidIf is created from its first usable category property, and later ones are put
            // into that same object. A property whose name or choices is null or blank is skipped.
            // For example, props (A,"x"), ("", "y"), (B,"z") give a ValidIf holding A and B.
            TMCollectionItem.ValidIf validIf = null;
            for (JaxbCategoryProp jCatProp : jValidIf.getCategoryProp()) {
               String catPropName = jCatProp.getNAME();
               String catPropChoices = jCatProp.getCHOICES();
               if ((catPropName != null) && !catPropName.trim().isEmpty() && (catPropChoices != null) && !catPropChoices.trim().isEmpty()) {
                  if (validIf == null)
                     validIf = new TMCollectionItem.ValidIf(catPropName, catPropChoices);
                  else
                     validIf.putCategoryPropChoices(catPropName, catPropChoices);
               }
            }
            // A ValidIf element whose properties were all blank adds nothing to the item.
            if (validIf != null)
               collItem.addValidIf(validIf);
         }

         // metric collections
         for (JaxbMetricColl jMetricColl : jCollItem.getMetricColl()) {
            TMCollectionItem.MetricColl metricColl = new TMCollectionItem.MetricColl();
            metricColl.setMetricName(jMetricColl.getNAME());
            metricColl.setTransient("TRUE".equals(jMetricColl.getTRANSIENT()));
            // Enum.valueOf needs an exact constant name; an unknown severity throws
            // IllegalArgumentException and aborts populate.
            metricColl.setUploadIf(TMCollectionItem.UploadIf.valueOf(jMetricColl.getUPLOADIFSEVERITY()));
            // Unlike the item-level UPLOAD, a non-numeric metric UPLOAD is silently dropped, and
            // no clamping is applied.
            if (jMetricColl.getUPLOAD() != null) {
               try {
                  int uploadCnt = Integer.parseInt(jMetricColl.getUPLOAD());
                  metricColl.setUpload(uploadCnt);
               } catch (NumberFormatException e) {
                  // ignore - invalid
               }
            }

            // metric conditions
            for (JaxbCondition jCondition : jMetricColl.getCondition()) {
               TMCondition condition = new TMCondition();
               condition.setColumnName(jCondition.getCOLUMNNAME());
               condition.setCritical(jCondition.getCRITICAL());
               condition.setWarning(jCondition.getWARNING());
               // The operator and occurrences use strict conversions, so an unknown operator name
               // or a non-numeric count aborts populate.
               condition.setOperator(TMComparisonOperator.valueOf(jCondition.getOPERATOR()));
               condition.setOccurrences(Integer.valueOf(jCondition.getOCCURRENCES()));
               condition.setAlertContext(jCondition.getALERTCONTEXT());
               condition.setNoClearOnNull("TRUE".equals(jCondition.getNOCLEARONNULL()));
               condition.setGenerateInitialClear("TRUE".equals(jCondition.getGENERATEINITCLEAR()));
               condition.setPush("TRUE".equals(jCondition.getPUSH()));
               String message = jCondition.getMESSAGE();
               String messageNlsid = jCondition.getMESSAGENLSID();
               String clearMessage = jCondition.getCLEARMESSAGE();
               String clearMessageNlsid = jCondition.getCLEARMESSAGENLSID();
               // Message texts and their ids are set only when present, so a missing attribute
               // leaves the condition's own default rather than a null.
               if (message != null)
                  condition.setMessage(message);
               if (messageNlsid != null)
                  condition.setMessageNlsid(messageNlsid);
               if (clearMessage != null)
                  condition.setClearMessage(clearMessage);
               if (clearMessageNlsid != null)
                  condition.setClearMessageNlsid(clearMessageNlsid);
               condition.setStateless("TRUE".equals(jCondition.getSTATELESSALERT()));

               // metric condition key columns
               for (JaxbKeyColumn jKeyColumn : jCondition.getKeyColumn()) {
                  TMCondition.KeyColumn keyColumn = new TMCondition.KeyColumn();
                  keyColumn.setColumnName(jKeyColumn.getCOLUMNNAME());
                  // Key-column operators must match a KeyColumnOperator constant name exactly.
                  keyColumn.setOperator(TMCondition.KeyColumnOperator.valueOf(jKeyColumn.getOPERATOR()));
                  keyColumn.setValue(jKeyColumn.getContent());
                  condition.addKeyColumn(keyColumn);
               }

               // metric condition fixit job
               JaxbFixitJob jFixitJob = jCondition.getFixitJob();
               if (jFixitJob != null) {
                  TMCondition.FixitJob fixitJob = new TMCondition.FixitJob();
                  String jCAType = jFixitJob.getTYPE();
                  if (jCAType != null)
                     fixitJob.setType(jCAType);
                  // Each property's SCOPE must match a TMResolvableValue.Scope constant, and its
                  // text content becomes the value to resolve later.
                  for (JaxbProperty jCAProperty : jFixitJob.getProperty())
                     fixitJob.addProperty(jCAProperty.getNAME(), new TMResolvableValue(TMResolvableValue.Scope.valueOf(jCAProperty.getSCOPE()), jCAProperty.getContent()));
                  condition.setFixitJob(fixitJob);
               }

               // metric condition upload triggers
               for (JaxbUploadTrigger jUploadTrigger : jCondition.getUploadTrigger()) {
                  TMCondition.UploadTrigger uploadTrigger = new TMCondition.UploadTrigger();
                  uploadTrigger.setCollectionItemName(jUploadTrigger.getCOLLECTIONITEMNAME());
                  uploadTrigger.setMetricName(jUploadTrigger.getMETRICNAME());
                  uploadTrigger.setSeverityLevel(jUploadTrigger.getSEVERITYLEVEL());
                  uploadTrigger.setUploadCachedData(StringUtils.checkTrue(jUploadTrigger.getUPLOADCACHEDDATA()));
                  // Integer.parseInt is not guarded here, so a missing or non-numeric count aborts
                  // populate. This differs from the lenient metric UPLOAD above.
                  uploadTrigger.setNumCollectionsToUpload(Integer.parseInt(jUploadTrigger.getNUMBEROFCOLLECTIONSTOUPLOAD()));
                  condition.addUploadTrigger(uploadTrigger);
               }

               metricColl.addCondition(condition);
            }

            // metric item properties
            for (JaxbItemProperty jItemProperty : jMetricColl.getItemProperty()) {
               TMCollectionItem.ItemProperty itemProperty = new TMCollectionItem.ItemProperty();
               itemProperty.setName(jItemProperty.getNAME());
               itemProperty.setValue(jItemProperty.getContent());
               // An absent attribute or "NA" leaves the encryption default untouched. Otherwise
               // the comparison ignores case, unlike the other flags: "true" and "TRUE" give true,
               // and any other value gives false.
               if (jItemProperty.isSetENCRYPTED() && !"NA".equals(jItemProperty.getENCRYPTED()))
                  itemProperty.setEncrypted("TRUE".equalsIgnoreCase(jItemProperty.getENCRYPTED()));
               itemProperty.setPreservingCR("TRUE".equals(jItemProperty.getPRESERVECR()));
               metricColl.addItemProperty(itemProperty);
            }

            // metric filters
            for (JaxbFilter jFilter : jMetricColl.getFilter()) {
               TMCollectionItem.Filter filter = new TMCollectionItem.Filter();
               filter.setColumnName(jFilter.getCOLUMNNAME());
               filter.setOperator(TMComparisonOperator.valueOf(jFilter.getOPERATOR()));
               filter.setAfterSeverityChecking("TRUE".equals(jFilter.getAFTERSEVERITYCHECKING()));
               filter.setValue(jFilter.getContent());
               metricColl.addFilter(filter);
            }

            // metric limit rows
            JaxbLimitRows jLimitRows = jMetricColl.getLimitRows();
            if (jLimitRows != null) {
               // Catching Throwable covers an unknown sort order, a null one and a bad LIMIT_TO.
               // Any of these is logged at info level and the metric is still added, just without
               // a row limit.
               try {
                  metricColl.setLimitRows(new TMCollectionItem.LimitRows(jLimitRows.getCOLUMNNAME(), TMCollectionItem.LimitRows.SortOrder.valueOf(jLimitRows.getSORTORDER()),
                        Integer.parseInt(jLimitRows.getLIMITTO())));
               } catch (Throwable t) {
                  s_log.info("unable to parse LIMIT_TO: " + t.toString());
               }
            }

            // The metric is attached only after its conditions, properties, filters and limit have
            // been filled.
            collItem.addMetricColl(metricColl);
         }

         // The item joins the list only once it is complete, so a failure partway through leaves
         // earlier items added and this one absent.
         addCollectionItem(collItem);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   @SuppressWarnings({"OverlyComplexMethod", "OverlyLongMethod", "FeatureEnvy", "DuplicateStringLiteralInspection", "MethodWithMultipleReturnPoints", "UnusedDeclaration", "NestedAssignment"})
   public String getContent() {
      // getContent builds a fresh Jaxb tree on every call and does not change the instance, so it
      // can be called repeatedly.
      ObjectFactory factory = getObjectFactory();
      JaxbTargetCollection jCollection = factory.createJaxbTargetCollection();
      jCollection.setNAME(getTargetName());
      jCollection.setTYPE(getTargetType());
      String levelName = getLevelName();
      // LEVEL is written only when it differs from the last collection level. For example, with
      // levels ["basic","full"], a level name of "full" is omitted, while "basic" is written. With
      // no levels, it is never written.
      if ((levelName != null) && !m_collLevels.isEmpty() && !levelName.equals(m_collLevels.get(m_collLevels.size() - 1)))
         jCollection.setLEVEL(getLevelName());
      // Written only when the flag differs from the default of true, so the one value ever emitted
      // is "FALSE".
      if (m_defaultIncluded != INCLUDEDEFAULT_DEFAULT.booleanValue())
         jCollection.setINCLUDEDEFAULT(new Boolean(m_defaultIncluded).toString().toUpperCase());

      // collection levels
      List<JaxbCollectionLevel> jCollectionLevels = jCollection.getCollectionLevel();
      // Levels are written in list order, which addCollectionLevel keeps as first-insertion order
      // without duplicates.
      for (String collectionLevel : m_collLevels) {
         JaxbCollectionLevel jCollectionLevel = factory.createJaxbCollectionLevel();
         jCollectionLevel.setNAME(collectionLevel);
         jCollectionLevels.add(jCollectionLevel);
      }

      // collection items
      List<JaxbCollectionItem> jCollItems = jCollection.getCollectionItem();
      for (TMCollectionItem collItem : m_collItems) {
         JaxbCollectionItem jCollItem = factory.createJaxbCollectionItem();
         jCollItem.setNAME(collItem.getCollName());
         jCollItem.setLEVEL(collItem.getLevelName());
         if (collItem.isRequired())
            jCollItem.setREQUIRED("TRUE");
         if (collItem.isDisabled())
            jCollItem.setDISABLED("TRUE");

         // handle 3 forms of UPLOAD [YES, NO, <number>]
         boolean upload = collItem.isUpload();
         // Reverses populate's three forms: no upload writes "NO". Uploading every 1 leaves the
         // attribute off. Any other interval writes the number, for example uploadEvery 3 gives
         // "3". The string "YES" is never written.
         if (!upload)
            jCollItem.setUPLOAD("NO");
         else {
            final int uploadEvery = collItem.getUploadEvery();
            if (uploadEvery != 1) // not default
               jCollItem.setUPLOAD(Integer.toString(uploadEvery));
         }
         if (collItem.isUploadOnFetch())
            jCollItem.setUPLOADONFETCH((collItem.isUploadOnFetch()) ? "TRUE" : "FALSE");
         if (collItem.isUploadOnTrigger())
            jCollItem.setUPLOADONTRIGGER((collItem.isUploadOnTrigger()) ? "TRUE" : "FALSE");
         if (collItem.isUploadAtomic())
            jCollItem.setATOMICUPLOAD((collItem.isUploadAtomic()) ? "TRUE" : "FALSE");
         jCollItem.setPOSTLOADPROC(collItem.getPostloadProc());
         jCollItem.setPRELOADPROC(collItem.getPreloadProc());
         if (collItem.isConfigCollection())
            jCollItem.setCONFIG("TRUE");
         jCollItem.setCONFIGMETADATAVERSION(collItem.getConfigVersion());
         // A timeout of zero or below is treated as unset and leaves TIMEOUT out of the output.
         if (collItem.getTimeout() > 0)
            jCollItem.setTIMEOUT(Integer.toString(collItem.getTimeout()));
         if (collItem.isCollectWhenDown())
            jCollItem.setCOLLECTWHENDOWN("TRUE");
         if (collItem.isCollectWhenAltSkip())
            jCollItem.setCOLLECTWHENALTSKIP("TRUE");
         if (collItem.isCollectWhenNoRepos())
            jCollItem.setCOLLECTWHENNOREPOS("TRUE");
         // Combining is the assumed default, so the attribute appears only to switch it off.
         if (!collItem.isCombineWithOtherCollection())
            jCollItem.setCOMBINEWITHOTHERCOLLECTION("FALSE");
         if (collItem.isNoData())
            jCollItem.setNODATA("TRUE");
         // Agent mode is written only when it is not "GC". A null mode is also written, since
         // "GC".equals(null) is false.
         if (!AGENTMODE_DEFAULT.equals(collItem.getAgentMode()))
            jCollItem.setAGENTMODE(collItem.getAgentMode());
         jCollItem.setPROXYTARGETNAME(collItem.getProxyTargetName());
         jCollItem.setPROXYTARGETTYPE(collItem.getProxyTargetType());
         // The offset is written only when it is not -1. populate sets it only when the attribute
         // is present, so an absent attribute stays absent.
         if (collItem.getProxyTargetTZ() != -1)
            jCollItem.setPROXYTARGETTZ(Integer.toString(collItem.getProxyTargetTZ()));
         jCollItem.setPROXYTARGETTZREGION(collItem.getProxyTargetTZRegion());
         // Two initial uploads is the default and is not written, matching populate, which sets
         // the value only when the attribute exists.
         if (collItem.getInitialUploads() != 2) // not default
            jCollItem.setINITIALUPLOADS(Integer.toString(collItem.getInitialUploads()));
         if (collItem.isBlackoutExempt())
            jCollItem.setBLACKOUTEXEMPT("TRUE");
         if (collItem.isPriorityUpload())
            jCollItem.setPRIORITYUPLOAD("TRUE");
         jCollItem.setCOLLECTIONGROUP(collItem.getCollectionGroup());
         jCollItem.setMETRIC(collItem.getConditionalMetricName());
         jCollItem.setCOLUMNNAME(collItem.getConditionalColumnName());
         jCollItem.setCOLUMNVALUE(collItem.getConditionalColumnValue());
         jCollItem.setOPERATOR(collItem.getConditionalOperator());

         // collection triggers
         for (TMCollectionItem.CollectionTrigger collectionTrigger : collItem.getCollectionTrigger()) {
            JaxbCollectionTrigger jCollectionTrigger = factory.createJaxbCollectionTrigger();
            jCollectionTrigger.setCOLLECTIONITEMNAME(collectionTrigger.getCollectionItemName());
            jCollectionTrigger.setASSOCTARGET(collectionTrigger.getAssocTarget());
            jCollectionTrigger.setMETRICCOLL(collectionTrigger.getMetricColl());
            jCollectionTrigger.setCOLUMNNAME(collectionTrigger.getColumnName());
            jCollectionTrigger.setCOLUMNVALUE(collectionTrigger.getColumnValue());
            jCollectionTrigger.setOPERATOR(collectionTrigger.getOperator());
            jCollItem.getCollectionTrigger().add(jCollectionTrigger);
         }

         // collection trigger supplemental data
         for (TMCollectionItem.SupplementalData supplementalData : collItem.getSupplementalData()) {
            JaxbSupplementalData jSupplementalData = factory.createJaxbSupplementalData();
            jSupplementalData.setNAME(supplementalData.getName());
            jCollItem.getSupplementalData().add(jSupplementalData);
         }

         // schedule
         TMCollectionSchedule schedule = collItem.getSchedule();
         if (schedule != null) {
            JaxbSchedule jSchedule = factory.createJaxbSchedule();
            Date startDate = schedule.getStartDate();
            String startTime = schedule.getStartTime();
            Date endDate = schedule.getEndDate();
            String endTime = schedule.getEndTime();
            if (startDate != null)
               jSchedule.setSTARTDATE(ScheduleUtils.getDateComponent(startDate));
            if (startTime != null)
               jSchedule.setSTARTTIME(startTime);
            if (endDate != null)
               jSchedule.setENDDATE(ScheduleUtils.getDateComponent(endDate));
            if (endTime != null)
               jSchedule.setENDTIME(endTime);
            // As in populate, "RANDOM" is never written, so omitting OFFSET_TYPE and writing
            // "RANDOM" mean the same thing.
            if (!OFFSETTYPE_DEFAULT.equals(schedule.getOffsetType()))
               jSchedule.setOFFSETTYPE(schedule.getOffsetType());
            // The primitive from isReadOnly is auto-boxed for the comparison, so the attribute
            // appears only as "true".
            if (!READONLY_DEFAULT.equals(schedule.isReadOnly()))
               jSchedule.setREADONLY(Boolean.toString(schedule.isReadOnly()));
            Object pattern = schedule.getPattern();
            // A Boolean pattern marks a skip schedule: true emits an empty SkipSchedule element
            // and false emits nothing. Any other pattern type is checked against interval, weekly
            // and monthly in turn, and an unmatched type writes no pattern element.
            if (pattern instanceof Boolean) {
               if ((Boolean)pattern)
                  jSchedule.setSkipSchedule(factory.createJaxbSkipSchedule());
            } else if (pattern instanceof TMSchedule.IntervalPattern) {
               TMSchedule.IntervalPattern interval = (TMSchedule.IntervalPattern)pattern;
               JaxbIntervalSchedule jInterval = factory.createJaxbIntervalSchedule();
               jInterval.setINTERVAL(Integer.toString(interval.getMagnitude()));
               jInterval.setTIMEUNIT(interval.getUnits());
               // Min and max limits are not carried into the XML, which has no field for them
               // here, so they are only warned about.
               if ((interval.getMaxInterval() != null) || (interval.getMinInterval() != null))
                  s_log.warn("TargetCollections will drop MAX_INTERVAL and MIN_INTERVAL constraints when passed to/from the agent.");
               jSchedule.setIntervalSchedule(jInterval);
            } else if (pattern instanceof TMSchedule.WeeklyPattern) {
               TMSchedule.WeeklyPattern week = (TMSchedule.WeeklyPattern)pattern;
               JaxbWeekSchedule jWeek = factory.createJaxbWeekSchedule();
               jWeek.setDAYOFWEEK(week.getDaysOfWeek());
               jSchedule.setWeekSchedule(jWeek);
            } else if (pattern instanceof TMSchedule.MonthlyPattern) {
               TMSchedule.MonthlyPattern month = (TMSchedule.MonthlyPattern)pattern;
               JaxbMonthSchedule jMonth = factory.createJaxbMonthSchedule();
               jMonth.setDAYOFMONTH(month.getDaysOfMonth());
               jSchedule.setMonthSchedule(jMonth);
            }
            jCollItem.setSchedule(jSchedule);
         }

         // valid-ifs
         for (TMCollectionItem.ValidIf validIf : collItem.getValidIfs()) {
            JaxbValidIf jValidIf = factory.createJaxbValidIf();
            for (String catPropName : validIf.getCategoryPropNames()) {
               JaxbCategoryProp jCatProp = factory.createJaxbCategoryProp();
               jCatProp.setNAME(catPropName);
               jCatProp.setCHOICES(validIf.getCategoryPropChoices(catPropName));
               jValidIf.getCategoryProp().add(jCatProp);
            }
            jCollItem.getValidIf().add(jValidIf);
         }

         // metric collections
         for (TMCollectionItem.MetricColl metricColl : collItem.getMetricColls()) {
            JaxbMetricColl jMetricColl = factory.createJaxbMetricColl();
            jMetricColl.setNAME(metricColl.getMetricName());
            if (metricColl.isTransient())
               jMetricColl.setTRANSIENT("TRUE");
            // Severity is written only when it differs from MetricColl.UPLOADIF_DEFAULT, using
            // name(), which matches populate's valueOf.
            if (metricColl.getUploadIf() != TMCollectionItem.MetricColl.UPLOADIF_DEFAULT)
               jMetricColl.setUPLOADIFSEVERITY(metricColl.getUploadIf().name());
            // The metric-level UPLOAD count is emitted only when isUpload reports true.
            if (metricColl.isUpload()) {
               jMetricColl.setUPLOAD(Integer.toString(metricColl.getUpload()));
            }

            // limit rows
            TMCollectionItem.LimitRows limitRows = metricColl.getLimitRows();
            if (limitRows != null) {
               JaxbLimitRows jLimitRows = factory.createJaxbLimitRows();
               jLimitRows.setCOLUMNNAME(limitRows.getColumnName());
               // The sort order is written by enum name() so that populate can rebuild it with
               // LimitRows.SortOrder.valueOf.
               jLimitRows.setSORTORDER(limitRows.getSortOrder().name());
               jLimitRows.setLIMITTO(Integer.toString(limitRows.getLimitTo()));
               jMetricColl.setLimitRows(jLimitRows);
            }

            // metric conditions
            for (TMCondition condition : metricColl.getConditions()) {
               JaxbCondition jCondition = factory.createJaxbCondition();
               jCondition.setCOLUMNNAME(condition.getColumnName());
               jCondition.setCRITICAL(condition.getCritical());
               jCondition.setWARNING(condition.getWarning());
               // Operator and occurrences are always written. Calling name() on a null operator
               // would throw NullPointerException here, so conditions are expected to carry one.
               jCondition.setOPERATOR(condition.getOperator().name());
               jCondition.setOCCURRENCES(Integer.toString(condition.getOccurrences()));
               jCondition.setALERTCONTEXT(condition.getAlertContext());
               if (condition.isNoClearOnNull())
                  jCondition.setNOCLEARONNULL("TRUE");
               if (condition.isGenerateInitialClear())
                  jCondition.setGENERATEINITCLEAR("TRUE");
               if (condition.isPush())
                  jCondition.setPUSH("TRUE");
               if (condition.isStateless())
                  jCondition.setSTATELESSALERT("TRUE");
               // StringUtils.isEmpty guards each message field, so empty texts are dropped rather
               // than written as empty attributes.
               if (!StringUtils.isEmpty(condition.getMessage()))
                  jCondition.setMESSAGE(condition.getMessage());
               if (!StringUtils.isEmpty(condition.getMessageNlsid()))
                  jCondition.setMESSAGENLSID(condition.getMessageNlsid());
               if (!StringUtils.isEmpty(condition.getClearMessage()))
                  jCondition.setCLEARMESSAGE(condition.getClearMessage());
               if (!StringUtils.isEmpty(condition.getClearMessageNlsid()))
                  jCondition.setCLEARMESSAGENLSID(condition.getClearMessageNlsid());

               // condition category values are not written
               for (TMCondition.CategoryValue categoryValue : condition.getCategoryValues()) {
               }

               // condition key columns
               for (TMCondition.KeyColumn keyColumn : condition.getKeyColumns()) {
                  JaxbKeyColumn jKeyColumn = factory.createJaxbKeyColumn();
                  jKeyColumn.setCOLUMNNAME(keyColumn.getColumnName());
                  jKeyColumn.setOPERATOR(keyColumn.getOperator().name());
                  jKeyColumn.setContent(keyColumn.getValue());
                  jCondition.getKeyColumn().add(jKeyColumn);
               }

               // condition fixit job
               TMCondition.FixitJob fixitJob;
               // A job with no properties still produces a FixitJob element carrying only its
               // TYPE.
               if ((fixitJob = condition.getFixitJob()) != null) {
                  JaxbFixitJob jFixitJob = factory.createJaxbFixitJob();
                  jFixitJob.setTYPE(fixitJob.getType());
                  for (String propertyName : fixitJob.getPropertyNames()) {
                     TMResolvableValue propertyValue = fixitJob.getPropertyValue(propertyName);
                     JaxbProperty jCAProperty = factory.createJaxbProperty();
                     jCAProperty.setNAME(propertyName);
                     jCAProperty.setSCOPE(propertyValue.getScope().name());
                     // The unresolved form is written, and populate wraps the same text in a new
                     // TMResolvableValue on the way back in.
                     jCAProperty.setContent(propertyValue.getUnresolvedValue());
                     jFixitJob.getProperty().add(jCAProperty);
                  }
                  jCondition.setFixitJob(jFixitJob);
               }

               // condition upload trigger
               for (TMCondition.UploadTrigger uploadTrigger : condition.getUploadTriggers()) {
                  JaxbUploadTrigger jUploadTrigger = factory.createJaxbUploadTrigger();
                  jUploadTrigger.setCOLLECTIONITEMNAME(uploadTrigger.getCollectionItemName());
                  jUploadTrigger.setMETRICNAME(uploadTrigger.getMetricName());
                  jUploadTrigger.setSEVERITYLEVEL(uploadTrigger.getSeverityLevel());
                  // Boolean.toString gives lower-case "true" or "false", unlike the upper-case
                  // flags elsewhere. populate reads it back through StringUtils.checkTrue.
                  jUploadTrigger.setUPLOADCACHEDDATA(Boolean.valueOf(uploadTrigger.isUploadCachedData()).toString());
                  jUploadTrigger.setNUMBEROFCOLLECTIONSTOUPLOAD(Integer.toString(uploadTrigger.getNumCollectionsToUpload()));
                  jCondition.getUploadTrigger().add(jUploadTrigger);
               }

               jMetricColl.getCondition().add(jCondition);
            }

            // metric item properties
            for (TMCollectionItem.ItemProperty itemProperty : metricColl.getItemProperties()) {
               JaxbItemProperty jItemProperty = factory.createJaxbItemProperty();
               jItemProperty.setNAME(itemProperty.getName());
               jItemProperty.setContent(itemProperty.getValue());
               if (itemProperty.isSensitive())
                  jItemProperty.setENCRYPTED("FALSE");
               if (itemProperty.isPreservingCR())
                  jItemProperty.setPRESERVECR("TRUE");
               jMetricColl.getItemProperty().add(jItemProperty);
            }

            // metric filters
            for (TMCollectionItem.Filter filter : metricColl.getFilters()) {
               JaxbFilter jFilter = factory.createJaxbFilter();
               jFilter.setCOLUMNNAME(filter.getColumnName());
               jFilter.setOPERATOR(filter.getOperator().name());
               if (filter.isAfterSeverityChecking())
                  jFilter.setAFTERSEVERITYCHECKING("TRUE");
               jFilter.setContent(filter.getValue());
               jMetricColl.getFilter().add(jFilter);
            }

            jCollItem.getMetricColl().add(jMetricColl);
         }

         jCollItems.add(jCollItem);
      }

      // marshal to a string via a StringWriter
      try {
         // Marshalling reuses the shared context but takes a new Marshaller on each call.
         JAXBContext jc = getJAXBContext();
         Marshaller m = jc.createMarshaller();
         // marshal as a document fragment, without an XML declaration
         m.setProperty("jaxb.fragment", true);
         final StringWriter writer = new StringWriter();
         // The whole tree is written into an in-memory buffer, and the buffer text is the returned
         // document.
         m.marshal(jCollection, writer);
         return writer.getBuffer().toString();
      } catch (MarshalException mx) {
         // MarshalException extends JAXBException, so it must be caught first to get its own
         // message. Both are rethrown wrapped in TMInternalError.
         throw new TMInternalError("unable to marshal target collection to string writer", mx);
      } catch (JAXBException jaxbx) {
         throw new TMInternalError("unable to prepare jaxb marshalling", jaxbx);
      }
   }

   // Clears the list each item returns from getValidIfs, so later getContent calls emit no ValidIf
   // elements for these items.
   public void stripValidIfs() {
      for (TMCollectionItem collItem : m_collItems)
         collItem.getValidIfs().clear();
   }

   // Target identity and level name are null until they are set directly or by populate.
   private String m_targetType, m_targetName, m_levelName;
   // Starts at the default of true, which is why populate only ever switches it off and getContent
   // only ever writes "FALSE".
   private boolean m_defaultIncluded = INCLUDEDEFAULT_DEFAULT;
   // Both lists are final and returned directly by their getters, so callers and populate add to
   // these same instances.
   private final List<String> m_collLevels = new ArrayList<String>();
   private final List<TMCollectionItem> m_collItems = new ArrayList<TMCollectionItem>();

   // Default values that populate and getContent compare against to decide whether an attribute is
   // read or written. An attribute equal to its default is left out of the XML.
   private static final Boolean INCLUDEDEFAULT_DEFAULT = Boolean.TRUE;
   private static final String OFFSETTYPE_DEFAULT = "RANDOM";
   private static final Boolean READONLY_DEFAULT = Boolean.FALSE;
   private static final String AGENTMODE_DEFAULT = "GC";

   private final static Logger s_log = LoggerFactory.getLogger(TargetCollection.class);
   // Volatile so that the double-checked lazy initialisation publishes fully built instances to
   // every thread.
   private static volatile JAXBContext s_context;
   private static volatile ObjectFactory s_factory;
}
