package oracle.sysman.gcagent.jaxb.targetcol;

import javax.xml.bind.annotation.XmlRegistry;

/**
 *
 *         This object contains factory methods for each JAXB derived element in
 * the Java content tree.
 *
 */
@XmlRegistry
public class ObjectFactory {
	/**
	 * Constructs a new JaxbFilter and returns the newly constructed object.
	 */
	public JaxbFilter createJaxbFilter() {
		// When a JAXB context is built from this package name, JAXB finds this @XmlRegistry class
		// and binds every class returned by a create method. A new bound class in this package
		// needs a method here, unless it is reachable from a class already listed.
		return new JaxbFilter();
	}
	
	/**
	 * Constructs a new JaxbDuration and returns the newly constructed object.
	 */
	public JaxbDuration createJaxbDuration() {
		return new JaxbDuration();
	}
	
	/**
	 * Constructs a new JaxbValidIf and returns the newly constructed object.
	 */
	public JaxbValidIf createJaxbValidIf() {
		return new JaxbValidIf();
	}
	
	/**
	 * Constructs a new JaxbSkipSchedule and returns the newly constructed
	 * object.
	 */
	public JaxbSkipSchedule createJaxbSkipSchedule() {
		return new JaxbSkipSchedule();
	}
	
	/**
	 * Constructs a new JaxbMetricColl and returns the newly constructed
	 * object.
	 */
	public JaxbMetricColl createJaxbMetricColl() {
		return new JaxbMetricColl();
	}
	
	/**
	 * Constructs a new JaxbCollectionTrigger and returns the newly constructed
	 * object.
	 */
	public JaxbCollectionTrigger createJaxbCollectionTrigger() {
		return new JaxbCollectionTrigger();
	}
	
	/**
	 * Constructs a new JaxbFixitJob and returns the newly constructed object.
	 */
	public JaxbFixitJob createJaxbFixitJob() {
		return new JaxbFixitJob();
	}
	
	/**
	 * Constructs a new JaxbItemProperty and returns the newly constructed
	 * object.
	 */
	public JaxbItemProperty createJaxbItemProperty() {
		// Returned with every field null. Defaults such as "NA" for ENCRYPTED appear only through
		// the getters.
		return new JaxbItemProperty();
	}
	
	/**
	 * Constructs a new JaxbCondition and returns the newly constructed object.
	 */
	public JaxbCondition createJaxbCondition() {
		// Returned with every field null. "GT", "1" and "FALSE" come only from the getters, and
		// the KeyColumn and UploadTrigger lists are created on first get.
		return new JaxbCondition();
	}
	
	/**
	 * Constructs a new JaxbCollectionItem and returns the newly constructed
	 * object.
	 */
	public JaxbCollectionItem createJaxbCollectionItem() {
		return new JaxbCollectionItem();
	}
	
	/**
	 * Constructs a new JaxbSchedule and returns the newly constructed object.
	 */
	public JaxbSchedule createJaxbSchedule() {
		return new JaxbSchedule();
	}
	
	/**
	 * Constructs a new JaxbWeekSchedule and returns the newly constructed
	 * object.
	 */
	public JaxbWeekSchedule createJaxbWeekSchedule() {
		return new JaxbWeekSchedule();
	}
	
	/**
	 * Constructs a new JaxbKeyColumn and returns the newly constructed object.
	 */
	public JaxbKeyColumn createJaxbKeyColumn() {
		return new JaxbKeyColumn();
	}
	
	/**
	 * Constructs a new JaxbTargetCollectionExt and returns the newly
	 * constructed object.
	 */
	public JaxbTargetCollectionExt createJaxbTargetCollectionExt() {
		return new JaxbTargetCollectionExt();
	}
	
	/**
	 * Constructs a new JaxbIntervalSchedule and returns the newly constructed
	 * object.
	 */
	public JaxbIntervalSchedule createJaxbIntervalSchedule() {
		return new JaxbIntervalSchedule();
	}
	
	/**
	 * Constructs a new JaxbCollectionLevel and returns the newly constructed
	 * object.
	 */
	public JaxbCollectionLevel createJaxbCollectionLevel() {
		return new JaxbCollectionLevel();
	}
	
	/**
	 * Constructs a new JaxbProperty and returns the newly constructed object.
	 */
	public JaxbProperty createJaxbProperty() {
		return new JaxbProperty();
	}
	
	/**
	 * Constructs a new JaxbCategoryProp and returns the newly constructed
	 * object.
	 */
	public JaxbCategoryProp createJaxbCategoryProp() {
		return new JaxbCategoryProp();
	}
	
	/**
	 * Constructs a new JaxbTargetCollection and returns the newly constructed
	 * object.
	 */
	public JaxbTargetCollection createJaxbTargetCollection() {
		return new JaxbTargetCollection();
	}
	
	/**
	 * Constructs a new JaxbMonthSchedule and returns the newly constructed
	 * object.
	 */
	public JaxbMonthSchedule createJaxbMonthSchedule() {
		return new JaxbMonthSchedule();
	}
	
	/**
	 * Constructs a new JaxbLimitRows and returns the newly constructed object.
	 */
	public JaxbLimitRows createJaxbLimitRows() {
		return new JaxbLimitRows();
	}
	
	/**
	 * Constructs a new JaxbSupplementalData and returns the newly constructed
	 * object.
	 */
	public JaxbSupplementalData createJaxbSupplementalData() {
		return new JaxbSupplementalData();
	}
	
	/**
	 * Constructs a new JaxbUploadTrigger and returns the newly constructed
	 * object.
	 */
	public JaxbUploadTrigger createJaxbUploadTrigger() {
		return new JaxbUploadTrigger();
	}
}
