/*
 * Models one CollectionItem element of a collection definition: its attributes become flags,
 * strings and numbers, and its ValidIf, Schedule, MetricColl, CollectionTrigger and
 * SupplementalData children are kept in vectors. Data comes in either from SAX parsing, where init
 * reads the start-tag attributes and childTypes and addSubElement take the child elements, or by
 * copying a TMCollectionItem in the third constructor. It goes out through printXml, which writes
 * the element back as XML, or through toTMCollectionItem, which builds a TMCollectionItem. The
 * upload flag and the upload frequency are kept in step by init, setUpload and setUploadFreq.
 * Metric collections are looked up by metric name, and addMetricColl refuses a second entry with
 * the same name. setTargetName builds the label that toString returns and passes the target name
 * on to the metric collections already held, so it belongs after those have been added.
 */
package oracle.sysman.emSDK.emd.dtd;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import oracle.sysman.emSDK.agent.client.TMCollectionItem;
import oracle.sysman.emSDK.agent.client.TMCollectionSchedule;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.emSDK.emd.comm.UnsupportedAPIException;
import oracle.sysman.emSDK.util.jdk.ObjUtil;
import oracle.sysman.emSDK.xml.XmlParseable2;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.emSDK.xml.XmlPrintable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * This class represents the <CollectionItem> tag. It handles the required
 * attributes and params and maintains a collection of <MetricColl>.
 * 
 */
public class CollectionItem implements Cloneable, XmlPrintable,
        XmlParseable2, Serializable
{

    /**
     * Shared logger: it takes the warnings raised while parsing attributes and child elements, and
     * the debug lines that say why equals or matchAttributes returned false.
     */
    private static final Category m_log = Category.getInstance("emd.collector");
    /**
     * Package-visible element name, used for the start and end tags in printXml, for getTagName,
     * and in exception and warning text.
     */
    static final String           TAGNAME                       = "CollectionItem";
    /**
     * Attribute names are shared by both directions: init reads these constants and printXml
     * writes them, so renaming one changes both what is parsed and what is printed.
     */
    private static final String   ATTR_NAME                     = "NAME";
    private static final String   ATTR_LEVEL                    = "LEVEL";
    private static final String   ATTR_AGENT_MODE               = "AGENT_MODE";
    private static final String   ATTR_UPLOAD                   = "UPLOAD";
    private static final String   ATTR_UPLOAD_ON_FETCH          = "UPLOAD_ON_FETCH";
    private static final String   ATTR_UPLOAD_ON_TRIGGER        = "UPLOAD_ON_TRIGGER";
    private static final String   ATTR_ATOMIC_UPLOAD            = "ATOMIC_UPLOAD";
    private static final String   ATTR_POSTLOAD_PROC            = "POSTLOAD_PROC";
    private static final String   ATTR_PRELOAD_PROC             = "PRELOAD_PROC";
    private static final String   ATTR_BLACKOUT_EXEMPT          = "_BLACKOUT_EXEMPT";
    private static final String   ATTR_PRIORITY_UPLOAD          = "_PRIORITY_UPLOAD";
    private static final String   ATTR_NO_DATA                  = "NO_DATA";
    private static final String   ATTR_COLLECTION_GROUP         = "COLLECTION_GROUP";
    private static final String   ATTR_CONFIG                   = "CONFIG";
    private static final String   ATTR_CONFIG_VER               = "CONFIG_METADATA_VERSION";
    private static final String   ATTR_DISABLED                 = "DISABLED";
    private static final String   ATTR_REQUIRED                 = "REQUIRED";
    private static final String   ATTR_TIMEOUT                  = "TIMEOUT";
    private static final String   ATTR_REPOSITORY               = "REPOSITORY";
    private static final String   ATTR_COLLECT_WHEN_DOWN        = "COLLECT_WHEN_DOWN";
    private static final String   ATTR_COLLECT_WHEN_NO_REPOS    = "COLLECT_WHEN_NO_REPOS";
    private static final String   ATTR_COLLECT_WHEN_ALTSKIP     = "COLLECT_WHEN_ALTSKIP";
    private static final String   ATTR_COMBINE_WITH_OTHER_COLLECTION = "COMBINE_WITH_OTHER_COLLECTION";
    private static final String   ATTR_PROXY_TARGET_NAME        = "PROXY_TARGET_NAME";
    private static final String   ATTR_PROXY_TARGET_TYPE        = "PROXY_TARGET_TYPE";
    private static final String   ATTR_PROXY_TARGET_TZ          = "PROXY_TARGET_TZ";
    private static final String   ATTR_PROXY_TARGET_TZ_REGION   = "PROXY_TARGET_TZ_REGION";
	private static final String   ATTR_INIT_UPLOADS             = "INITIAL_UPLOADS";

	/**
	 * These four attributes carry the conditional settings; printXml writes all four only when
	 * METRIC has a value.
	 */
	private static final String   ATTR_METRIC		            = "METRIC";
	private static final String   ATTR_COLUMN_NAME	            = "COLUMN_NAME";
	private static final String   ATTR_COLUMN_VALUE	            = "COLUMN_VALUE";
	private static final String   ATTR_OPERATOR	                = "OPERATOR";
	
	/**
	 * Besides an integer, the UPLOAD attribute takes these two words; init and printXml both map
	 * them to a frequency of 1 or 0.
	 */
	private static final String   ATTRV_YES                     = "YES";
	private static final String   ATTRV_NO                      = "NO";
	  /**
	   * Default number of initial uploads; printXml leaves out INITIAL_UPLOADS when the value
	   * still equals this default.
	   */
	  public static final int       DEF_INITIAL_UPLOADS           = 2;

    private String                m_collName;
    private String                m_level;
    private String                m_agentMode;
    /**
     * m_bUpload and m_nCollsPerUpload are set together: 0 means no upload, 1 means every
     * collection and n greater than 1 means every n-th collection, e.g. setUploadFreq(3) leaves 3
     * and true.
     */
    private boolean               m_bUpload                     = true;
	private int                   m_nCollsPerUpload             = 1;
	private int                   m_nCollsCounter               = 0;
	private int           		  m_nInitUploads                = DEF_INITIAL_UPLOADS;
    private boolean               m_bUploadOnFetch              = false;
    private boolean               m_bUploadOnTrigger            = false;
    private boolean               m_bAtomicUpload               = false;
    private boolean               m_bConfig                     = false;
    private String                m_configVer                   = null;
    private boolean               m_bDisabled                   = false;
    private boolean               m_bRequired                   = false;
    private String                m_postloadProc                = null;
    private String                m_preloadProc                 = null;
    /**
     * -1 together with m_bTimeoutDefaulted true means no TIMEOUT was given; printXml writes
     * TIMEOUT only when the flag is false.
     */
    private int                   m_nTimeout                    = -1;
    private boolean               m_bTimeoutDefaulted           = true;
    private boolean               m_bCollectWhenDown            = false;
    private boolean               m_bCollectWhenNoRepos         = false;
    private boolean               m_bCollectWhenAltSkip         = false;
    /**
     * Unlike the other boolean attributes, this one defaults to true, and init restores true when
     * the attribute is absent.
     */
    private boolean               m_bCombineWithOtherCollection = true;
    private String                m_proxyTargetName             = null;
    private String                m_proxyTargetType             = null;
    /**
     * -1 marks the numeric proxy timezone as unset; when m_proxyTargetTZRegion is non-null,
     * printXml prints the region instead.
     */
    private int                   m_proxyTargetTZ               = -1;
    private String                m_proxyTargetTZRegion         = null;
    /**
     * Created at construction, so it is never null. The other child vectors below start null and
     * are created by their add methods on first use, so null means nothing has been added yet.
     */
    private Vector                m_metricColls                 = new Vector();
    private Vector                m_validIfs                    = null;
    private Schedule              m_schedule;
    private String                m_targetType;
    private String                m_targetName;
    private Vector                m_supplementalData;
    private Vector                m_collectionTrigger;
    private String                m_lastSampleTime;
    /**
     * Label returned by toString; it stays null until setTargetName builds it.
     */
    private String                m_name;
    private boolean               m_blackoutExempt              = false;
    private String                m_collectionGroup             = null;
    private boolean               m_priorityUpload              = false;
    private boolean               m_nodata;
    /**
     * Read from REPOSITORY and printed by printXml, but toTMCollectionItem does not copy it.
     */
    private boolean               m_repository                  = false;
    private String                m_metric;
    private String                m_columnName;
    private String                m_columnValue;
    private String                m_operator;

    /**
     * Used by the parser before init runs. It reassigns values the field initializers already set
     * and leaves the target type, target name and collection name null.
     */
    public CollectionItem()
    {
        m_targetName = null;
		m_nCollsPerUpload = 1;
		m_nCollsCounter = 0;
		m_schedule = null;
        m_nTimeout = -1;
        m_bTimeoutDefaulted = true;
        m_bAtomicUpload = false;

    }

    /**
     * Sets only the target type and collection name; every other attribute keeps its field
     * default.
     */
    public CollectionItem(String targetType, String collName)
    {
        this();
        this.m_targetType = targetType;
        this.m_collName = collName;
    }

    /** 
     * Create an equivalent CollectionItem from a TMCollectionItem.
     */
    public CollectionItem(TMCollectionItem collItem, String targetType, 
                          String targetName)
    {
        // targetName goes only to the MetricColl objects built below; m_targetName stays null, so
        // toString returns null until setTargetName is called.
        this(targetType, collItem.getCollName());

        this.m_level = collItem.getLevelName();
        this.m_agentMode = collItem.getAgentMode();
        this.m_bUpload = collItem.isUpload();
        this.m_nCollsPerUpload = collItem.getUploadEvery();
        this.m_nInitUploads = collItem.getInitialUploads();
        this.m_bUploadOnFetch = collItem.isUploadOnFetch();
        this.m_bUploadOnTrigger = collItem.isUploadOnTrigger();
        this.m_bAtomicUpload = collItem.isUploadAtomic();
        this.m_bConfig = collItem.isConfigCollection();
        this.m_configVer = collItem.getConfigVersion();
        this.m_bDisabled = collItem.isDisabled();
        this.m_bRequired = collItem.isRequired();
        this.m_postloadProc = collItem.getPostloadProc();
        this.m_preloadProc = collItem.getPreloadProc();
        // The timeout is copied, but m_bTimeoutDefaulted keeps the true value set by this(), so
        // printXml writes no TIMEOUT unless setTimeout is called later.
        this.m_nTimeout = collItem.getTimeout();
        this.m_bCollectWhenDown = collItem.isCollectWhenDown();
        this.m_bCollectWhenNoRepos = collItem.isCollectWhenNoRepos();
        this.m_bCollectWhenAltSkip = collItem.isCollectWhenAltSkip();
        this.m_bCombineWithOtherCollection = collItem.isCombineWithOtherCollection();
        this.m_proxyTargetName = collItem.getProxyTargetName();
        this.m_proxyTargetType = collItem.getProxyTargetType();
        this.m_proxyTargetTZ = collItem.getProxyTargetTZ();
        this.m_proxyTargetTZRegion = collItem.getProxyTargetTZRegion();
        this.m_blackoutExempt = collItem.isBlackoutExempt();
        this.m_priorityUpload = collItem.isPriorityUpload();
        this.m_nodata = collItem.isNoData();
        this.m_collectionGroup = collItem.getCollectionGroup();

        // Handle the schedule, ValidIf and MetricColl separately,
        // as their representation is different.
        TMCollectionSchedule schedule = collItem.getSchedule();
        // With no schedule on the source, m_schedule stays null.
        if (schedule != null)
            this.m_schedule = new Schedule(schedule);
        
        for (TMCollectionItem.ValidIf tmValidIf : collItem.getValidIfs()){
            // A ValidIf is copied here only as its category properties, one CategoryProp per name
            // with its choices.
            Set<String> tmCatPropNames = tmValidIf.getCategoryPropNames();

            // ValidIfs without CategoryProps are not copied.
            if (tmCatPropNames.isEmpty())
                continue;

            ValidIf validIf = new ValidIf();

            // Makes sure the ValidIf has a category-prop vector before the loop below adds
            // properties to it.
            if (validIf.m_categoryProps == null)
                validIf.m_categoryProps = new Vector();

            for (String categoryPropName : tmCatPropNames) {
                CategoryProp catProp = new CategoryProp();
                // When setName or setChoices rejects a value with SAXException, that property is
                // logged and dropped while the rest are still added. The ValidIf is added even if
                // every property failed.
                try {
                    catProp.setName(categoryPropName);
                    catProp.setChoices(tmValidIf.getCategoryPropChoices(categoryPropName));
                    validIf.getCategoryProps().add(catProp);
                }catch(SAXException saxx){
                    LoggerFactory.getLogger(CollectionItem.class).error("unable to parse catProp choices: "+saxx.toString());
                }
            }

            this.addValidIf(validIf);
        }

        // Create MetricColls from the TMMetricColl objects.
        for (TMCollectionItem.MetricColl tmMetricColl : collItem.getMetricColls()) {
            // Each metric collection is built with this item's target type and collection name and
            // the target name passed in.
            MetricColl metricColl = 
                new MetricColl(tmMetricColl, targetType, this.m_collName, 
                               targetName);

            // Copy the LimitRows that sits next to the MetricColl
            TMCollectionItem.LimitRows tmLimitRows = tmMetricColl.getLimitRows();
            // The integer limit is passed to setLimitTo as a string. If it is rejected, the error
            // is logged and the MetricColl is still added, just without LimitRows.
            if (tmLimitRows != null){
                LimitRows limitRows = new LimitRows();
                try{
                    limitRows.setLimitTo(Integer.toString(tmLimitRows.getLimitTo()));
                    metricColl.setLimitRows(limitRows);
                }catch(SAXException saxx){
                    LoggerFactory.getLogger(CollectionItem.class).error("unable to parse limitTo value: "+saxx.toString());
                }
            }

            // Appended straight to the vector, without the same-name check that addMetricColl
            // applies.
            this.m_metricColls.add(metricColl);
        }
        
        //Add CollectionTriggers to the set
        for (TMCollectionItem.CollectionTrigger tmCollectionTrigger : collItem.getCollectionTrigger())
        {
            // A trigger whose constructor throws SAXException is logged and skipped; the remaining
            // triggers are still copied.
            try
            {
	            CollectionTrigger collectionTrigger = new CollectionTrigger
			            (tmCollectionTrigger.getCollectionItemName(),
					            tmCollectionTrigger.getAssocTarget(),
					            tmCollectionTrigger.getMetricColl(),
					            tmCollectionTrigger.getColumnName(),
					            tmCollectionTrigger.getColumnValue(),
					            tmCollectionTrigger.getOperator());
	            this.addCollectionTrigger(collectionTrigger);
            }
            catch (SAXException saxx)
            {
	            LoggerFactory.getLogger(CollectionItem.class).error(
			            "unable to parse CollectionTrigger value: " + saxx
					            .toString());
            }
        }

        //Add supplemental data to the set
        for (TMCollectionItem.SupplementalData tmSupplementalData : collItem.getSupplementalData()){
            // Only the name of each supplemental data entry is carried over, stored through
            // setM_data.
            SupplementalData supplementalData = new SupplementalData();
            supplementalData.setM_data(tmSupplementalData.getName());
            this.addSupplementalData(supplementalData);
        }

        // The conditional metric, column, value and operator are copied last, after all child
        // elements.
        this.m_metric = collItem.getConditionalMetricName();
        this.m_columnName = collItem.getConditionalColumnName();
        this.m_columnValue = collItem.getConditionalColumnValue();
        this.m_operator = collItem.getConditionalOperator();
    }

    /**
     * Convert this object into a TMCollectionItem.
     */
    public TMCollectionItem toTMCollectionItem()
    {
        // Fills a new TMCollectionItem from this item's fields. The target type, target name and
        // REPOSITORY flag are not passed on, and children are converted through the loops below.
        TMCollectionItem collItem = new TMCollectionItem();
        
        collItem.setCollName(this.m_collName);
        collItem.setLevelName(this.m_level);
        collItem.setAgentMode(this.m_agentMode);
        collItem.setUpload(this.m_bUpload);
        collItem.setUploadEvery(this.m_nCollsPerUpload);
        collItem.setInitialUploads(this.m_nInitUploads);
        collItem.setUploadOnFetch(this.m_bUploadOnFetch);
        collItem.setUploadOnTrigger(this.m_bUploadOnTrigger);
        collItem.setUploadAtomic(this.m_bAtomicUpload);
        collItem.setDisabled(this.m_bDisabled);
        collItem.setRequired(this.m_bRequired);
        collItem.setPostloadProc(this.m_postloadProc);
        collItem.setPreloadProc(this.m_preloadProc);
        collItem.setConfigCollection(this.m_bConfig);
        collItem.setConfigVersion(this.m_configVer);
        collItem.setTimeout(this.m_nTimeout);
        collItem.setCollectWhenDown(this.m_bCollectWhenDown);
        collItem.setCollectWhenNoRepos(this.m_bCollectWhenNoRepos);
        collItem.setCollectWhenAltSkip(this.m_bCollectWhenAltSkip);
        collItem.setCombineWithOtherCollection(this.m_bCombineWithOtherCollection);
        collItem.setProxyTargetName(this.m_proxyTargetName);
        collItem.setProxyTargetType(this.m_proxyTargetType);
        collItem.setProxyTargetTZ(this.m_proxyTargetTZ);
        collItem.setProxyTargetTZRegion(this.m_proxyTargetTZRegion);
        collItem.setBlackoutExempt(this.m_blackoutExempt);
        collItem.setPriorityUpload(this.m_priorityUpload);
        collItem.setNoData(this.m_nodata);
        collItem.setCollectionGroup(this.m_collectionGroup);

        // Add the schedule.
        Schedule schedule = this.getSchedule();
        // With no schedule, the TMCollectionItem gets none set.
        if (schedule != null)
            collItem.setSchedule(schedule.toTMCollectionSchedule());

        // Add ValidIf elements.
        if (this.m_validIfs != null){
            // The raw vector could hold any object, so entries that are not ValidIf are skipped
            // rather than cast.
            Iterator validIfsIt = this.m_validIfs.iterator();
            while (validIfsIt.hasNext()) {
                Object obj = validIfsIt.next();
                if (! (obj instanceof ValidIf))
                    continue;

                ValidIf validIf = (ValidIf) obj;

                Vector catProps = validIf.getCategoryProps();

                // Skip ValidIfs without CategoryProps.
                if (catProps == null || catProps.isEmpty())
                    continue;

                // Look for CategoryProps that have name and choices, and add them
                // to a Map from catProp names to catProp choices.
                Map nameToChoices = new HashMap();
                // Collects name-to-choices pairs. A name that appears twice keeps the later
                // choices, e.g. props "os"="linux" and then "os"="aix" leave only "aix" in the
                // map.
                Iterator catPropsIt = catProps.iterator();
                while (catPropsIt.hasNext()) {
                    Object catPropObj = catPropsIt.next();
                    if (! (catPropObj instanceof CategoryProp))
                        continue;

                    CategoryProp catProp = (CategoryProp) catPropObj;
                    String catPropName = catProp.getName();
                    String catPropChoices = catProp.getChoices();
                
                    // Add to map only if there's a name and the choices isn't empty.
                    if (catPropName == null || catPropName.trim().isEmpty()
                        || catPropChoices == null 
                        || catPropChoices.trim().isEmpty())
                        continue;

                    // Properties reaching this line have a non-blank name and non-blank choices;
                    // the rest were skipped above.
                    nameToChoices.put(catPropName, catPropChoices);
                }

                // Only add the ValidIf if it has usable CategoryProps.
                if (! nameToChoices.isEmpty()) {
                    TMCollectionItem.ValidIf tmValidIf = 
                        new TMCollectionItem.ValidIf(nameToChoices);
                    collItem.addValidIf(tmValidIf);
                }
            }
        }
        
        //Add all MetricColls from the vector into the collection item.
        Iterator it = this.m_metricColls.iterator();
       
        // Each MetricColl converts itself; non-MetricColl entries are skipped.
        while(it.hasNext())
        {
            Object obj = it.next();
            if (!(obj instanceof MetricColl))
                continue;
            MetricColl metricColl = (MetricColl) obj;

            TMCollectionItem.MetricColl tmMetricColl = 
                metricColl.toTMMetricColl();

            // Copy the MetricColl's LimitRows into the TMCollectionItem
            // as a sibling of the MetricColl.
            LimitRows limitRows = metricColl.getLimitRows();
            // LimitRows is rebuilt from the limit value alone, with null for the two other
            // constructor arguments.
            if (limitRows != null){
                tmMetricColl.setLimitRows(new TMCollectionItem.LimitRows(null, null, limitRows.getLimitTo()));
            }

            collItem.addMetricColl(tmMetricColl);
        }

        // Add each CollectionTrigger that's in the vector.
        if (m_collectionTrigger != null){
            // Each trigger is copied field by field into a new TMCollectionItem.CollectionTrigger;
            // non-trigger entries are skipped.
            Iterator collectionTriggerIt = m_collectionTrigger.iterator();
            while (collectionTriggerIt.hasNext()) {
                Object obj = collectionTriggerIt.next();
                if (! (obj instanceof CollectionTrigger))
                    continue;

                CollectionTrigger collectionTrigger = (CollectionTrigger) obj;
                TMCollectionItem.CollectionTrigger tmCollectionTrigger = new TMCollectionItem.CollectionTrigger();

                tmCollectionTrigger.setCollectionItemName(collectionTrigger.getCollectionItemName());
                tmCollectionTrigger.setAssocTarget(collectionTrigger.getAssocTarget());
                tmCollectionTrigger.setMetricColl(collectionTrigger.getMetricColl());
                tmCollectionTrigger.setOperator(collectionTrigger.getOPERATOR());
                tmCollectionTrigger.setColumnValue(collectionTrigger.getColumnValue());
                tmCollectionTrigger.setColumnName(collectionTrigger.getColumnName());
                collItem.addCollectionTrigger(tmCollectionTrigger);
            }
        }

        // Supplemental data is copied by name only, mirroring the constructor, which reads it back
        // with getName.
        if (m_supplementalData!= null){
            Iterator supplementalDataIt = m_supplementalData.iterator();
            while(supplementalDataIt.hasNext())
            {
                Object obj = supplementalDataIt.next();
                if(! (obj instanceof  SupplementalData))
                continue;

                SupplementalData supplementalData = (SupplementalData) obj;
                TMCollectionItem.SupplementalData tmSupplementalData= new TMCollectionItem.SupplementalData();
                tmSupplementalData.setName(supplementalData.getM_data());
                collItem.addSupplementalData(tmSupplementalData);
            }
        }

        // The conditional settings are set even when null, so a missing condition comes across as
        // null values.
        collItem.setConditionalMetricName(this.m_metric);
        collItem.setConditionalColumnName(this.m_columnName);
        collItem.setConditionalColumnValue(this.m_columnValue);
        collItem.setConditionalOperator(this.m_operator);
        
        return collItem;
    }

	/**
	 * Changes only this field. Metric collections already added keep the type they were given, and
	 * the toString label is not rebuilt until setTargetName runs.
	 */
	public void setTargetType(String targetType)
	{
		this.m_targetType = targetType;
	}

	// ---------------------------------------------------
	// $$$ Xmlparseable2 implementation
	// ---------------------------------------------------
	// Add values for attribs of <CollectionItem> element
	public void init(Attributes attrs) throws SAXException
	{
		// Reads every attribute of the start tag into the fields, overwriting earlier values. It
		// throws SAXException when NAME is missing or empty, or when the proxy attributes are only
		// partly present.
		String strEveryRpt = null;
        String strProxyTargetTZ = null;
		this.m_collName = attrs.getValue(ATTR_NAME);

		// Throw an error if the <CollectionItem> element has no
    	// name attribute
		if (this.m_collName == null || this.m_collName.equals(""))
			throw new SAXException("NAME can't be null");

		this.m_level = attrs.getValue(ATTR_LEVEL);
		this.m_agentMode = attrs.getValue(ATTR_AGENT_MODE);

		// Get the "uploaded" attr

		strEveryRpt = attrs.getValue(ATTR_UPLOAD);
		// An integer value becomes the upload frequency with upload on, e.g. "5" gives 5 and true.
		// Otherwise "NO" gives false and 0, while "YES" or any other word keeps m_bUpload, which
		// is true by default, and gives a frequency of 1; other words also log a warning.
		if (strEveryRpt != null)
		{
			try
			{
				this.m_nCollsPerUpload = Integer.parseInt(strEveryRpt);
				this.m_bUpload = true;
			}
			catch (NumberFormatException nfe)
			{
				// Process special case for UPLOAD attribute
				if (!strEveryRpt.equals(ATTRV_YES) &&
				    !strEveryRpt.equals(ATTRV_NO))
				{
					m_log.warn("Invalid value" + strEveryRpt +
					           "for UPLOAD for collection = " + this.m_collName);
				}
				// The frequency follows the flag so that the two stay consistent after a word
				// value.
				if ( strEveryRpt.equals(ATTRV_NO) )
					this.m_bUpload = false;
				this.m_nCollsPerUpload = this.m_bUpload ? 1 : 0;
			}
		}



	    // Get the "initial uploads" attr
    	strEveryRpt = attrs.getValue(ATTR_INIT_UPLOADS);
    	// A non-integer INITIAL_UPLOADS is logged and the current value, the default unless set
    	// earlier, is kept.
    	if (strEveryRpt != null)
    	{
    		try
    		{
    			this.m_nInitUploads = Integer.parseInt(strEveryRpt);
    		}
    		catch (NumberFormatException nfe)
    		{
    			m_log.warn("Invalid value" + strEveryRpt +
    			           "for INITIAL_UPLOADS for collection = " + this.m_collName);
    		}
    	}		
		
		
		// Get the "agent mode" attr
		this.m_agentMode = attrs.getValue(ATTR_AGENT_MODE);

		// Get the "level" attr
		this.m_level = attrs.getValue(ATTR_LEVEL);

		// Get the "upload-on-fetch" attr
		String strUOF = attrs.getValue(ATTR_UPLOAD_ON_FETCH);
		// Boolean.valueOf is true only for "true" in any letter case; null, "YES" or any other
		// text gives false, so every flag read this way defaults to false.
		this.m_bUploadOnFetch = Boolean.valueOf(strUOF).booleanValue();

	    // Get the "upload-on-trigger" attr
	    String strUOT = attrs.getValue(ATTR_UPLOAD_ON_TRIGGER);
	    this.m_bUploadOnTrigger = Boolean.valueOf(strUOT).booleanValue();

		// Get the "atomic-upload" attr
		String strAUpload = attrs.getValue(ATTR_ATOMIC_UPLOAD);
		this.m_bAtomicUpload = Boolean.valueOf(strAUpload).booleanValue();

		//Get the "blackout exempt" attribute
		String blackoutExempt = attrs.getValue(ATTR_BLACKOUT_EXEMPT);
		this.m_blackoutExempt = Boolean.valueOf(blackoutExempt).booleanValue();

		//Get the "collection group" attribute
		m_collectionGroup = attrs.getValue(ATTR_COLLECTION_GROUP);

		//Get the "priority upload" attribute
		String priorityUpload = attrs.getValue(ATTR_PRIORITY_UPLOAD);
		this.m_priorityUpload = Boolean.valueOf(priorityUpload).booleanValue();

		String noData = attrs.getValue(ATTR_NO_DATA);
		this.m_nodata = Boolean.valueOf(noData).booleanValue();

		// Get the "config" attr
		String strConfig = attrs.getValue(ATTR_CONFIG);
		this.m_bConfig = Boolean.valueOf(strConfig).booleanValue();

		// Get the "config version" attr
		this.m_configVer = attrs.getValue(ATTR_CONFIG_VER);

		// Get the "disabled" attr
		String strDisabled = attrs.getValue(ATTR_DISABLED);
		this.m_bDisabled = Boolean.valueOf(strDisabled).booleanValue();

		// Get the "required" attr
		String strRequired = attrs.getValue(ATTR_REQUIRED);
		this.m_bRequired = Boolean.valueOf(strRequired).booleanValue();

		// Get the "repository" attr
		String strRepository = attrs.getValue(ATTR_REPOSITORY);
		this.m_repository = Boolean.valueOf(strRepository).booleanValue();

		// Get the "postload" attr
		this.m_postloadProc = attrs.getValue(ATTR_POSTLOAD_PROC);

		// Get the "preload" attr
		this.m_preloadProc = attrs.getValue(ATTR_PRELOAD_PROC);

		// Get the "collect when down" attr
		String strCollectWhenDown = attrs.getValue(ATTR_COLLECT_WHEN_DOWN);
		m_bCollectWhenDown = Boolean.valueOf(strCollectWhenDown).booleanValue();

		// Get the "collect when not posting to repository" attr
		String strCollectWhenNoRepos = attrs
				.getValue(ATTR_COLLECT_WHEN_NO_REPOS);
			m_bCollectWhenNoRepos =
		Boolean.valueOf(strCollectWhenNoRepos).booleanValue();

		// Get the "collect when alternately skip upload" attr
		String strCollectWhenAltSkip = attrs
				.getValue(ATTR_COLLECT_WHEN_ALTSKIP);
			m_bCollectWhenAltSkip =
		Boolean.valueOf(strCollectWhenAltSkip).booleanValue();
                
                //Get the "combine with other collection" attr
                String strCombineWithOtherCollection =  attrs.getValue(ATTR_COMBINE_WITH_OTHER_COLLECTION);
                // An absent attribute gives true here, not the false that Boolean.valueOf would
                // give for null.
                if(strCombineWithOtherCollection != null)
                {
                    m_bCombineWithOtherCollection  = Boolean.valueOf(strCombineWithOtherCollection).booleanValue();                
                }
                else
                {
                    m_bCombineWithOtherCollection = true;
                }                
                //Get the evaluation timeout attr
                
                String metricEvalTimeout = attrs.getValue(ATTR_TIMEOUT);
                // Absent, empty or non-integer TIMEOUT all end as -1 with m_bTimeoutDefaulted
                // true; only a parsed integer clears the flag.
                if(metricEvalTimeout == null || metricEvalTimeout.length()==0)
                {
                    m_nTimeout = -1;
                    m_bTimeoutDefaulted = true;
                }
                else
                {
                    try
                    {
                        m_nTimeout = Integer.parseInt(metricEvalTimeout);
                        m_bTimeoutDefaulted = false;
                    }
                    catch(NumberFormatException e)
                    {
                        m_log.warn("Invalid value" + metricEvalTimeout + "for TIMEOUT for collection = " + this.m_collName  + ". hence defaulting to -1");
                        m_nTimeout = -1;
                        m_bTimeoutDefaulted = true;
                    }
                }

		// Get the "proxy" attrs, and validate them if any are provided
		m_proxyTargetName = attrs.getValue( ATTR_PROXY_TARGET_NAME );
		m_proxyTargetType = attrs.getValue( ATTR_PROXY_TARGET_TYPE );

		// Just get the attr value
		m_proxyTargetTZRegion = attrs.getValue( ATTR_PROXY_TARGET_TZ_REGION );
		
		// Without a region, fall back to the numeric timezone attr
		if ( m_proxyTargetTZRegion == null || m_proxyTargetTZRegion.length() == 0 )
		{
			// Parse the value as an int; a non-int value throws
			strProxyTargetTZ = attrs.getValue( ATTR_PROXY_TARGET_TZ );
			// strProxyTargetTZ stays null when a region is present, because TZ is then not read at
			// all.
			if(strProxyTargetTZ != null)
			  m_proxyTargetTZ = Integer.parseInt( strProxyTargetTZ );
		}

		// Test if the params are all present or all absent
		if ( ! ( ( m_proxyTargetName == null &&
				   m_proxyTargetType == null &&
				   m_proxyTargetTZRegion == null &&
				   m_proxyTargetTZ == -1 )
				 ||
				 ( m_proxyTargetName != null &&
				   m_proxyTargetType != null &&
				   ( m_proxyTargetTZRegion != null || strProxyTargetTZ != null ) ) ) )
		{
			// Reached unless the proxy attributes are all absent (both names null, no region, TZ
			// -1) or all present (name, type, and either a region or a TZ). For example, a name
			// and type with no timezone of either kind throws.
			throw new SAXException( "CollectionItem PROXY properties not all provided for "
									+ m_collName );
		}
          // The conditional attributes are read last and may each be null independently.
          m_metric = attrs.getValue(ATTR_METRIC);
	      m_columnName = attrs.getValue(ATTR_COLUMN_NAME);
	      m_columnValue = attrs.getValue(ATTR_COLUMN_VALUE);
	      m_operator = attrs.getValue(ATTR_OPERATOR);
	}

	public String getTargetName()
	{
		return m_targetName;
	}

	public String getTargetType()
	{
		return m_targetType;
	}

	public Schedule getSchedule()
	{
		return m_schedule;
	}

	/**
	 * Replaces any schedule set earlier; addSubElement calls this, so a second Schedule child
	 * overrides the first.
	 */
	public void setSchedule(Schedule sched)
	  {
		m_schedule = sched;
	  }

	public String getCollName()
	{
		return m_collName;
	}

	public void setCollName(String n)
	{
		m_collName = n;
	}

	public String getLevel()
	{
		return m_level;
	}

	public String getAgentMode()
	{
		return m_agentMode;
	}

	/**
	 * @param agentMode
	 */
	public void setAgentMode(String agentMode)
	{
		m_agentMode = agentMode;
	}

	/**
	 * @param isUpLoad
	 */
	public void setUpload(boolean isUpLoad)
	{
		// Collapses the frequency to 1 or 0, so an earlier frequency such as 3 is lost when upload
		// is turned on again.
		this.m_bUpload = isUpLoad;
		this.m_nCollsPerUpload = this.m_bUpload == true ? 1 : 0;
	}

	public boolean isUpload()
	{
		return this.m_bUpload;
	}

	/**
	 * @param uploadFreq
	 */
	public void setUploadFreq(int uploadFreq)
	{
	  	// Negative values are clamped to 0, and the upload flag is true exactly when the frequency
	  	// is positive, e.g. -2 gives 0 and false, 4 gives 4 and true.
	  	this.m_nCollsPerUpload = uploadFreq >= 0 ? uploadFreq : 0;
		this.m_bUpload = this.m_nCollsPerUpload > 0 ? true : false;
	}

	public int getUploadFreq()
	{
		return this.m_nCollsPerUpload;
	}

	public int getInitUploads()
	{
		return this.m_nInitUploads;
	}
	
   	/**
   	 * No range check; any value other than DEF_INITIAL_UPLOADS is printed as INITIAL_UPLOADS.
   	 */
   	public void setInitUploads(int initUploads)
   	{
   	  	this.m_nInitUploads = initUploads;
   	}

	/**
	 * @param upLoadOnFetch
	 */
	public void setUploadOnFetch(boolean upLoadOnFetch)
	{
		this.m_bUploadOnFetch = upLoadOnFetch;
	}

	/**
	 * @param atomicUpload
	 */
	public void setAtomicUpload(boolean atomicUpload)
	{
		this.m_bAtomicUpload = atomicUpload;
	}

	/**
	 * @param blackoutExempt
	 */
	public void setBlackoutExempt(boolean blackoutExempt)
	{
		m_blackoutExempt = blackoutExempt;
	}

	public boolean isNoData()
	{
		return m_nodata;
	}

	public void setNoData(boolean nodata)
	{
		m_nodata = nodata;
	}

	/**
	 * @param groupName
	 */
	public void setCollectionGroup(String groupName)
	{
		m_collectionGroup = groupName;
	}

	public boolean shouldUploadOnFetch()
	{
		return this.m_bUploadOnFetch;
	}

	public boolean isAtomicUpload()
	{
		return this.m_bAtomicUpload;
	}

	public boolean isBlackoutExempt()
	{
		return m_blackoutExempt;
	}

	public boolean isPriorityUpload()
	{
		return m_priorityUpload;
	}

	public String getCollectionGroup()
	{
		return m_collectionGroup;
	}


	/**
	 * @param cfg
	 */
	public void setConfig(boolean cfg)
	{
		m_bConfig = cfg;
	}

	/**
	 * @param disabled
	 */
	public void setDisabled(boolean disabled)
	{
		m_bDisabled = disabled;
	}

	/**
	 * @param required
	 */
	public void setRequired(boolean required)
	{
		m_bRequired = required;
	}


	/**
	 * @param repository
	 */
	public void setRepository(boolean repository)
	{
		m_repository = repository;
	}

	public boolean isConfig()
	{
		return m_bConfig;
	}

	public boolean isDisabled()
	{
		return m_bDisabled;
	}

	public boolean isRequired()
	{
		return m_bRequired;
	}

	public boolean isRepository()
	{
		return m_repository;
	}

	/**
	 * @param ver
	 */
	public void setConfigVer(String ver)
	{
		m_configVer = ver;
	}

	public String getConfigVer()
	{
		return m_configVer;
	}

	/**
	 * @param postloadProc
	 */
	public void setPostloadProc(String postloadProc)
	{
		m_postloadProc = postloadProc;
	}

	public String getPostloadProc()
	{
		return m_postloadProc;
	}

	/**
	 * @param preloadProc
	 */
	public void setPreloadProc(String preloadProc)
	{
		m_preloadProc = preloadProc;
	}

	public String getPreloadProc()
	{
		return m_preloadProc;
	}

        public int getTimeout()
        {
            return m_nTimeout;
        }

        /**
         * @param timeout
         */
        public void setTimeout(int timeout)
        {
            // Clears the defaulted flag, so printXml writes TIMEOUT afterwards even when -1 is
            // passed.
            m_nTimeout = timeout;
            m_bTimeoutDefaulted = false;
        }

    /**
     * The proxy properties for collection are set at the same time.
     * This method takes an Integer TZ ID.
     */
    public void setProxyCollProps( String aTargetName, String aTargetType, int aTimezone )
    {
        // Leaves m_proxyTargetTZRegion as it is; if a region was set before, printXml prints that
        // region and not this numeric timezone.
        m_proxyTargetName = aTargetName;
        m_proxyTargetType = aTargetType;
        m_proxyTargetTZ = aTimezone;
    }
    
    /**
     * The proxy properties for collection are set at the same time.
     * This method takes a String Timezone Region Name.
     */
    public void setProxyCollProps( String aTargetName,
                                   String aTargetType,
                                   String aTzRegionName )
    {
        // Leaves the numeric timezone as it is; printXml uses the region whenever it is non-null.
        m_proxyTargetName = aTargetName;
        m_proxyTargetType = aTargetType;
        m_proxyTargetTZRegion = aTzRegionName;
    }

    public String getProxyTargetName()
    {
        return m_proxyTargetName;
    }

    public String getProxyTargetType()
    {
        return m_proxyTargetType;
    }

    public int getProxyTargetTZ()
    {
        return m_proxyTargetTZ;
    }
    
    public String getProxyTargetTZRegion()
    {
        return m_proxyTargetTZRegion;
    }

	//Getters and setters for conditional properties
	public String getConditionalMetric()
	{
		return m_metric;
	}

	public void setConditionalMetric(String metric)
	{
		m_metric = metric;
	}
	public String getConditionalColumnName()
	{
		return m_columnName;
	}
	public void setConditionalColumnName(String columnName)
	{
		m_columnName = columnName;
	}
	public String getConditionalColumnValue()
	{
		return m_columnValue;
	}
	public void setConditionalColumnValue(String columnValue)
	{
		m_columnValue = columnValue;
	}
	public String getConditionalOperator()
	{
		return m_operator;
	}
	public void setConditionalOperator(String operator)
	{
		m_operator = operator;
	}


	// Print out the XML for this CollectionItem
	public void printXml(XmlPrintWriter pw)
	{
		// Writes the start tag with its attributes, then the children one level deeper, then the
		// end tag.
		Enumeration metrics = null;
		MetricColl metricColl = null;

		// for agent 10.2 throw Error if attr CONFIG_METADATA_VERSION or
		// DISABLED or REQUIRED is set, as these are not supported by
		// agent
		boolean is102agent = pw.compareServerVersion( "10.2" );
		if ( ! is102agent && ( m_configVer != null || isDisabled() || isRequired() ) )
		{
			// Builds a space-separated list of the offending attribute names for the exception,
			// e.g. DISABLED and REQUIRED give "DISABLED REQUIRED ".
			String attrs = new String();
			if ( m_configVer != null )
				attrs = attrs + "CONFIG_METADATA_VERSION ";
			if ( isDisabled() )
				attrs = attrs + "DISABLED ";
			if ( isRequired() )
				attrs = attrs + "REQUIRED ";
			throw new UnsupportedAPIException("10.2", pw.getServerVer(),
				"attributes " + attrs + "for "+ TAGNAME);
		}

		pw.printIndent();
		pw.print('<');
		pw.print(TAGNAME);
		pw.printAttr(ATTR_NAME, m_collName);
		pw.printAttr(ATTR_LEVEL, m_level);
		pw.printAttr(ATTR_AGENT_MODE, m_agentMode);

		// The frequency is written as NO for 0, YES for 1 or the number itself above 1, e.g. 6
		// gives UPLOAD="6"; a negative value writes no UPLOAD attribute.
		if(this.m_nCollsPerUpload == 0)
		    pw.printAttr(ATTR_UPLOAD, ATTRV_NO);
		else if(this.m_nCollsPerUpload == 1)
		    pw.printAttr(ATTR_UPLOAD, ATTRV_YES);
		else if(this.m_nCollsPerUpload > 1)
		    pw.printAttr(ATTR_UPLOAD, Integer.toString(this.m_nCollsPerUpload));

		// Only a non-default value is written, e.g. 5 gives INITIAL_UPLOADS="5" and 2 gives
		// nothing.
		if(this.m_nInitUploads != DEF_INITIAL_UPLOADS)
		    pw.printAttr(ATTR_INIT_UPLOADS, Integer.toString(this.m_nInitUploads));

	    // print attr
		boolean bUOFprn = m_bUploadOnFetch;
		boolean bAUprn  = m_bAtomicUpload;
		if ( ! is102agent && ( m_bAtomicUpload || m_bConfig ) )
		{
			if ( ! m_bUploadOnFetch )
				bUOFprn = true;
			bAUprn = false;
		}
		pw.printAttr( ATTR_UPLOAD_ON_FETCH, bUOFprn, false );
        // UPLOAD_ON_TRIGGER is written only when set.
        if (m_bUploadOnTrigger) {
           pw.printAttr(ATTR_UPLOAD_ON_TRIGGER, true);
        }

		pw.printAttr( ATTR_ATOMIC_UPLOAD, bAUprn, false );
		pw.printAttr( ATTR_CONFIG, m_bConfig, false );
		pw.printAttr( ATTR_CONFIG_VER, m_configVer );
		pw.printAttr( ATTR_DISABLED, m_bDisabled, false );
		pw.printAttr( ATTR_REQUIRED, m_bRequired, false );
		pw.printAttr( ATTR_REPOSITORY, m_repository, false );
                pw.printAttr( ATTR_COLLECT_WHEN_DOWN, m_bCollectWhenDown, false );
                pw.printAttr( ATTR_COLLECT_WHEN_NO_REPOS, m_bCollectWhenNoRepos, false );
                pw.printAttr( ATTR_COLLECT_WHEN_ALTSKIP, m_bCollectWhenAltSkip, false );
                pw.printAttr( ATTR_COMBINE_WITH_OTHER_COLLECTION, m_bCombineWithOtherCollection, true);
                pw.printAttr( ATTR_POSTLOAD_PROC, m_postloadProc );
                pw.printAttr( ATTR_PRELOAD_PROC, m_preloadProc );
		// TIMEOUT is written only after init parsed a value or setTimeout was called.
		if ( ! m_bTimeoutDefaulted )
			pw.printAttr( ATTR_TIMEOUT, Integer.toString(m_nTimeout) );

		// The whole proxy group depends on the name alone; the type is printed next to it even if
		// null.
		if ( m_proxyTargetName != null )
		{
			// The strings are null and int -1 if the entire set is absent
			pw.printAttr( ATTR_PROXY_TARGET_NAME, m_proxyTargetName );
			pw.printAttr( ATTR_PROXY_TARGET_TYPE, m_proxyTargetType );

            // Print timezone with whichever attribute is set
			if ( m_proxyTargetTZRegion != null )
				pw.printAttr( ATTR_PROXY_TARGET_TZ_REGION,
                              m_proxyTargetTZRegion );
			else
				pw.printAttr( ATTR_PROXY_TARGET_TZ, m_proxyTargetTZ );
            
		}

		// The group, priority, no-data and blackout attributes below are written only when set, so
		// the defaults leave no trace in the XML.
		if (m_collectionGroup != null)
		{
			pw.printAttr(ATTR_COLLECTION_GROUP, m_collectionGroup);
		}
		if (m_priorityUpload)
		{
			pw.printAttr(ATTR_PRIORITY_UPLOAD, m_priorityUpload);
		}
	    if (m_nodata)
	    {
	        pw.printAttr(ATTR_NO_DATA, m_nodata);
	    }
	    
		if (m_blackoutExempt)
		{
			pw.printAttr(ATTR_BLACKOUT_EXEMPT, m_blackoutExempt);
		}

		//Check if conditions have been set for CollectionTrigger
		if(m_metric != null)
		{
		    pw.printAttr(ATTR_METRIC, m_metric);
		    pw.printAttr(ATTR_COLUMN_NAME, m_columnName);
		    pw.printAttr(ATTR_COLUMN_VALUE, m_columnValue);
		    pw.printAttr(ATTR_OPERATOR, m_operator);
		}

                // Children follow the start tag in a fixed order: ValidIfs, Schedule,
                // CollectionTriggers, then each MetricColl.
                pw.println(">");
                pw.indentIn();

		// Print out the ValidIf
                pw.printXml(m_validIfs);

		// Print out the schedule
                pw.printXml(m_schedule);

                // Print out any collection triggers
                pw.printXml(m_collectionTrigger);

		// Print out the collections
		metrics = m_metricColls.elements();
                
		while(metrics.hasMoreElements()) {
		    // The cast means every entry in m_metricColls has to be a MetricColl when printing.
		    metricColl = (MetricColl)metrics.nextElement();
		    pw.printXml(metricColl);
		}
                
                pw.indentOut();
                pw.printIndent();
		pw.endTag(TAGNAME);
	}

	/**
	 * Only the upload flag, the schedule and the metric collections are compared; level, mode,
	 * timeouts, proxies and the other attributes do not affect the result. The first difference
	 * found is logged at debug level.
	 */
	public boolean equals(Object o)
	{
		if (!(o instanceof CollectionItem))
		{	// Not a CollectionItem
			return false;
		}
		CollectionItem that = (CollectionItem) o;

		if (this.m_bUpload != that.m_bUpload)
		{
			m_log.debug("CollectionItems differ in UPLOAD");
			return false;
		}
		if (this.m_schedule == null ? that.m_schedule != null :
				  !this.m_schedule.equals(that.m_schedule))
		{
			m_log.debug("CollectionItems differ in SCHEDULE");
			return false;
		}
		// Compare metric collections
		int numMetColls = this.m_metricColls.size();
		int thatNumMetColls = that.m_metricColls.size();

		if (numMetColls != thatNumMetColls)
		{
			m_log.debug("CollectionItems differ in # of metric colls");
			return false;
		}
		MetricColl thiscolli, thatcolli;

		Enumeration metrics = m_metricColls.elements();

		while (metrics.hasMoreElements())
		{
			thiscolli = (MetricColl) metrics.nextElement();
			// Metric collections are paired by metric name, not by position, so the same
			// collections in a different order still compare equal; a name missing from the other
			// item yields null there.
			thatcolli = that.getMetricColl(thiscolli.getMetricName());

			if (!ObjUtil.equals(thiscolli, thatcolli))
			{
				m_log.debug("CollectionItems differ in metric coll " +
						  thiscolli.getMetricName());
				return false;
			}
		}

		// If we got here, we have a match
		return true;
	}

	/**
	 * Compare the attributes of the collection items.
	 */
	public boolean matchAttributes(CollectionItem ci)
	{
		// Only the DISABLED flag is compared; null never matches.
		if ( ci == null )
			return false;
		if ( m_bDisabled != ci.m_bDisabled )
		{
			m_log.debug("CollectionItems differ in DISABLED attribute");
			return false;
		}
		return true;
	}

	/**
	 * Returns metric collections.
	 *
	 */
	public Enumeration getMetricCollsEn()
	{
		// Enumerates the live vector, so it shows collections added or removed later through this
		// object.
		return m_metricColls.elements();
	}

	boolean hasNoMetricColls()
	{
		// True when no metric collection has been added, not even the implicit default one.
		return m_metricColls.isEmpty();
	}

    /**
     * Get the collect when down flag.
     *
     * @return       True if the flag is true.
     */
    public boolean shouldCollectWhenDown()
    {
        return m_bCollectWhenDown;
    }

   /** 
    *  Get the collect when no repos flag.
    *
    * @return       True if the flag is true.
    */
    public boolean shouldCollectWhenNoRepos()
    {
        return m_bCollectWhenNoRepos;
    }

   /** 
    *  Get the collect when alternate upload skip flag.
    *
    * @return       True if the flag is true.
    */
    public boolean shouldCollectWhenAltSkip()
    {
        return m_bCollectWhenAltSkip;
    }

    /**
     * Set the collect when down flag.
     *
     * @param collectWhenDown
     *            The value to set the flag to.
     */
    public void setCollectWhenDown(boolean collectWhenDown)
    {
        m_bCollectWhenDown = collectWhenDown;
    }

    /**
     *  Set the collect when no repos flag.
     *
     * @param collectWhenNoRepos     
     */
    public void setCollectWhenNoRepos(boolean collectWhenNoRepos)
    {
        m_bCollectWhenNoRepos = collectWhenNoRepos;
    }

    /**
     *  Set the collect when alternate upload skip flag.
     *
     * @param collectWhenAltSkip
     */
    public void setCollectWhenAltSkip(boolean collectWhenAltSkip)
    {
        m_bCollectWhenAltSkip = collectWhenAltSkip;
    }
    
    /**
     * Get the combine with other collection flag. 
     */
     
    public boolean canBeCombined()
    {
        return m_bCombineWithOtherCollection;
    }    
    /**
     * Set the flag that this collection item can be merged with similar
     *  collection items
     */
     
    public void setCombineWithOtherCollection(boolean combineWithOtherCollection)
    {
        this.m_bCombineWithOtherCollection = combineWithOtherCollection;
    }

	/*******************************************
	 * Metric Collection Group Operations
	 *******************************************/

	public MetricColl getMetricColl(String metricName)
	{
		// Linear search by metric name; returns null for a null name or when no collection has
		// that name.
		MetricColl coll = null;
		int	pos = findMetricCollPos(metricName);

		if (pos != -1)
		{
			coll = (MetricColl) m_metricColls.get(pos);
		}
		return coll;
	}

	public void removeMetricColl(String metricName)
	{
		// Removes the first match only; nothing happens for a null or unknown name.
		int	pos = findMetricCollPos(metricName);

		if (pos != -1)
		{
			m_metricColls.remove(pos);
		}
	}

	// Return the default metriccoll (implicit or explicit)
	// If necessary, create an implicit metric coll
	public MetricColl getDefaultMetricColl()
	{
		// The implicit collection uses the collection name as its metric name, so once created it
		// is found again here on later calls instead of being created twice.
		MetricColl	coll = getMetricColl(m_collName);

		// Check if an implicit group needs to be created
		if (coll == null)
		{
			coll = new MetricColl(m_targetType, m_collName, m_collName);
			this.addMetricColl(coll);
		}
		return coll;
	}

	// return true iff successful: no metriccolls sharing same name
	public boolean addMetricColl(MetricColl metricColl)
	{
		// Returns false and leaves the vector unchanged when a collection with the same metric
		// name exists, e.g. adding a second "CPU" fails. A null name never matches, so such a
		// collection is always appended.
		String metricName = metricColl.getMetricName();
		boolean retVal = (findMetricCollPos(metricName) == -1);

		if (retVal)
		{
			m_metricColls.add(metricColl);
		}
		return retVal;
	}

	private int findMetricCollPos(String metricName)
	{
		// Returns the index of the first collection whose metric name equals the argument, or -1
		// when the name is null or absent.
		int iter = 0, numColls = 0;
		MetricColl colli;
		int pos = -1;
		if (metricName == null)
		{
			return pos;
		}
		numColls = m_metricColls.size();
		for (iter = 0; iter < numColls; iter++)
		{
			colli = (MetricColl) m_metricColls.elementAt(iter);
			if (metricName.equals(colli.getMetricName()))
			{
				pos = iter;
				break;
			}
		}
		return pos;
	}

	// Get the valid ifs
	public Vector getValidIfs()
	{
	        // Returns the live vector, or null when no ValidIf has been added.
	        return m_validIfs;
	}

	// Add valid if
	public void addValidIf(ValidIf vf)
	{
	        // Creates the vector on first use; the same ValidIf can be added more than once.
	        if (m_validIfs == null){
                    m_validIfs = new Vector();
                }
                m_validIfs.addElement(vf);
	}

        /**
         * Creates the vector on first use; entries are kept in the order they are added.
         */
        public void addSupplementalData(SupplementalData sd){
            if (m_supplementalData == null){
                m_supplementalData = new Vector();
            }
            m_supplementalData.addElement(sd);
        }

    /**
     * Get the vector of collection triggers
     */
    public Vector getCollectionTrigger() {
        // Returns the live vector, or null before the first trigger is added.
        return m_collectionTrigger;
    }

    /**
     * Add a collection trigger
     *
     * @param t -> the collection trigger
     */
    public void addCollectionTrigger(CollectionTrigger t) {
        // Creates the vector on first use; triggers are printed and converted in the order they
        // are added.
        if (m_collectionTrigger == null) {
            m_collectionTrigger = new Vector();
        }
        m_collectionTrigger.addElement(t);
    }

    // Clones this collection
    protected Object clone() throws java.lang.CloneNotSupportedException
    {
            // Object.clone copies field references, so the ValidIf, trigger and supplemental data
            // vectors stay shared with the original; only the schedule and the metric collections
            // are copied below.
            CollectionItem new_item = (CollectionItem)super.clone();
            if (this.m_schedule != null)
		new_item.m_schedule = (Schedule)this.m_schedule.clone();
            
            // create new vector
            new_item.m_metricColls = new Vector();
            MetricColl metricColl = null;
            
            Enumeration metrics = m_metricColls.elements();
            while(metrics.hasMoreElements()) {
		metricColl = (MetricColl)metrics.nextElement();
		// Each metric collection is cloned and added by name into the new vector, so the clone
		// does not share MetricColl objects with the original.
		new_item.addMetricColl((MetricColl)metricColl.clone());
            }
            return new_item;
    }

    public void setTargetName(String targetName)
    {
            // Builds the label from target type, target name and collection name, e.g. "host",
            // "h1" and "Load" give "Metric(host,h1,Load)". Only collections present now get the
            // target name; those added later do not.
            m_targetName = targetName;
            m_name = new StringBuilder("Metric").append("(").append(m_targetType).append(",")
                    .append(m_targetName).append(",").append(m_collName).append(")").toString();

            Enumeration metrics = m_metricColls.elements();
            while(metrics.hasMoreElements()) {
                    MetricColl coll = (MetricColl) metrics.nextElement();
                    coll.setTargetName(targetName);
            }
    }

    public String toString()
    {
            // Null until setTargetName has run.
            return m_name;
    }


	// ---------------------------------------------------
	// $$$ Xmlparseable2 implementation
	// ---------------------------------------------------
	public String getTagName()
	{
		return TAGNAME;
	}

	public Map childTypes()
	{
		// Maps each accepted child element name to a class name; a new map is built on each call,
		// and every entry has a matching branch in addSubElement.
		HashMap ctmap = new HashMap();

		ctmap.put("ValidIf", "oracle.sysman.emSDK.emd.dtd.ValidIf");
		ctmap.put("Schedule", "oracle.sysman.emSDK.emd.dtd.Schedule");
		ctmap.put("MetricColl", "oracle.sysman.emSDK.emd.dtd.MetricColl");
		ctmap.put("ItemProperty", "oracle.sysman.emSDK.emd.dtd.ItemProperty");
		ctmap.put("Filter", "oracle.sysman.emSDK.emd.dtd.Filter");
		ctmap.put("LimitRows", "oracle.sysman.emSDK.emd.dtd.LimitRows");
		ctmap.put("Condition", "oracle.sysman.emSDK.emd.dtd.Condition");
        ctmap.put("SupplementalData", "oracle.sysman.emSDK.emd.dtd.SupplementalData");
        ctmap.put("CollectionTrigger", "oracle.sysman.emSDK.emd.dtd.CollectionTrigger");

		return ctmap;
	}

	// Add a subelement to this CollectionItem
	public void addSubElement(XmlParseable2 child) throws SAXException
	{
		// ItemProperty, Filter, LimitRows and Condition children placed directly under
		// CollectionItem go to the default metric collection, which is created on first use. Other
		// child types are kept here, and unknown types are logged and ignored.
		if (child instanceof ValidIf)
		{
			this.addValidIf((ValidIf) child);
		}
		else if (child instanceof Schedule)
		{
			this.setSchedule((Schedule) child);
		}
		else if (child instanceof MetricColl)
		{
			MetricColl coll = (MetricColl) child;
			// Stamps this item's target type and collection name on the child before it is added;
			// a child whose metric name is already present is dropped, since the return value of
			// addMetricColl is not checked.
			coll.setTypeColl(this.m_targetType,this.m_collName); 
			this.addMetricColl(coll);
		}
		else if (child instanceof ItemProperty)
		{
			this.getDefaultMetricColl().addItemProperty((ItemProperty) child);
		}
		else if (child instanceof Filter)
		{
			this.getDefaultMetricColl().addFilter((Filter) child);
		}
		else if (child instanceof LimitRows)
		{
			this.getDefaultMetricColl().setLimitRows((LimitRows) child);
		}
		else if (child instanceof Condition)
		{
			this.getDefaultMetricColl().addCondition((Condition) child);
		}
                else if(child instanceof SupplementalData)
                {
                    this.addSupplementalData((SupplementalData) child);
                } 
                else if (child instanceof CollectionTrigger) {
                    this.addCollectionTrigger((CollectionTrigger) child);
                }
		else
		{
			m_log.warn("Cannot add object of type " +
					 child.getClass().getName() +
					 "under " + TAGNAME);
		}
	}

	/**
	 * Text content between the tags carries no data for this element and is ignored.
	 */
	public void characters(char[] ch, int start, int length) throws SAXException
	{
		// Do nothing
	}
}
