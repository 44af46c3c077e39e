/*
 * Wraps a PredicateBean so the UI and PredicateClassLiteralNodeImpl can exchange predicate
 * argument values as strings. A constructor either creates the bean from a class name through
 * PredicateUtils or takes an existing bean, and copies given strings onto the bean's arguments
 * only when the counts match. validateArgumentValues checks the strings the bean now holds, and
 * getArgumentValues reads them back for the node, dropping blank optional ones.
 */
package oracle.sysman.as.wlsc.model.security.utils.policy.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.sysman.as.wlsc.model.cvo.security.predicates.PredicateArgumentBean;
import oracle.sysman.as.wlsc.model.cvo.security.predicates.PredicateBean;
import oracle.sysman.as.wlsc.model.exceptions.PropertyException;
import oracle.sysman.as.wlsc.model.security.utils.PredicateUtils;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.util.GeneralUtil;

import weblogic.security.providers.authorization.IllegalPredicateArgumentException;
import weblogic.security.providers.authorization.PredicateArgument;

/**
 * Predicate class node helper, it is mainly used to exchange data between the ui and PredicateClassLiteralNode.
 */
public class PredicateClassLiteralNodeHelper {

	private static final Logger LOG = Logger
			.getLogger(PredicateClassLiteralNodeHelper.class);

	private PredicateBean _predicateBean;

	/**
	 * For new predicate node
	 */
	public PredicateClassLiteralNodeHelper(String className,
			String[] argumentValues) throws Exception {
		// Failures after the bean is created are logged, not rethrown, so the constructor returns
		// with whatever state was reached.
		try {
			_predicateBean = PredicateUtils.createPredicateBean(className);
			PredicateArgumentBean[] argumentMBeans = _predicateBean
					.getArguments();
			// Values are applied by position and only when the counts match exactly; for example,
			// two values against three arguments leave every argument as the bean was created.
			if (argumentValues != null && argumentMBeans != null
					&& argumentValues.length == argumentMBeans.length) {
				for (int i = 0; i < argumentMBeans.length; i++)
					argumentMBeans[i].setStringValue(argumentValues[i]);
			}
		} catch (Exception e) {
			LOG.warning(e.getMessage(), e);
			if (_predicateBean == null)
				throw e;
		}
	}

	/**
	 * For existing predicate node
	 */
	public PredicateClassLiteralNodeHelper(PredicateBean predicateBean) {
		this._predicateBean = predicateBean;
	}

	public PredicateClassLiteralNodeHelper(PredicateBean predicateBean,
	        String[] arguments) {
		this._predicateBean = predicateBean;
		PredicateArgumentBean[] argumentMBeans = _predicateBean.getArguments();
		// Same positional rule as the class-name constructor: on a null array or a length mismatch
		// the bean's current argument values are kept.
		if (arguments != null && argumentMBeans != null
				&& argumentMBeans.length == arguments.length) {                    
			for (int i = 0; i < argumentMBeans.length; i++)
			{
				argumentMBeans[i].setStringValue(arguments[i]);
			}
		}
	}

	public void validateArgumentValues() throws PropertyException {
		PredicateArgumentBean[] argumentMBeans = _predicateBean.getArguments();
		if (argumentMBeans == null)
			return;

		Locale locale = NLSUtil.getClientLocale();
		String value;
		// Arguments are checked in order and the first failure ends the loop; the key "argument"
		// plus the index, such as "argument2", lets the caller tie the error to one input.
		for (int i = 0; i < argumentMBeans.length; i++) {
			try {
				value = argumentMBeans[i].getStringValue();
				if (GeneralUtil.isEmpty(value)) {
					if (argumentMBeans[i].isRequired()) {
						throw new PropertyException("argument" + i,
								SecurityUtils
										.getLocalizedMessage("predicate.argument.blank"));
					}
				} else {
					PredicateArgument predArg = argumentMBeans[i]
							.getPredicateArgument();
					// Non-blank values are parsed with the client locale; a parse failure is
					// rewrapped below under the same indexed key, keeping the original exception
					// as cause.
					predArg.parseValue(value, locale);
				}
			} catch (PropertyException e)
			{
				throw e;
			} catch (IllegalPredicateArgumentException e) {
				throw new PropertyException("argument" + i, e.getMessage(), e);
			}
		}
	}

	public String[] getArgumentValues() {
		PredicateArgumentBean[] argumentMBeans = _predicateBean.getArguments();
		if (argumentMBeans == null)
			return new String[] {};

		List<String> args = new ArrayList<String>();
		for (int i = 0; i < argumentMBeans.length; i++) {
			String strVal = argumentMBeans[i].getStringValue();
			// Blank optional arguments are dropped, so the result can be shorter than the argument
			// list and later positions shift; for example, required "x", blank optional, blank
			// required gives ["x", ""].
			if (!argumentMBeans[i].isRequired() && GeneralUtil.isEmpty(strVal))
				continue;

			args.add((strVal == null) ? "" : strVal);
		}
		return args.toArray(new String[args.size()]);
	}

	public PredicateBean getPredicateBean() {
		return _predicateBean;
	}

	/**
	 * Returns the predicate type that will be displayed in tree nodes.
	 */
	public String getPredicateTypeDisplayString() {
		return _predicateBean.getDisplayName();
	}

	/**
	 * Returns text representation of the predicate argument values.
	 */
	public String getPredicateValueDisplayString() {
		PredicateArgumentBean[] argumentMBeans = _predicateBean.getArguments();
		if (argumentMBeans == null)
			return "";

		StringBuilder result = new StringBuilder();
		// Every value is followed by a comma, the last one included, so values "a" and "b" give
		// "a,b,"; a null value is appended as the text "null".
		for (int i = 0; i < argumentMBeans.length; i++) {
			result.append(argumentMBeans[i].getStringValue());
			result.append(",");
		}
		return result.toString();
	}
}
