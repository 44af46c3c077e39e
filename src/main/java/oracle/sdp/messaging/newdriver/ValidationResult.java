package oracle.sdp.messaging.newdriver;

import java.io.Serializable;
import java.util.ResourceBundle;

import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import oracle.as.jmx.framework.PortableMBeanFactory;

/**
 * Boolean outcome plus free-text description. It is also exposed as JMX open data through a
 * two-item CompositeType ("success", "description").
 */
public class ValidationResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private boolean mSuccess = false;
	private String  mDescription = null;

	private static final String TYPE_NAME             = "ValidationResult";
	private static final String TYPE_KEY              = "oracle.sdp.messaging.driver.ValidationResult.class";

	private static final String ITEM_NAME_SUCCESS     = "success";
	private static final String ITEM_NAME_DESCRIPTION = "description";

	public ValidationResult() {
	}

	public ValidationResult(boolean success, String description) {
		mSuccess = success;
		mDescription = description;
	}

	/**
	 * If the operation was successful. If false, an error occurred or a violation was found.
	 *
	 * @return boolean
	 */
	public boolean isSuccess() {
		return mSuccess;
	}

	/**
	 * If the operation was successful. If false, an error occurred or a violation was found.
	 *
	 * @param success
	 */
	public void setSuccess(boolean success) {
		this.mSuccess = success;
	}

	/**
	 * A text description of the validation. This will contain information about the violation if any
	 *
	 * @return String
	 */
	public String getDescription() {
		return mDescription;
	}

	/**
	 * A text description of the validation. This will contain information about the violation if any
	 *
	 * @param description
	 */
	public void setDescription(String description) {
		this.mDescription = description;
	}

	/**
	 * These three arrays are parallel and must stay index-aligned. The order also has to match the
	 * values array built in toCompositeData, or values land under the wrong item.
	 */
	private static final String[]   ITEM_NAMES             = new String[] { ITEM_NAME_SUCCESS, ITEM_NAME_DESCRIPTION };
	private static final OpenType<?>[] ITEM_TYPES          = new OpenType<?>[] { SimpleType.BOOLEAN, SimpleType.STRING };
	private static final String[]   ITEM_DESCRIPTION_KEYS  = new String[] {
		"oracle.sdp.messaging.driver.ValidationResult.success",
		"oracle.sdp.messaging.driver.ValidationResult.description"
	};

	/**
	 * Produces an OpenType implementation for this class.
	 * @return A CompositeType describing this class as open data.
	 */
	public static CompositeType toCompositeType(String typeName, String typeKey, String[] attrNames, String[] attDescrKeys, OpenType<?>[] attrTypes) {
		try {
			PortableMBeanFactory factory = new PortableMBeanFactory();
			java.util.Locale locale = factory.getLocale();
			java.util.ResourceBundle rb = java.util.ResourceBundle.getBundle("oracle.sdp.messaging.driver.resources.Messages", locale);
			// CompositeType rejects arrays of unequal length. A key missing from the bundle throws
			// MissingResourceException. Both are caught below and rethrown unchecked.
			return new CompositeType(typeName, rb.getString(typeKey), attrNames, getLocalizedItemNames(rb, attDescrKeys), attrTypes);
		} catch (javax.management.openmbean.OpenDataException e) {
			throw new RuntimeException(e);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static CompositeType toCompositeType() {
		return toCompositeType(TYPE_NAME, TYPE_KEY, ITEM_NAMES, ITEM_DESCRIPTION_KEYS, ITEM_TYPES);
	}

	/**
	 * Produces an open data value for this class.
	 *
	 * @param ctype The CompositeType of this class.
	 *
	 * @return A CompositeData instance representing this class as open data.
	 */
	public CompositeData toCompositeData(CompositeType ctype) {
		// Order must follow ITEM_NAMES: success first, then description.
		Object[] itemValues = new Object[] { mSuccess, mDescription };
		CompositeData cd = null;
		try {
			return new CompositeDataSupport(toCompositeType(), ITEM_NAMES, itemValues);
		} catch (OpenDataException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Translate the passed in open data into an instance of this class.
	 *
	 * @param cd The open data representing and instance of this class.
	 * @return An instance of this class recovered from the open data.
	 */
	public static ValidationResult from(CompositeData cd) {
		if (null == cd) {
			return null;
		}
		ValidationResult vr = new ValidationResult();
		// A missing or null success value fails when it is unboxed for setSuccess. A null
		// description is kept as null.
		vr.setSuccess((Boolean) cd.get(ITEM_NAME_SUCCESS));
		vr.setDescription((String) cd.get(ITEM_NAME_DESCRIPTION));
		return vr;
	}

	/**
	 * Returns the bundle text for each key, in the same order as the keys. An empty array gives an
	 * empty result.
	 */
	private static String[] getLocalizedItemNames(ResourceBundle rb, String[] entries) {
		String[] result = new String[entries.length];
		for (int i = 0; i < result .length; ++i) {
			result[i] = rb.getString(entries[i]);
		}

		return result;
	}

    @Override
    public int hashCode() {
    	final int prime = 31;
    	int result = 1;
    	result = prime * result + ((mDescription == null) ? 0 : mDescription.hashCode());
    	// 1231 and 1237 are the values Boolean.hashCode uses. Equal objects hash equally because
    	// equals compares the same two fields.
    	result = prime * result + (mSuccess ? 1231 : 1237);
    	return result;
    }

    @Override
    public boolean equals(Object obj) {
    	if (this == obj) {
    		return true;
    	}
    	if (obj == null) {
    		return false;
    	}
    	if (getClass() != obj.getClass()) {
    		return false;
    	}
    	ValidationResult other = (ValidationResult) obj;
    	if (mDescription == null) {
    		if (other.mDescription != null) {
    			return false;
    		}
    	} else if (!mDescription.equals(other.mDescription)) {
    		return false;
    	}
    	if (mSuccess != other.mSuccess) {
    		return false;
    	}
    	return true;
    }

	@Override
	public String toString()
	{
		return "ValidationResult [mSuccess=" + mSuccess + ", mDescription=" + mDescription + "]";
	}
}
