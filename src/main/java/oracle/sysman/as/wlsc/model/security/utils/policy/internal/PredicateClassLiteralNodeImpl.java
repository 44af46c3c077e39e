/*
 * Literal policy node for a predicate: it stores the predicate class name, a display name and
 * argument strings, and may hold a PredicateClassLiteralNodeHelper tied to a PredicateBean. A node
 * built from a helper, or given one through setHelper, copies class name, display name and
 * arguments from it; commitChanges later validates through that helper and refreshes the stored
 * arguments. Two nodes are equal when their class names match and their argument strings match
 * regardless of order.
 */
package oracle.sysman.as.wlsc.model.security.utils.policy.internal;

import java.util.Arrays;

import oracle.sysman.as.wlsc.model.cvo.security.predicates.PredicateBean;
import oracle.sysman.as.wlsc.model.exceptions.PropertyException;
import oracle.sysman.emSDK.util.logging.Logger;

/*
 * This class is used internally to represent predicate class name and its arguments.
 */
public class PredicateClassLiteralNodeImpl extends LiteralNodeImpl {
	private static final Logger LOG = Logger.getLogger(PredicateClassLiteralNodeImpl.class);

	private String className = "";
	private String displayName = "";

	private String[] argumentValues = new String[0];

	private PredicateBean _predicateBean;
	private PredicateClassLiteralNodeHelper _helper;

	public PredicateClassLiteralNodeImpl(String name)
	{
		super(name);
		className = name;
	}

    public PredicateClassLiteralNodeImpl(String className, String displayName, String[] argumentValues)
    {
        super(className);
        this.className = className;
        this.displayName = displayName;
        this.argumentValues = argumentValues;
    }

	public PredicateClassLiteralNodeImpl(PredicateClassLiteralNodeHelper helper) {
		super((helper.getPredicateBean()).getClassName());
		_init(helper);
	}

	/**
	 * Arguments come from the helper's filtered list, so blank optional arguments are not stored
	 * on the node and positions may not line up with the bean's arguments.
	 */
	private void _init(PredicateClassLiteralNodeHelper helper) {
		this._predicateBean = helper.getPredicateBean();
		this.className = this._predicateBean.getClassName();
		this.displayName = this._predicateBean.getDisplayName();

		this.argumentValues = helper.getArgumentValues();

		this._helper = helper;
	}

	public PredicateClassLiteralNodeHelper getHelper() {
		return this._helper;
	}

	public void setHelper(PredicateClassLiteralNodeHelper helper) {
	    _init(helper);
	}

	public PredicateBean getPredicateBean() {
		return _predicateBean;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String[] getArgumentValues() {
		return this.argumentValues;
	}

	public void setArgumentValues(String[] argumentValues) {
		this.argumentValues = argumentValues;
	}

	/**
	 * Validates the argument values through the helper and updates the argumentValues
	 * field; a PropertyException is thrown if a value is not valid.
	 */
	public void commitChanges() throws PropertyException
	{
		// Nodes built from plain strings have no helper, so nothing is validated and the stored
		// arguments stay as set; when validation throws, argumentValues is left unchanged.
		if(_helper != null)
		{
			_helper.validateArgumentValues();
			this.argumentValues = _helper.getArgumentValues();
		}
	}

	@Override
	public String toString()
	{
		String result = getDisplayName();
		// Each argument is added after " : ", so display name "D" with arguments ["1", "2"] gives
		// "D : 1 : 2".
		for (int i = 0; i < this.argumentValues.length; i++) {
			String argumentValue = this.argumentValues[i];
			result += " : " + argumentValue;
		}

		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		if( ! (obj instanceof PredicateClassLiteralNodeImpl)) {
			return false;
		}

		PredicateClassLiteralNodeImpl node = (PredicateClassLiteralNodeImpl)obj;

		if((this.className == null) || !this.className.equals(node.getClassName())) {
			return false;
		}

		String[] nodeArgs = node.getArgumentValues();
		if (this.argumentValues == null || nodeArgs == null) {
			return false;
		}

		if (this.argumentValues.length != nodeArgs.length) {
			return false;
		}

		// Sorted copies make the comparison ignore order, so ["a", "b"] equals ["b", "a"], while
		// neither node's own array is reordered.
		String[] argumentValuesClone = this.argumentValues.clone();
		Arrays.sort(argumentValuesClone);
		String[] nodeArgsClone = nodeArgs.clone();
		Arrays.sort(nodeArgsClone);
		for (int i = 0; i < argumentValuesClone.length; i++) {
			if (!argumentValuesClone[i].equals(nodeArgsClone[i])) {
				return false;
			}
		}

		return true;
	}
}
