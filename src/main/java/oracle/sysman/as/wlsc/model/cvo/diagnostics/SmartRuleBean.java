package oracle.sysman.as.wlsc.model.cvo.diagnostics;

import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.lang.reflect.Type;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class SmartRuleBean extends ConsoleValueObject {
	
	private String _methodName;
	private String _methodDesc;
	private String _methodShortDesc;
	private String _methodSignature;
	private Type[] _paramTypes;
	private ParameterDescriptor[] _paramDescs;
	private String[] _paramNames;
	
	/**
	 * Each instance of this class will hold a given smart rule's method's
	 * name, desc, short desc and signature
	 * 
	 * @param nameSpace
	 * @param md
	 */
	public SmartRuleBean(String nameSpace, MethodDescriptor md) {
	// The descriptor must carry a Boolean "smartRule" value, because unboxing it in the test below
	// needs it non-null.
	Boolean isSmartRule = (Boolean)md.getValue("smartRule");

		// When the flag is false nothing is set, and every getter returns null.
		if (isSmartRule) {
		_methodName = md.getName();
		_methodDesc = (String)md.getValue("description");
		_methodShortDesc = md.getShortDescription();
		// Parameters are never listed here: a method "check" in namespace "ns" gives "ns:check()".
		_methodSignature = nameSpace + ":" + _methodName + "()";
		// Generic types keep their type arguments, e.g. List<String> rather than the raw List.
		_paramTypes = md.getMethod().getGenericParameterTypes();
		_paramDescs = md.getParameterDescriptors();
		}
	}

	/**
	 * @return the _methodName
	 */
	public String getMethodName() {
		return _methodName;
	}

	/**
	 * @return the _methodDesc
	 */
	public String getMethodDescription() {
		return _methodDesc;
	}
	/**
	 * @return the _methodShortDesc
	 */
	public String getMethodShortDescription() {
		return _methodShortDesc;
	}

	/**
	 * @return the _methodSignature
	 */
	public String getMethodSignature() {
		return _methodSignature;
	}

	/**
	 * @return the _paramTypes
	 */
	public Type[] getParamTypes() {
		return _paramTypes;
	}

	/**
	 * @return the _paramDescs
	 */
	public ParameterDescriptor[] getParamDescs() {
		return _paramDescs;
	}
}
