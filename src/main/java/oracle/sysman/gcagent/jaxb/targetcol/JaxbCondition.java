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
 *         Defines the CONDITION tag present in collection.xml for the given
 *         column.
 * 
 *         The fields in this class correspond to the fields inside the <code>&lt;Condition></code>
 * tag in the collection.xml file passed.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "keyColumn", "fixitJob", "uploadTrigger" })
@XmlRootElement(name = "Condition")
public class JaxbCondition {
	// With field access JAXB reads and writes these fields directly and bypasses the getters, so
	// getter defaults never reach parsed objects or written XML. Repeated KeyColumn elements fill
	// this list, which stays null when none appear.
	@XmlElement(name = "KeyColumn")
	protected List<JaxbKeyColumn> keyColumn;
	
	// At most one FixitJob element is held, unlike the two list-valued children.
	@XmlElement(name = "FixitJob")
	protected JaxbFixitJob fixitJob;
	
	@XmlElement(name = "UploadTrigger")
	protected List<JaxbUploadTrigger> uploadTrigger;
	
	// anySimpleType attributes keep their text as written, whitespace included, unlike the
	// collapsed flag attributes.
	@XmlAttribute(name = "CRITICAL")
	@XmlSchemaType(name = "anySimpleType")
	protected String critical;
	
	@XmlAttribute(name = "WARNING")
	@XmlSchemaType(name = "anySimpleType")
	protected String warning;
	
	// The collapsed-string adapter trims leading and trailing whitespace and turns inner runs into
	// one space, so OPERATOR=" GT " reads as "GT".
	@XmlAttribute(name = "OPERATOR")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String operator;
	
	@XmlAttribute(name = "OCCURRENCES")
	@XmlSchemaType(name = "anySimpleType")
	protected String occurrences;
	
	@XmlAttribute(name = "NO_CLEAR_ON_NULL")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String noclearonnull;
	
	@XmlAttribute(name = "MESSAGE")
	@XmlSchemaType(name = "anySimpleType")
	protected String message;
	
	@XmlAttribute(name = "MESSAGE_NLSID")
	@XmlSchemaType(name = "anySimpleType")
	protected String messagenlsid;
	
	// Marked required in the binding, yet the getter has no default and returns null when the
	// attribute is absent.
	@XmlAttribute(name = "COLUMN_NAME", required = true)
	@XmlSchemaType(name = "anySimpleType")
	protected String columnname;
	
	@XmlAttribute(name = "PUSH")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String push;
	
	@XmlAttribute(name = "GENERATE_INIT_CLEAR")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String generateinitclear;
	
	@XmlAttribute(name = "ALERT_CONTEXT")
	@XmlSchemaType(name = "anySimpleType")
	protected String alertcontext;
	
	@XmlAttribute(name = "CLEAR_MESSAGE")
	@XmlSchemaType(name = "anySimpleType")
	protected String clearmessage;
	
	@XmlAttribute(name = "CLEAR_MESSAGE_NLSID")
	@XmlSchemaType(name = "anySimpleType")
	protected String clearmessagenlsid;
	
	@XmlAttribute(name = "STATELESS_ALERT")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String statelessalert;
	
	/**
	 * Gets the value of the keyColumn property.
	 */
	public List<JaxbKeyColumn> getKeyColumn() {
		// Created on first access so callers can add to the returned list, since this list has no
		// setter.
		if (keyColumn == null) {
			keyColumn = new ArrayList<>();
		}
		// This is the live list, not a copy, so changes made through it are what gets marshalled.
		return this.keyColumn;
	}
	
	/**
	 * Checks if keyColumn tag is set with value. Returns true if the keyColumn
	 * is set with value, false otherwise.
	 */
	public boolean isSetKeyColumn() {
		// An empty list counts as unset, the same as null.
		return ((this.keyColumn != null) && (!this.keyColumn.isEmpty()));
	}
	
	/**
	 * Unsets the keyColumn by setting it to null.
	 */
	public void unsetKeyColumn() {
		// After this, isSetKeyColumn is false and the next getKeyColumn creates a fresh empty
		// list.
		this.keyColumn = null;
	}
	
	/**
	 * Gets the value of the fixitJob property.
	 */
	public JaxbFixitJob getFixitJob() {
		return fixitJob;
	}
	
	/**
	 * Sets the value of the fixitJob property.
	 */
	public void setFixitJob(JaxbFixitJob value) {
		this.fixitJob = value;
	}
	
	/**
	 * Checks if fixitJob tag is set with value. Returns true if the fixitJob is
	 * set with value, false otherwise.
	 */
	public boolean isSetFixitJob() {
		return (this.fixitJob != null);
	}
	
	/**
	 * Gets the value of the uploadTrigger property.
	 */
	public List<JaxbUploadTrigger> getUploadTrigger() {
		// Same lazy creation as getKeyColumn, and the returned list is live.
		if (uploadTrigger == null) {
			uploadTrigger = new ArrayList<>();
		}
		return this.uploadTrigger;
	}
	
	/**
	 * Checks if uploadTrigger tag is set with value. Returns true if the
	 * uploadTrigger is set with value, false otherwise.
	 */
	public boolean isSetUploadTrigger() {
		return ((this.uploadTrigger != null) && (!this.uploadTrigger.isEmpty()));
	}
	
	/**
	 * Unsets the uploadTrigger by setting it to null.
	 */
	public void unsetUploadTrigger() {
		this.uploadTrigger = null;
	}
	
	/**
	 * Gets the value of the critical property.
	 */
	public String getCRITICAL() {
		return critical;
	}
	
	/**
	 * Sets the value of the critical property.
	 */
	public void setCRITICAL(String value) {
		this.critical = value;
	}
	
	/**
	 * Checks if critical tag is set with value. Returns true if the critical is
	 * set with value, false otherwise.
	 */
	public boolean isSetCRITICAL() {
		return (this.critical != null);
	}
	
	/**
	 * Gets the value of the warning property.
	 */
	public String getWARNING() {
		return warning;
	}
	
	/**
	 * Sets the value of the warning property.
	 */
	public void setWARNING(String value) {
		this.warning = value;
	}
	
	/**
	 * Checks if warning tag is set with value. Returns true if the warning is
	 * set with value, false otherwise.
	 */
	public boolean isSetWARNING() {
		return (this.warning != null);
	}
	
	/**
	 * Gets the value of the operator property.
	 */
	public String getOPERATOR() {
		// The default applies only when read. The field stays null, so isSetOPERATOR still reports
		// false and marshalling omits the attribute rather than writing "GT".
		if (operator == null) {
			return "GT";
		} else {
			return operator;
		}
	}
	
	/**
	 * Sets the value of the operator property.
	 */
	public void setOPERATOR(String value) {
		this.operator = value;
	}
	
	/**
	 * Checks if operator tag is set with value. Returns true if the operator is
	 * set with value, false otherwise.
	 */
	public boolean isSetOPERATOR() {
		// Tells an explicit OPERATOR apart from the "GT" that getOPERATOR returns when it is
		// absent.
		return (this.operator != null);
	}
	
	/**
	 * Gets the value of the occurrences property.
	 */
	public String getOCCURRENCES() {
		// A missing OCCURRENCES reads as "1". The value stays a string and is neither parsed nor
		// range-checked here.
		if (occurrences == null) {
			return "1";
		} else {
			return occurrences;
		}
	}
	
	/**
	 * Sets the value of the occurrences property.
	 */
	public void setOCCURRENCES(String value) {
		this.occurrences = value;
	}
	
	/**
	 * Checks if occurrences tag is set with value. Returns true if the
	 * occurrences is set with value, false otherwise.
	 */
	public boolean isSetOCCURRENCES() {
		return (this.occurrences != null);
	}
	
	/**
	 * Gets the value of the noclearonnull property.
	 */
	public String getNOCLEARONNULL() {
		// A missing flag reads as the string "FALSE". Present values are not turned into booleans,
		// so any text the file holds comes back as is after whitespace collapsing.
		if (noclearonnull == null) {
			return "FALSE";
		} else {
			return noclearonnull;
		}
	}
	
	/**
	 * Sets the value of the noclearonnull property.
	 */
	public void setNOCLEARONNULL(String value) {
		this.noclearonnull = value;
	}
	
	/**
	 * Checks if noclearonnull tag is set with value. Returns true if the
	 * noclearonnull is set with value, false otherwise.
	 */
	public boolean isSetNOCLEARONNULL() {
		return (this.noclearonnull != null);
	}
	
	/**
	 * Gets the value of the message property.
	 */
	public String getMESSAGE() {
		return message;
	}
	
	/**
	 * Sets the value of the message property.
	 */
	public void setMESSAGE(String value) {
		this.message = value;
	}
	
	/**
	 * Checks if message tag is set with value. Returns true if the message is
	 * set with value, false otherwise.
	 */
	public boolean isSetMESSAGE() {
		return (this.message != null);
	}
	
	/**
	 * Gets the value of the messagenlsid property.
	 */
	public String getMESSAGENLSID() {
		return messagenlsid;
	}
	
	/**
	 * Sets the value of the messagenlsid property.
	 */
	public void setMESSAGENLSID(String value) {
		this.messagenlsid = value;
	}
	
	/**
	 * Checks if messagenlsid tag is set with value. Returns true if the
	 * messagenlsid is set with value, false otherwise.
	 */
	public boolean isSetMESSAGENLSID() {
		return (this.messagenlsid != null);
	}
	
	/**
	 * Gets the value of the columnname property.
	 */
	public String getCOLUMNNAME() {
		return columnname;
	}
	
	/**
	 * Sets the value of the columnname property.
	 */
	public void setCOLUMNNAME(String value) {
		this.columnname = value;
	}
	
	/**
	 * Checks if columnname tag is set with value. Returns true if the
	 * columnname is set with value, false otherwise.
	 */
	public boolean isSetCOLUMNNAME() {
		return (this.columnname != null);
	}
	
	/**
	 * Gets the value of the push property.
	 */
	public String getPUSH() {
		// Same rule as NO_CLEAR_ON_NULL: absent reads as "FALSE", and isSetPUSH still reports
		// false.
		if (push == null) {
			return "FALSE";
		} else {
			return push;
		}
	}
	
	/**
	 * Sets the value of the push property.
	 */
	public void setPUSH(String value) {
		this.push = value;
	}
	
	/**
	 * Checks if push tag is set with value. Returns true if the push is set
	 * with value, false otherwise.
	 */
	public boolean isSetPUSH() {
		return (this.push != null);
	}
	
	/**
	 * Gets the value of the generateinitclear property.
	 */
	public String getGENERATEINITCLEAR() {
		if (generateinitclear == null) {
			return "FALSE";
		} else {
			return generateinitclear;
		}
	}
	
	/**
	 * Sets the value of the generateinitclear property.
	 */
	public void setGENERATEINITCLEAR(String value) {
		this.generateinitclear = value;
	}
	
	/**
	 * Checks if generateinitclear tag is set with value. Returns true if the
	 * generateinitclear is set with value, false otherwise.
	 */
	public boolean isSetGENERATEINITCLEAR() {
		return (this.generateinitclear != null);
	}
	
	/**
	 * Gets the value of the alertcontext property.
	 */
	public String getALERTCONTEXT() {
		return alertcontext;
	}
	
	/**
	 * Sets the value of the alertcontext property.
	 */
	public void setALERTCONTEXT(String value) {
		this.alertcontext = value;
	}
	
	/**
	 * Checks if alertcontext tag is set with value. Returns true if the
	 * alertcontext is set with value, false otherwise.
	 */
	public boolean isSetALERTCONTEXT() {
		return (this.alertcontext != null);
	}
	
	/**
	 * Gets the value of the clearmessage property.
	 */
	public String getCLEARMESSAGE() {
		return clearmessage;
	}
	
	/**
	 * Sets the value of the clearmessage property.
	 */
	public void setCLEARMESSAGE(String value) {
		this.clearmessage = value;
	}
	
	/**
	 * Checks if clearmessage tag is set with value. Returns true if the
	 * clearmessage is set with value, false otherwise.
	 */
	public boolean isSetCLEARMESSAGE() {
		return (this.clearmessage != null);
	}
	
	/**
	 * Gets the value of the clearmessagenlsid property.
	 */
	public String getCLEARMESSAGENLSID() {
		return clearmessagenlsid;
	}
	
	/**
	 * Sets the value of the clearmessagenlsid property.
	 */
	public void setCLEARMESSAGENLSID(String value) {
		this.clearmessagenlsid = value;
	}
	
	/**
	 * Checks if clearmessagenlsid tag is set with value. Returns true if the
	 * clearmessagenlsid is set with value, false otherwise.
	 */
	public boolean isSetCLEARMESSAGENLSID() {
		return (this.clearmessagenlsid != null);
	}
	
	/**
	 * Gets the value of the statelessalert property.
	 */
	public String getSTATELESSALERT() {
		// Absent reads as "FALSE" while the field stays null.
		if (statelessalert == null) {
			return "FALSE";
		} else {
			return statelessalert;
		}
	}
	
	/**
	 * Sets the value of the statelessalert property.
	 */
	public void setSTATELESSALERT(String value) {
		this.statelessalert = value;
	}
	
	/**
	 * Checks if statelessalert tag is set with value. Returns true if the
	 * statelessalert is set with value, false otherwise.
	 */
	public boolean isSetSTATELESSALERT() {
		return (this.statelessalert != null);
	}
}
