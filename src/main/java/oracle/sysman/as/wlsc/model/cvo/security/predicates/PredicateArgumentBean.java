/*
 * Holds one predicate argument for editing: its display metadata, required flag and default, the
 * value as first loaded and as currently entered, and the backend PredicateArgument it maps to.
 * setDefaultValue seeds both value fields when none is set, isValueChanged compares them, and
 * getHints derives help text from the description only while no value is entered.
 */
package oracle.sysman.as.wlsc.model.cvo.security.predicates;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.emas.sdk.util.GeneralUtil;

import weblogic.security.providers.authorization.PredicateArgument;

public class PredicateArgumentBean extends ConsoleValueObject
{
	private String  displayName = "";
	private String  type = "";
	private String  description = "";
	private String  defaultValue = "";
	private boolean required = false;

	private String _stringValue;
	private String _existingValue;

	/**
	 * Has package access, so classes in this package can read it directly as well as through the
	 * accessor.
	 */
	PredicateArgument    _predicateArgument;    // backend object


	public void setDisplayName(String displayName)
	{
		this.displayName = displayName;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public String getType()
	{
		return type;
	}

	@Override
	public void setDescription(String description)
	{
		this.description = description;
	}

	@Override
	public String getDescription()
	{
		return description;
	}

	/**
	 * Example: with no value and description "Pick a day. E.g.: Monday" it returns "E.g.: Monday";
	 * without "E.g.:", "Pick a day. Any" gives "Pick a day."; with no dot it returns the whole
	 * text; a null description comes back as null.
	 */
	public String getHints()
	{
		// Hints are needed only when no value has been configured yet.
		if (!GeneralUtil.isEmpty(getStringValue())) {
			return "";
        }

		if (description != null) {
			int idx1 = description.indexOf("E.g.:");
			if (idx1 != -1) {
				return description.substring(idx1);
            }
			
			int idx2 = description.indexOf(".");
			if (idx2 != -1) {
				return description.substring(0, idx2+1);  // return including the dot
            }
			
			return description;
		}
		
		return description;
	}

	public void setDefaultValue(String defaultValue)
	{
		this.defaultValue = defaultValue;
		
		// Seeds only when no value exists yet, so both fields match and isValueChanged reports no
		// change; a later setStringValue alters only the current value, not the existing one.
		if(GeneralUtil.isEmpty(_stringValue)) {
			setStringValue(defaultValue);
			setExistingValue(defaultValue);
		}
	}

	public String getDefaultValue()
	{
		return defaultValue;
	}

	public void setStringValue(String _stringValue)
	{
		this._stringValue = _stringValue;
	}

	public String getStringValue()
	{
		return _stringValue;
	}

	public void setExistingValue(String existingValue)
	{
		_existingValue = existingValue;
	}

	public String getExistingValue()
	{
		return _existingValue;
	}

	public boolean isValueChanged()
	{
		return GeneralUtil.valueChangedIgnorNull(_existingValue, _stringValue);
	}

	public void setRequired(boolean required)
	{
		this.required = required;
	}

	public boolean isRequired()
	{
		return required;
	}

	public void setPredicateArgument(PredicateArgument _predicateArgument)
	{
		this._predicateArgument = _predicateArgument;
	}

	public PredicateArgument getPredicateArgument()
	{
		return _predicateArgument;
	}
}
