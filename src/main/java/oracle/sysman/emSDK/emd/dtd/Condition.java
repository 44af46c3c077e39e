/*
 * Models one threshold condition of a metric as an XML element named Condition. It is filled from
 * SAX attributes by init and from parsed child elements by addSubElement, and it is written back
 * out by printXml. It also converts to and from the agent client's TMCondition, copying
 * thresholds, operator, messages, flags, category values, key columns, fixit job and upload
 * triggers field by field. The operator is held twice, as an index into OPERATORS and as its name,
 * and the setOperator overloads keep both in step. The tested column's position and type are
 * filled by checkValid from the owning Metric.
 */
package oracle.sysman.emSDK.emd.dtd;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.agent.client.TMComparisonOperator;
import oracle.sysman.emSDK.agent.client.TMCondition;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.emSDK.emd.comm.UnsupportedAPIException;
import oracle.sysman.emSDK.util.jdk.ObjUtil;
import oracle.sysman.emSDK.xml.XmlParseable2;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.emSDK.xml.XmlPrintable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class Condition
implements Cloneable, XmlPrintable, XmlParseable2
{
	/**
	 * Shared log category: equals writes a debug line for the first field that differs, and
	 * addSubElement warns about child types it does not handle.
	 */
	private static final Category m_log = Category.getInstance("emd.collector");

	static final String TAGNAME = "Condition";

	/**
	 * XML attribute names read by init and written by printXml; several of them are also the
	 * lookup keys that getOverRideValue accepts.
	 */
	private static final String ATTR_CRITICAL = "CRITICAL";
	private static final String ATTR_WARNING = "WARNING";
	private static final String ATTR_OPERATOR = "OPERATOR";
	private static final String ATTR_OCCURENCES = "OCCURRENCES";
	private static final String ATTR_MESSAGE = "MESSAGE";
	private static final String ATTR_MESSAGE_NLSID = "MESSAGE_NLSID";
	private static final String ATTR_COLUMN_NAME = "COLUMN_NAME";
	private static final String ATTR_PUSH = "PUSH";
	private static final String ATTR_GEN_INIT_CLEAR = "GENERATE_INIT_CLEAR";
	private static final String ATTR_ALERT_CONTEXT = "ALERT_CONTEXT";
	private static final String ATTR_CLEAR_MESSAGE = "CLEAR_MESSAGE";
	private static final String ATTR_CLEAR_MESSAGE_NLSID = "CLEAR_MESSAGE_NLSID";
	private static final String ATTR_STATELESS_ALERT = "STATELESS_ALERT";


	public static final int 	 SEVERITY_UNDEFINED = -1;
	public static final int      SEVERITY_CLEAR     = 15;
	public static final int      SEVERITY_INFO      = 18;
	public static final int      SEVERITY_WARNING   = 20;
	public static final int      SEVERITY_CRITICAL  = 25;

	public static final String   SEVERITY_STR_UNDEFINED = "UNDEFINED";
	public static final String   SEVERITY_STR_CLEAR     = "CLEAR";
	public static final String   SEVERITY_STR_INFO      = "INFO";
	public static final String   SEVERITY_STR_WARNING   = "WARNING";
	public static final String   SEVERITY_STR_CRITICAL  = "CRITICAL";


	/**
	 * Initial value of m_operator, so a Condition built with the no-arg constructor fails
	 * checkValid until an operator is set.
	 */
	public static final int INVALID_OPERATOR = -1;

	/**
	 * Each code is the index of its own name in OPERATORS, e.g. LE is 3 and OPERATORS[3] is "LE";
	 * both setOperator overloads depend on this pairing.
	 */
	public static final int GT = 0;
	public static final int EQ = 1;
	public static final int LT = 2;
	public static final int LE = 3;
	public static final int GE = 4;
	public static final int CONTAINS = 5;
	public static final int NE = 6;
	public static final int MATCH = 7;

	public static final String[] OPERATORS = {
			"GT", "EQ", "LT", "LE", "GE", "CONTAINS", "NE", "MATCH" };

	private String m_critical = "";
	/**
	 * Unlike the other strings this defaults to null; getWarning and getOverRideValue report null
	 * as "", and equals treats null and "" as the same threshold.
	 */
	private String m_warning = null;
	private int  m_operator = INVALID_OPERATOR;
	private int  m_occurrence = 1;
	private String m_message = "";
	private String m_message_nlsid = "";
	private String m_clear_message = "";
	private String m_clear_message_nlsid = "";
	/**
	 * Name form of m_operator; printXml writes it as the OPERATOR attribute and toTMCondition maps
	 * it to the enum.
	 */
	private String m_strOperator = "";
	private String m_alert_context = "";
	/**
	 * Trimmed column names parsed from the alert context string; getAlertContext returns this
	 * array, not the string.
	 */
	private String[] m_columnNames = null;

	private boolean m_push = false;
	private boolean m_genInitClear = false;
	private boolean m_stateless_alert = false;

	/**
	 * Set by checkValid: the index of the tested column in the metric (0 for a simple metric) and
	 * that column's type; the type stays -1 until checkValid or setCondColumnType runs.
	 */
	private int   m_condColumnId   = 0;
	private int   m_condColumnType = -1;

	private String m_columnName = null;
	private Vector m_keyColumns = null;

	private int m_nAlert = 0;
	private int m_nWarning = 0;

	// alert handler info
	private FixitJob m_fixitJob = null;

	private static final String ATTR_NO_CLEAR_ON_NULL = "NO_CLEAR_ON_NULL";
	private boolean m_noClearOnNull = false;

	/**
	 * These child vectors stay null until the first add, and printXml relies on that: only when
	 * all four holders are null is the element self-closed.
	 */
	private Vector m_catValues = null;

	//collection triggers
    private Vector m_uploadTriggers = null;

	public Condition()
	{
	}

    /**
     * Copies straight into the fields without the setters' checks, so the operator comes from the
     * enum's id and name and occurrences are not range-checked. Category values and upload
     * triggers are rebuilt as this package's types.
     */
    public Condition(TMCondition condition) {
        m_critical = condition.getCritical();
        m_warning = condition.getWarning();
        m_operator = condition.getOperator().getOperationId();
        m_strOperator = condition.getOperator().name();
        m_occurrence = condition.getOccurrences();
        m_noClearOnNull = condition.isNoClearOnNull();
        m_message = condition.getMessage();
        m_message_nlsid = condition.getMessageNlsid();
        m_clear_message = condition.getClearMessage();
        m_clear_message_nlsid = condition.getClearMessageNlsid();
        m_columnName = condition.getColumnName();
        m_push = condition.isPush();
        m_genInitClear = condition.isGenerateInitialClear();
        m_alert_context = condition.getAlertContext();
        m_stateless_alert = condition.isStateless();
        for (TMCondition.CategoryValue categoryValue: condition.getCategoryValues()) {
            addCategoryValue(new CategoryValue(categoryValue.getClassName(), categoryValue.getCategoryName()));
        }
        for (TMCondition.KeyColumn keyColumn: condition.getKeyColumns()) {
            KeyColumn kc = new KeyColumn();
            // A key column whose setters throw is logged and left out, and the loop goes on with
            // the remaining key columns.
            try {
                kc.setName(keyColumn.getColumnName());
                kc.setOperator(keyColumn.getOperator().name());
                kc.setValue(keyColumn.getValue());
                addKeyColumn(kc);
            } catch (Exception x) {
                LoggerFactory.getLogger(Condition.class).error("unable to add key column: " + x.toString());
            }
        }
        TMCondition.FixitJob tmFixitJob;
        // The fixit job is wrapped only when the source has one; otherwise m_fixitJob stays null.
        if ((tmFixitJob = condition.getFixitJob()) != null) {
            setFixitJob(new FixitJob(tmFixitJob));
        }
        for (TMCondition.UploadTrigger tmUploadTrigger: condition.getUploadTriggers()) {
            UploadTrigger uploadTrigger = new UploadTrigger();
            uploadTrigger.setCollectionItemName(tmUploadTrigger.getCollectionItemName());
            uploadTrigger.setMetricName(tmUploadTrigger.getMetricName());
            uploadTrigger.setSeverityLevel(tmUploadTrigger.getSeverityLevel());
            uploadTrigger.setUploadCachedData(tmUploadTrigger.isUploadCachedData());
            uploadTrigger.setNumCollectionsToUpload(tmUploadTrigger.getNumCollectionsToUpload());
            if (m_uploadTriggers == null) {
                m_uploadTriggers = new Vector<UploadTrigger>();
            }
            m_uploadTriggers.add(uploadTrigger);
        }
    }

    /**
     * Builds a new TMCondition from the current fields; vector entries that are not of the
     * expected class are skipped by the instanceof checks.
     */
    public TMCondition toTMCondition() {
        TMCondition condition = new TMCondition();
        condition.setCritical(m_critical);
        condition.setWarning(m_warning);
        // An empty or null operator name leaves the TMCondition operator at whatever its
        // constructor set.
        if (m_strOperator != null && m_strOperator.length() > 0) {
            // Enum.valueOf throws for a name the enum does not hold, so a non-empty m_strOperator
            // must be one of the OPERATORS names when this runs.
            condition.setOperator(TMComparisonOperator.valueOf(m_strOperator));
        }
        condition.setOccurrences(m_occurrence);
        condition.setNoClearOnNull(m_noClearOnNull);
        condition.setMessage(m_message);
        condition.setMessageNlsid(m_message_nlsid);
        condition.setClearMessage(m_clear_message);
        condition.setClearMessageNlsid(m_clear_message_nlsid);
        condition.setColumnName(m_columnName);
        condition.setPush(m_push);
        condition.setStateless(m_stateless_alert);
        condition.setGenerateInitialClear(m_genInitClear);
        condition.setAlertContext(m_alert_context);

        Vector catValues = getCategoryValues();
        if (catValues != null) {
            for (Object catValObj: catValues) {
                if (catValObj instanceof CategoryValue) {
                    CategoryValue categoryValue = (CategoryValue)catValObj;
                    TMCondition.CategoryValue cv = new TMCondition.CategoryValue();
                    cv.setClassName(categoryValue.getClassName());
                    cv.setCategoryName(categoryValue.getCatname());
                    condition.addCategoryValue(cv);
                }
            }
        }
        Vector keyColumns = getKeyColumns();
        if (keyColumns != null) {
            for (Object keyColumnObj: keyColumns) {
                if (keyColumnObj instanceof KeyColumn) {
                    KeyColumn keyColumn = (KeyColumn)keyColumnObj;
                    TMCondition.KeyColumn kc = new TMCondition.KeyColumn();
                    kc.setColumnName(keyColumn.getName());
                    int keyColumnOperator = keyColumn.getOperator();
                    // The key column operator is an index into KeyColumn.OPERATORS; an index out
                    // of range leaves the TMCondition key column without an operator, and an
                    // in-range one is turned into the enum by name.
                    if (0 <= keyColumnOperator && keyColumnOperator < KeyColumn.OPERATORS.length) {
                        kc.setOperator(TMCondition.KeyColumnOperator.valueOf(KeyColumn.OPERATORS[keyColumnOperator]));
                    }
                    kc.setValue(keyColumn.getValue());
                    condition.addKeyColumn(kc);
                }
            }
        }
        if (m_fixitJob != null) {
            condition.setFixitJob(m_fixitJob.toTMFixitJob());
        }
        if (m_uploadTriggers != null) {
            for (Object uploadTriggerObj: m_uploadTriggers) {
                if (uploadTriggerObj instanceof UploadTrigger) {
                    UploadTrigger uploadTrigger = (UploadTrigger)uploadTriggerObj;
                    TMCondition.UploadTrigger tmUploadTrigger = new TMCondition.UploadTrigger();
                    tmUploadTrigger.setCollectionItemName(uploadTrigger.getCollectionItemName());
                    tmUploadTrigger.setMetricName(uploadTrigger.getMetricName());
                    tmUploadTrigger.setSeverityLevel(uploadTrigger.getSeverityLevel());
                    tmUploadTrigger.setUploadCachedData(uploadTrigger.isUploadCachedData());
                    tmUploadTrigger.setNumCollectionsToUpload(uploadTrigger.getNumCollectionsToUpload());
                    condition.addUploadTrigger(tmUploadTrigger);
                }
            }
        }
        return condition;
    }

    public void setFixitJob(FixitJob job)
	{
		m_fixitJob = job;
	}

	public FixitJob getFixitJob()
	{
		return m_fixitJob;
	}

	public int getOperator()
	{
		return m_operator;
	}

	/**
	 * Accepts only 0 through OPERATORS.length - 1 (0..7) and updates both operator fields
	 * together, e.g. 6 gives m_strOperator "NE"; -1 or 8 throws and leaves both fields unchanged.
	 */
	public void setOperator(int operator) throws SAXException
	{
		if(operator>=0 && operator<OPERATORS.length)
		{
			m_operator = operator;
			m_strOperator = OPERATORS[operator];
		}
		else
			throw new SAXException("Invalid operator :"+operator);
	}

	/**
	 * Case-sensitive search of OPERATORS; null or "" means "GT". For example "CONTAINS" resolves
	 * to index 5, while "le" matches nothing and throws.
	 */
	public void setOperator(String strOperator) throws SAXException
	{
		if(strOperator==null || strOperator.equals(""))
			strOperator="GT";

		for(int op=0;op<OPERATORS.length;op++)
		{
			if(OPERATORS[op].equals(strOperator))
			{
				setOperator(op);
				return;
			}
		}

		throw new SAXException("Invalid operator : "+strOperator);
	}

	public boolean isStateless() {
		return m_stateless_alert;
	}

	public boolean isPushCondition() {
		return m_push;
	}
	public void setIsPushCondition(boolean push) throws SAXException
	{
		m_push = push;
	}

	public boolean shouldGenerateInitClear()
	{
		return m_genInitClear;
	}

	public void setGenerateInitClear(boolean genInitClear)
	{
		m_genInitClear = genInitClear;
	}

	public String getCritical() {
		return m_critical;
	}

	public void setCritical(String critical)  throws SAXException
	{
		m_critical = critical;
	}


        public String getWarning() {
            // Null is reported as "" so callers get a non-null string even though the field
            // default is null.
            return m_warning == null ? "" : m_warning;
        }

        public void setWarning(String warning) {
            m_warning = warning;
        }

        public int getOccurrence() {
            return m_occurrence;
        }

        /**
         * Occurrences must be at least 1; 0 or a negative value throws and keeps the previous
         * count.
         */
        public void setOccurrence(int occur) throws SAXException {
            if (occur < 1) {
                throw new SAXException("Occurrence could not be smaller than 1");
            }

            m_occurrence = occur;
        }

        /**
         * Null or "" gives the default of 1 and "3" gives 3; "0" parses but is then rejected by
         * the int overload, and "2.5" fails to parse and is rethrown as a SAXException.
         */
        public void setOccurrence(String occur) throws SAXException {
            if (occur == null || occur.equals("")) {
                setOccurrence(1);
                return;
            }
            try {
                setOccurrence((new Integer(occur)).intValue());
            } catch (java.lang.NumberFormatException nfe) {
                throw new SAXException("Invalid occurrence value :" + occur);
            }
        }

	public void setCondColumnType(int type)
	{
		m_condColumnType = type;
	}

	public String getMessage()
	{
		return m_message == null ? "" : m_message;
	}

	public void setMessage(String message)
	{
		m_message = message;
	}

	public String getMessageNLSID()
	{
		return m_message_nlsid == null ? "" : m_message_nlsid;
	}

	public void setMessageNLSID(String messageNLSID) {
		m_message_nlsid = messageNLSID;
	}

	public String getClearMessage() {
		return m_clear_message == null ? "" : m_clear_message;
	}

	/**
	 * Null is stored as "", so values set through this setter and the NLSID setter are never null
	 * when printXml tests them with equals("").
	 */
	public void setClearMessage(String clearMessage) {
		if(clearMessage == null) {
			m_clear_message = "";
		} else {
			m_clear_message = clearMessage;
		}
	}

	public String getClearMessageNLSID() {
		return m_clear_message_nlsid == null ? "" : m_clear_message_nlsid;
	}

	public void setClearMessageNLSID(String clearMessageNLSID) {
		if(clearMessageNLSID == null) {
			m_clear_message_nlsid = "";
		} else {
			m_clear_message_nlsid = clearMessageNLSID;
		}
	}

	public String getColumnName()
	{
		return m_columnName;
	}

	public void setColumnName(String columnName)
	{
		m_columnName = columnName;
	}

	public Vector getKeyColumns()
	{
		return m_keyColumns;
	}

	public Vector getCategoryValues()
	{
		return m_catValues;
	}

	/**
	 * Null is ignored and the vector is created on first use; duplicates are kept in insertion
	 * order.
	 */
	public void addKeyColumn(KeyColumn keyColumn)
	{
		if (keyColumn != null) {
			if(m_keyColumns == null)
				m_keyColumns = new Vector();
			m_keyColumns.add(keyColumn);
		}
	}

    public void addUploadTrigger(UploadTrigger uploadTrigger) {
        if (uploadTrigger != null) {
            if(m_uploadTriggers == null)
                m_uploadTriggers = new Vector();
            m_uploadTriggers.add(uploadTrigger);
        }
    }

	/**
	 * Unlike addKeyColumn, a null argument is stored in the vector.
	 */
	public void addCategoryValue(CategoryValue catVal)
	{
		if(m_catValues == null)
			m_catValues = new Vector();
		m_catValues.add(catVal);
	}

	/**
	 * Compares operator, occurrences, column name, critical, warning, fixit job, upload triggers,
	 * key columns, no-clear-on-null and message, in that order, and returns at the first
	 * difference. Push, initial clear, stateless, alert context, clear messages, the message NLSID
	 * and category values take no part in the result.
	 */
	public boolean equals(Object o)
	{
		if(!(o instanceof Condition))
			return false;

		Condition t = (Condition) o;

		if (m_operator != t.m_operator) {
			m_log.debug("Conditions differ in OPERATOR");
			return false;
		}

		if (m_occurrence != t.m_occurrence) {
			m_log.debug("Conditions differ in OCCURRENCES");
			return false;
		}

		if (!ObjUtil.equals(m_columnName, t.m_columnName)) {
			m_log.debug("Conditions differ in COLUMNNAME : "+m_columnName+" Vs "+t.m_columnName);
			return false;
		}

		// Thresholds pass through checkNullThreshold first, so "" and null compare equal, while ""
		// and "90" differ.
		if (!ObjUtil.equals(checkNullThreshold(m_critical), checkNullThreshold(t.m_critical)))
		{
			m_log.debug("Conditions differ in CRITICAL");
			return false;
		}

		if (!ObjUtil.equals(checkNullThreshold(m_warning), checkNullThreshold(t.m_warning)))
		{
			m_log.debug("Conditions differ in WARNING : \""+m_warning+"\" Vs \""+t.m_warning+"\"");
			return false;
		}

		if (!ObjUtil.equals(m_fixitJob, t.m_fixitJob)) {
			m_log.debug("Conditions differ in FIXITJOB");
			return false;
		}

        if (!ObjUtil.equals(m_uploadTriggers, t.m_uploadTriggers)) {
       		m_log.debug("Conditions differ in UploadTriggrers");
			return false;
		}

		// don't check column infor here!

		if (!ObjUtil.equals(m_keyColumns, t.m_keyColumns)) {
			m_log.debug("Conditions differ in KEYCOLUMNS");
			return false;
		}

		if (m_noClearOnNull != t.m_noClearOnNull){
			m_log.debug("Conditions diff in NO_CLEAR_ON_NULL");
			return false;
		}

		if (!ObjUtil.equals(m_message, t.m_message)) {
			m_log.debug("Conditions diff in MESSAGE");
			return false;
		}

		return true;
	}

	/**
	 * Maps an empty threshold to null so that unset and blank thresholds count as the same value.
	 */
	private String checkNullThreshold(String thresh) {
		if(thresh == null || thresh.length() == 0)
			return null;
		else
			return thresh;
	}

	/**
	 * Each missing attribute arrives as null, and the setters turn it into a default: operator GT,
	 * occurrence 1, clear messages "". The boolean flags are true only for the text "true" in any
	 * case, and false when absent. If the operator or occurrence setter throws, the fields
	 * assigned before it keep their new values.
	 */
	public void init(Attributes attribs) throws SAXException
	{
		setCritical (attribs.getValue(ATTR_CRITICAL));
		setWarning(attribs.getValue(ATTR_WARNING));
		setOperator(attribs.getValue(ATTR_OPERATOR));
		setOccurrence(attribs.getValue(ATTR_OCCURENCES));
		setMessage(attribs.getValue(ATTR_MESSAGE));
		setMessageNLSID(attribs.getValue(ATTR_MESSAGE_NLSID));
		setColumnName(attribs.getValue(ATTR_COLUMN_NAME));
		m_push = new Boolean(attribs.getValue(ATTR_PUSH)).booleanValue();
		m_genInitClear = new Boolean(attribs.getValue(ATTR_GEN_INIT_CLEAR)).booleanValue();
		setAlertContext(attribs.getValue(ATTR_ALERT_CONTEXT));
		m_noClearOnNull = new Boolean(attribs.getValue(ATTR_NO_CLEAR_ON_NULL)).booleanValue();


		setClearMessage(attribs.getValue(ATTR_CLEAR_MESSAGE));
		setClearMessageNLSID(attribs.getValue(ATTR_CLEAR_MESSAGE_NLSID));
		m_stateless_alert = new Boolean(attribs.getValue(ATTR_STATELESS_ALERT)).booleanValue();
	}


        public void printXml(XmlPrintWriter pw)
        {
		// When compareServerVersion("10.2") returns false and any of alert context, clear message
		// or clear message NLSID is non-empty, the element is not written; e.g. with only a clear
		// message set the exception names "attributes CLEAR_MESSAGE for Condition".
		boolean is102agent = pw.compareServerVersion("10.2");
		if (!is102agent && (!m_alert_context.equals("") || !m_clear_message.equals("") || !m_clear_message_nlsid.equals("")))
		{
			// report error
			String attrs = new String();
			if(!m_alert_context.equals("")) {
				attrs = attrs + "ALERT_CONTEXT ";
			}

			if(!m_clear_message.equals("")) {
				attrs = attrs + "CLEAR_MESSAGE ";
			}

			if(!m_clear_message_nlsid.equals("")) {
				attrs = attrs + "CLEAR_MESSAGE_NLSID ";
			}


			throw new UnsupportedAPIException("10.2", pw.getServerVer(), "attributes "+attrs+"for "+TAGNAME);
		}

                pw.printIndent();
                pw.print('<');
                pw.print(TAGNAME);

                pw.printAttr(ATTR_COLUMN_NAME, m_columnName);
                pw.printAttr(ATTR_CRITICAL, m_critical);
                pw.printAttr(ATTR_WARNING, m_warning);
                pw.printAttr(ATTR_OPERATOR, m_strOperator);
                pw.printAttr(ATTR_OCCURENCES, m_occurrence);
                pw.printAttr(ATTR_MESSAGE, m_message);
                pw.printAttr(ATTR_MESSAGE_NLSID, m_message_nlsid);
                pw.printAttr(ATTR_PUSH, m_push, false);
                pw.printAttr(ATTR_GEN_INIT_CLEAR, m_genInitClear, false);
		pw.printAttr(ATTR_NO_CLEAR_ON_NULL, m_noClearOnNull, false);
		pw.printAttr(ATTR_STATELESS_ALERT, m_stateless_alert, false);
		pw.printAttr(ATTR_ALERT_CONTEXT, m_alert_context);
		pw.printAttr(ATTR_CLEAR_MESSAGE,m_clear_message);
		pw.printAttr(ATTR_CLEAR_MESSAGE_NLSID, m_clear_message_nlsid);

                // A child vector that has been allocated, even one left empty, leads to the open
                // and close tag form instead of "/>".
                if (m_keyColumns == null && m_fixitJob == null && m_catValues == null && m_uploadTriggers == null) {
                        pw.println("/>");
                }
				else
				{
					// Children are written in a fixed order: category values, key columns, fixit
					// job, then upload triggers.
					pw.println('>');
					pw.indentIn();

					// category values
					pw.printXml(m_catValues);

					// key columns
					pw.printXml(m_keyColumns);

					// fixit job
					pw.printXml(m_fixitJob);

				    // collection triggers
                    pw.printXml(m_uploadTriggers);

					pw.indentOut();
					pw.printIndent();
					pw.endTag(TAGNAME);
				}
        }

    @Override
	public Object clone() throws CloneNotSupportedException
	{
		// super.clone copies every field as is; the lines below then give the copy its own fixit
		// job and its own key column and upload trigger elements. The category value vector is new
		// but still holds the same element objects, and the m_columnNames array is shared.
		Condition new_cond = (Condition) super.clone();

		if(m_fixitJob != null)
			new_cond.m_fixitJob = (FixitJob) m_fixitJob.clone();

		if(m_catValues != null)
			new_cond.m_catValues = new Vector(m_catValues);

		if(m_keyColumns != null)
		{
			new_cond.m_keyColumns = new Vector(m_keyColumns.size());

			for( int i=0; i<m_keyColumns.size(); i++)
			{
				KeyColumn col = (KeyColumn)m_keyColumns.elementAt(i);
				new_cond.m_keyColumns.addElement(col.clone());
			}
		}

	    // the collection triggers
        if (m_uploadTriggers != null) {
            new_cond.m_uploadTriggers = new Vector(m_uploadTriggers.size());
            for (int i=0; i<m_uploadTriggers.size(); i++) {
                 UploadTrigger uploadTrigger = (UploadTrigger)m_uploadTriggers.elementAt(i);
                 new_cond.m_uploadTriggers.addElement(uploadTrigger.clone());
            }
        }

		return new_cond;
	}

	/**
	 * Re-runs setOperator, so an m_operator outside 0..7, such as the initial -1, throws before
	 * the metric is even looked at. A null metric is rejected next. A simple metric tests column 0
	 * with the metric's own type. A table metric needs a column name that findColumnId resolves to
	 * an index of 0 or more; that column's type is then taken from the metric, and each key column
	 * is validated against the same metric. Key columns are not checked for simple metrics.
	 */
	void checkValid(Metric metric) throws SAXException
	{
		setOperator(m_operator);
		setCritical(m_critical);

		if(metric == null)
			throw new SAXException("no metric defined for this condition");

		if(metric.isSimpleMetric())
		{
			// check metric
			m_condColumnId = 0;
			m_condColumnType = metric.getTypeId();
		}
		else
		{
			// table metrics
			if(m_columnName == null || m_columnName.equals(""))
				throw new SAXException("COLUMN_NAME can't not be null");

			m_condColumnId = metric.findColumnId(m_columnName);

			// valid columm name
			if(m_condColumnId < 0)
				throw new SAXException(m_columnName+" is not valid column");

			m_condColumnType = metric.getColumnType(m_condColumnId);

			// check keycolumns
			if(m_keyColumns != null)
			{
				for(int i=0; i<m_keyColumns.size();i++)
				{
					KeyColumn key = (KeyColumn)m_keyColumns.elementAt(i);
					key.checkValid(metric);
				}
			}

		}
	}

	/**
	 * Returns the current value of the attribute named by one of the XML attribute names, as a
	 * string. Unknown names and null give null. Warning, message and column name come back as ""
	 * when unset, while critical and alert context are returned as stored.
	 */
	public String getOverRideValue(String name)
	{
		if(name == null)
			return null;
		if(name.equals(ATTR_CRITICAL))
			return m_critical;
		else if(name.equals(ATTR_WARNING))
			return getWarning();
		else if(name.equals(ATTR_OPERATOR))
			return m_strOperator;
		else if(name.equals(ATTR_OCCURENCES))
			return String.valueOf(m_occurrence);
		else if(name.equals(ATTR_MESSAGE))
			return getMessage();
		else if(name.equals(ATTR_COLUMN_NAME))
			return m_columnName == null ? "" : m_columnName;
		else if(name.equals(ATTR_NO_CLEAR_ON_NULL))
			return String.valueOf(m_noClearOnNull);
		else if(name.equals(ATTR_ALERT_CONTEXT))
			return m_alert_context;
		else
			return null;
	}

	public boolean getNoClearOnNull()
	{
		return m_noClearOnNull;
	}

	public void setNoClearOnNull(boolean flag)
	{
		m_noClearOnNull = flag;
	}

	public void setStateless(boolean stateless) {
		m_stateless_alert = stateless;
	}


	public String[] getAlertContext()
	{
		return m_columnNames;
	}

	/**
	 * Joins the names with ";", e.g. {"host","port"} gives "host;port". The array is kept by
	 * reference, so later changes to it show through getAlertContext but not in the joined string.
	 */
	public void setAlertContext(String[] columnNames)
	{
		m_columnNames = columnNames;
		StringBuffer tmp = new StringBuffer("");
		tmp.append(columnNames[0]);
		for(int i=1; i<columnNames.length; i++) {
		        tmp.append(";");
		        tmp.append(columnNames[i]);
		}
		String context = new String(tmp);
		m_alert_context = context;
	}

	/*
	 * semicolon separated string
	 */
	public void setAlertContext(String alertContext)
	{
		// Null clears the string to "" but leaves m_columnNames as it was before.
		if(alertContext == null) {
			m_alert_context = "";
			return;
		}
		m_alert_context = alertContext;
		// The raw string is kept as given, while the tokenizer drops empty tokens, so "a; b;;c "
		// yields the array {"a","b","c"}.
		StringTokenizer s = new StringTokenizer(m_alert_context, ";");

		int i = 0;
		int num = s.countTokens();
		m_columnNames = new String[num];

		while(s.hasMoreElements())
		{
			String columnName = s.nextToken();

			// nextToken does not return null, so every token is stored and i ends equal to the
			// array length.
			if(columnName != null)
			{
				// trim the leading space or trailing space.
				m_columnNames[i] = columnName.trim();
				i++;
			}
		}
	}

    public String getTagName() {
    	return TAGNAME;
    }

    /**
     * Builds a new map on each call. The keys are the child element tag names this element takes,
     * and the values are the matching class names in this package. These are the same four types
     * that addSubElement accepts.
     */
    public Map childTypes() {
    	HashMap ctmap = new HashMap();
        ctmap.put("CategoryValue", "oracle.sysman.emSDK.emd.dtd.CategoryValue");
        ctmap.put("KeyColumn", "oracle.sysman.emSDK.emd.dtd.KeyColumn");
        ctmap.put("FixitJob", "oracle.sysman.emSDK.emd.dtd.FixitJob");
        ctmap.put("UploadTrigger", "oracle.sysman.emSDK.emd.dtd.UploadTrigger");
        return ctmap;
    }

    /**
     * Routes each parsed child by its runtime type; a second FixitJob replaces the first. Any
     * other type is logged and dropped rather than thrown.
     */
    public void addSubElement(XmlParseable2 o) throws SAXException {
        if (o instanceof CategoryValue) {
        	addCategoryValue((CategoryValue) o);
        } else if (o instanceof KeyColumn) {
        	addKeyColumn ((KeyColumn) o);
        } else if (o instanceof FixitJob) {
        	setFixitJob ((FixitJob) o);
        } else if (o instanceof UploadTrigger) {
            addUploadTrigger((UploadTrigger)o);
        } else {
            m_log.warn("Cannot add object of type " + o.getClass().getName() + "under " + TAGNAME);
        }

    }

	/**
	 * Character data inside a Condition element is ignored; all of its content comes from
	 * attributes and child elements.
	 */
	public void characters(char[] ch, int start, int length) throws SAXException {
	}

}
