package oracle.sysman.as.wlsc.model.utils;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.Descriptor;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.modelmbean.ModelMBeanInfo;

import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.util.GeneralUtil;

/**
 * This is a class to simulate to the weblogic JMX API
 *
 */

public class WLSMBeanWrapper {
	private final static Logger LOG = Logger.getLogger(JMXMBeanUtils.class);
	private MBeanServerConnection _conn;
	private ObjectName _mbeanName;
	/**
	 * Lazily built, case-insensitive index of this MBean's attribute metadata, keyed by the
	 * upper-cased name. It is filled once and then reused, so attributes registered later are not
	 * seen.
	 */
	private Map<String, MBeanAttributeInfo> _attrbuteInfoMap;

	// when true, the first character of an attribute name is upper-cased before it is used
	private boolean _formatAttributeName = true;

		
	/**
	 * Create a mbean wrapper.
	 * 
	 * @param conn
	 * @param mbeanName
	 */
	public WLSMBeanWrapper(MBeanServerConnection conn, ObjectName mbeanName) {
		_conn = conn;
		_mbeanName = mbeanName;
		
	}

	/**
	 * Return the mbean name
	 * @return
	 */
	public ObjectName getObjectName() {
		return _mbeanName;
	}

	/**
	 * Look for the MBeanAttributeInfo in MbeanInfo and set in attribute map
	 * @param attribute name
	 * @return
	 */
	private MBeanAttributeInfo _getMBeanAttributeInfo(String attribute) {
		if (attribute == null) {
			return null;
		}
		// The index is built only on the first successful lookup. If getMBeanInfo fails here, the
		// index is left unbuilt and the next lookup tries again.
		if (_attrbuteInfoMap == null) {
			_attrbuteInfoMap = new HashMap<String, MBeanAttributeInfo>();
			try {
				MBeanInfo info = _conn.getMBeanInfo(_mbeanName);
				if (info != null) {
					MBeanAttributeInfo[] attributeInfos = info.getAttributes();
					if (attributeInfos != null) {
						for (int i = 0; i < attributeInfos.length; i++) {
							String attributeName = attributeInfos[i].getName();
							if (attributeName != null) {
								// Locale.ENGLISH keeps the key independent of the default locale.
								// Under a Turkish locale, "i" would otherwise upper-case to a
								// dotted capital and miss the key built from the lookup name.
								_attrbuteInfoMap.put(attributeName.toUpperCase(Locale.ENGLISH),
										attributeInfos[i]);
							}
						}
					}
				}
			} catch (Exception e) {
				LOG.warning("Exception occurs while retrieving the MBeanAttributeInfo for "
						+ attribute, e);
				_attrbuteInfoMap = null;
				return null;
			}
		}
		// The lookup ignores case, so "targets", "Targets" and "TARGETS" all find the same info.
		return _attrbuteInfoMap.get(attribute.toUpperCase(Locale.ENGLISH));
	}

	public Map<String, MBeanAttributeInfo> getMBeanAttributeInfos() {
		Map<String, MBeanAttributeInfo> attrInfoMap = null;
		if (attrInfoMap == null) {
			attrInfoMap = new HashMap<String, MBeanAttributeInfo>();
			try {
				MBeanInfo info = _conn.getMBeanInfo(_mbeanName);
				if (info != null) {
					MBeanAttributeInfo[] attributeInfos = info.getAttributes();
					if (attributeInfos != null) {
						for (int i = 0; i < attributeInfos.length; i++) {
							attrInfoMap.put(attributeInfos[i].getName(),
									attributeInfos[i]);
						}
					}
				}
			} catch (Exception e) {
				LOG
						.warning("Exception occurs while retrieving the MBeanAttributeInfo for "
								+ _mbeanName, e);
			}
		}

		return attrInfoMap;
	}

	/**
	 * Indicate the readability of the named attribute
	 * 
	 * @param attrName
	 * @return readability
	 */
	public boolean isAttributeReadable(String attrName) {
		MBeanAttributeInfo attributeInfo = _getMBeanAttributeInfo(attrName);
		return attributeInfo == null ? false : attributeInfo.isReadable();
	}

	/**
	 * Indicate the writability of the named attribute
	 * 
	 * @param attrName
	 * @return writability
	 */
	public boolean isAttributeWritable(String attrName) {
		MBeanAttributeInfo attributeInfo = _getMBeanAttributeInfo(attrName);
		return attributeInfo == null ? false : attributeInfo.isWritable();
	}

	/**
	 * Indicate the availability of the named operation
	 * 
	 * @param operName
	 * @param signature
	 * @return
	 */
	public boolean isOperationAvailable(String operName, String[] signature) {
		if (operName == null) {
			return false;
		}
		MBeanInfo info = null;
		try {
			// Any failure while fetching MBeanInfo is logged and reported as "not available"
			// rather than thrown.
			info = getMBeanInfo();
		} catch (Exception e) {
			LOG.warning("Exception occurs while retrieving the MBeanInfo for "
					+ _mbeanName, e);
		}
		if (info == null) {
			return false;
		}
		MBeanOperationInfo[] operInfo = info.getOperations();
		if (operInfo != null) {
			for (int i = 0; i < operInfo.length; i++) {
				String name = operInfo[i].getName();
				if (operName.equals(name)) {
					MBeanParameterInfo[] parameterInfos = operInfo[i]
							.getSignature();
					// A declared operation matches when both signatures are empty. Otherwise the
					// lengths must be equal, and each declared parameter type must equal the
					// given signature type at the same position.
					if (GeneralUtil.isEmpty(signature)
							&& GeneralUtil.isEmpty(parameterInfos)) {
						return true;
					} else if (!GeneralUtil.isEmpty(signature)
							&& GeneralUtil.isEmpty(parameterInfos)) {
						continue;
					} else if (GeneralUtil.isEmpty(signature)
							|| GeneralUtil.isEmpty(parameterInfos)) {
						continue;
					} else if (signature.length != parameterInfos.length) {
						continue;
					} else {
						boolean parameterMatch = true;
						for (int j = 0; j < parameterInfos.length; j++) {
							String pType = parameterInfos[j].getType();
							if (pType == null ? signature[j] != null
									: !pType.equals(signature[j])) {
								parameterMatch = false;
								break;
							}
						}
						if (parameterMatch) {
							return true;
						}
					}
				}
			}
		}

		return false;
	}

	/**
	 * Indicate the availability of the named attribute
	 * 
	 * @param attrName
	 * @return
	 */
	public boolean isAttributeAvailable(String attrName) {
		MBeanAttributeInfo attributeInfo = _getMBeanAttributeInfo(attrName);
		return attributeInfo != null;
	}

	/**
	 * Returns the attribute of a managed object
	 * 
	 * @param attribute
	 * @return the attribute object
	 * @throws MBeanException
	 * @throws AttributeNotFoundException
	 * @throws InstanceNotFoundException
	 * @throws ReflectionException
	 * @throws IOException
	 */
	private Object _getAttribute(String attribute) throws MBeanException,
			AttributeNotFoundException, InstanceNotFoundException,
			ReflectionException, IOException {
		// TODO: should we go through the attribute info to find the real attribute name??
		/**
		 * capitalize the attribute name unless formatting is turned off
		 */
		String attrName = _formatAttributeName ? getFormattedAttributeName(attribute) : attribute;
		// The first try uses the first-letter-capitalized name, for example "targets" becomes
		// "Targets". Any failure falls back to the exact name as declared in the MBeanInfo,
		// matched regardless of case. If there is no such name, the original exception is
		// rethrown, and the precise rethrow lets it pass the declared throws clause.
		try {
			return _conn.getAttribute(_mbeanName, attrName);
		} catch (Exception e) {
			MBeanAttributeInfo attributeInfo = _getMBeanAttributeInfo(attrName);
			if (attributeInfo != null) {
				return _conn.getAttribute(_mbeanName, attributeInfo.getName());
			} else {
				throw e;
			}
		}
	}

	/**
	 * Sets the attribute for a mbean
	 * 
	 * @param attrName
	 * @param value
	 * @throws InstanceNotFoundException
	 * @throws AttributeNotFoundException
	 * @throws InvalidAttributeValueException
	 * @throws MBeanException
	 * @throws ReflectionException
	 * @throws IOException
	 */
	public void _setAttribute(String attrName, Object value)
			throws InstanceNotFoundException, AttributeNotFoundException,
			InvalidAttributeValueException, MBeanException,
			ReflectionException, IOException {
		// The value is unwrapped once, before the try, so the first attempt and the fallback both
		// send ObjectNames rather than wrappers.
		Object aValue = _unwrappingMBeanName(value);
		try {
			/**
			 * capitalize the attribute name unless formatting is turned off
			 */
			String aName = _formatAttributeName ? getFormattedAttributeName(attrName) : attrName;
			Attribute attribute = new Attribute(aName, aValue);
			_conn.setAttribute(_mbeanName, attribute);
		} catch (Exception e) {
			// The fallback looks up the caller's unformatted name, which is fine because the
			// lookup ignores case.
			MBeanAttributeInfo attributeInfo = _getMBeanAttributeInfo(attrName);
			if (attributeInfo != null) {
				Attribute attribute = new Attribute(attributeInfo.getName(),
						aValue);
				_conn.setAttribute(_mbeanName, attribute);
			} else {
				throw e;
			}
		}
	}

	/**
	 * Get the MBeanInfo
	 * @throws IOException
	 * @throws ReflectionException
	 * @throws IntrospectionException
	 * @throws InstanceNotFoundException
	 */
	public MBeanInfo getMBeanInfo() throws InstanceNotFoundException,
			IntrospectionException, ReflectionException, IOException {
		return _conn.getMBeanInfo(_mbeanName);
	}

	/**
	 * Get the attribute
	 * @param attribute
	 * @throws IOException
	 * @throws ReflectionException
	 * @throws InstanceNotFoundException
	 * @throws AttributeNotFoundException
	 * @throws MBeanException
	 */
	public Object getAttribute(String attribute) throws MBeanException,
			AttributeNotFoundException, InstanceNotFoundException,
			ReflectionException, IOException {
		// A null attribute value stays null, while ObjectName values come back as wrappers.
		Object reVal = _getAttribute(attribute);
		if (reVal == null) {
			return null;
		} else {
			return _wrappingMBeanName(reVal);
		}
	}

	/**
	 * get the attribute of String format
	 * 
	 * @param attribute
	 * @return the string format of the attribute
	 * @throws MBeanException
	 * @throws AttributeNotFoundException
	 * @throws InstanceNotFoundException
	 * @throws ReflectionException
	 * @throws IOException
	 */
	public String getAttributeString(String attribute) throws MBeanException,
			AttributeNotFoundException, InstanceNotFoundException,
			ReflectionException, IOException {
		// Unlike getAttribute, the raw value is returned unwrapped. A non-String value throws
		// ClassCastException.
		return (String) _getAttribute(attribute);
	}

	/**
	 * get the attribute of String array format
	 * 
	 * @param attribute
	 * @return the string array format of the attribute
	 * @throws MBeanException
	 * @throws AttributeNotFoundException
	 * @throws InstanceNotFoundException
	 * @throws ReflectionException
	 * @throws IOException
	 */
	public String[] getAttributeStringArray(String attribute)
			throws MBeanException, AttributeNotFoundException,
			InstanceNotFoundException, ReflectionException, IOException {
		return (String[]) _getAttribute(attribute);
	}

	/**
	 * get the attribute of Integer type
	 * 
	 * @param attribute
	 * @return the integer type of the attribute
	 * @throws MBeanException
	 * @throws AttributeNotFoundException
	 * @throws InstanceNotFoundException
	 * @throws ReflectionException
	 * @throws IOException
	 */
	public int getAttributeInt(String attribute) throws MBeanException,
			AttributeNotFoundException, InstanceNotFoundException,
			ReflectionException, IOException {
		// Unboxing a null attribute value throws NullPointerException, and a non-Integer value
		// throws ClassCastException. The same holds for getAttributeLong.
		return (Integer) _getAttribute(attribute);
	}

	/**
	 * get the attribute of Long type
	 * 
	 * @param attribute
	 * @return the long type of the attribute
	 * @throws MBeanException
	 * @throws AttributeNotFoundException
	 * @throws InstanceNotFoundException
	 * @throws ReflectionException
	 * @throws IOException
	 */
	public long getAttributeLong(String attribute) throws MBeanException,
			AttributeNotFoundException, InstanceNotFoundException,
			ReflectionException, IOException {
		return (Long) _getAttribute(attribute);
	}

	/**
	 * get the attribute of Boolean type
	 * 
	 * @param attribute
	 * @return the boolean type of the attribute
	 * @throws MBeanException
	 * @throws AttributeNotFoundException
	 * @throws InstanceNotFoundException
	 * @throws ReflectionException
	 * @throws IOException
	 */
	public boolean getAttributeBoolean(String attribute) throws MBeanException,
			AttributeNotFoundException, InstanceNotFoundException,
			ReflectionException, IOException {
		Boolean result = (Boolean) _getAttribute(attribute);
		// A null value reads as false instead of failing on unboxing.
		return result != null ? result.booleanValue() : false;
	}

	/**
	 * get the attribute of WLSMBeanWrapper type
	 * 
	 * @param attribute
	 * @return the attribute as a WLSMBeanWrapper
	 * @throws MBeanException
	 * @throws AttributeNotFoundException
	 * @throws InstanceNotFoundException
	 * @throws ReflectionException
	 * @throws IOException
	 */
	public WLSMBeanWrapper getAttributeMBean(String attribute)
			throws MBeanException, AttributeNotFoundException,
			InstanceNotFoundException, ReflectionException,
			IOException {
		Object reVal = _getAttribute(attribute);
		// A null value returns null. A value that is not an ObjectName passes through unwrapped
		// and fails this cast.
		return (WLSMBeanWrapper) _wrappingMBeanName(reVal);
	}

	/**
	 * get the attribute of WLSMBeanWrapper[] type
	 * 
	 * @param attribute
	 * @return the attribute as a WLSMBeanWrapper array
	 * @throws MBeanException
	 * @throws AttributeNotFoundException
	 * @throws InstanceNotFoundException
	 * @throws ReflectionException
	 * @throws IOException
	 */
	public WLSMBeanWrapper[] getAttributeMBeanArray(String attribute)
			throws MBeanException, AttributeNotFoundException,
			InstanceNotFoundException, ReflectionException,
			IOException {
		Object reVal = _getAttribute(attribute);
		return (WLSMBeanWrapper[]) _wrappingMBeanName(reVal);
	}

	/**
	 * Gets the attributes of this mbean
	 * 
	 * @param attributes
	 * @return the AttributeList type of requestd attributes
	 * @throws MBeanException
	 * @throws AttributeNotFoundException
	 * @throws InstanceNotFoundException
	 * @throws ReflectionException
	 * @throws IOException
	 */
	public AttributeList getAttributes(String[] attributes)
			throws MBeanException, AttributeNotFoundException,
			InstanceNotFoundException, ReflectionException, IOException {
		AttributeList result = new AttributeList();
		// The names are passed exactly as given, with no capitalization and no metadata fallback.
		// JMX leaves out of the returned list any attribute it could not read, so the result can
		// be shorter than the request.
		AttributeList list = _conn.getAttributes(_mbeanName, attributes);
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				Attribute attr = (Attribute) list.get(i);
				String name = attr.getName();
				Object value = _wrappingMBeanName(attr.getValue());
				Attribute newAttr = new Attribute(name, value);
				result.add(newAttr);
			}
		}
		return result;
	}

	/**
	 * Sets the attribute of this mbean
	 * 
	 * @param attrName
	 * @param value
	 * @throws InstanceNotFoundException
	 * @throws AttributeNotFoundException
	 * @throws InvalidAttributeValueException
	 * @throws MBeanException
	 * @throws ReflectionException
	 * @throws IOException
	 */
	public void setAttribute(String attrName, Object value)
			throws InstanceNotFoundException, AttributeNotFoundException,
			InvalidAttributeValueException, MBeanException,
			ReflectionException, IOException {
		_setAttribute(attrName, value);
	}

	/**
	 * Sets the attribute of this mbean
	 * 
	 * @param attrName
	 * @param value
	 * @throws InstanceNotFoundException
	 * @throws AttributeNotFoundException
	 * @throws InvalidAttributeValueException
	 * @throws MBeanException
	 * @throws ReflectionException
	 * @throws IOException
	 */
	public void setAttribute(String attrName, int value)
			throws InstanceNotFoundException, AttributeNotFoundException,
			InvalidAttributeValueException, MBeanException,
			ReflectionException, IOException {
		// setAttribute(name, null) always resolves to the Object overload, because null cannot be
		// an int or a boolean.
		setAttribute(attrName, new Integer(value));
	}

	/**
	 * Sets the attribute of this mbean
	 * 
	 * @param attrName
	 * @param value
	 * @throws InstanceNotFoundException
	 * @throws AttributeNotFoundException
	 * @throws InvalidAttributeValueException
	 * @throws MBeanException
	 * @throws ReflectionException
	 * @throws IOException
	 */
	public void setAttribute(String attrName, boolean value)
			throws InstanceNotFoundException, AttributeNotFoundException,
			InvalidAttributeValueException, MBeanException,
			ReflectionException, IOException {
		setAttribute(attrName, Boolean.valueOf(value));
	}

	/**
	 * Invokes the operation, that doesn't have parameters
	 * 
	 * @param operName
	 * @return
	 * @throws MBeanException
	 * @throws AttributeNotFoundException
	 * @throws InstanceNotFoundException
	 * @throws ReflectionException
	 * @throws IOException
	 */
	public Object invokeOperation(String operName) throws MBeanException,
			AttributeNotFoundException, InstanceNotFoundException,
			ReflectionException, IOException {
		Object reVal = _conn.invoke(_mbeanName, operName, new Object[0],
				new String[0]);
		if (reVal == null) {
			return null;
		} else {
			return _wrappingMBeanName(reVal);
		}
	}

	/**
	 * Invokes the operation, that doesn't have parameters
	 * 
	 * @param operName
	 * @return
	 * @throws MBeanException
	 * @throws AttributeNotFoundException
	 * @throws InstanceNotFoundException
	 * @throws ReflectionException
	 * @throws IOException
	 */
	public WLSMBeanWrapper invokeOperationMBean(String operName)
			throws MBeanException, AttributeNotFoundException,
			InstanceNotFoundException, ReflectionException, IOException {
		Object reVal = _conn.invoke(_mbeanName, operName, new Object[0], new String[0]);
		return (WLSMBeanWrapper) _wrappingMBeanName(reVal);
	}

	/**
	 * Invokes the operation, that doesn't have parameters
	 * 
	 * @param operName
	 * @return
	 * @throws MBeanException
	 * @throws AttributeNotFoundException
	 * @throws InstanceNotFoundException
	 * @throws ReflectionException
	 * @throws IOException
	 */
	public WLSMBeanWrapper[] invokeOperationMBeanArray(String operName)
			throws MBeanException, AttributeNotFoundException,
			InstanceNotFoundException, ReflectionException, IOException {
		Object reVal = _conn.invoke(_mbeanName, operName, new Object[0], new String[0]);
		return (WLSMBeanWrapper[]) _wrappingMBeanName(reVal);
	}

	/**
	 * Invokes the operation with parameters
	 * @param operName
	 * @param params
	 * @return
	 * @throws MBeanException
	 * @throws AttributeNotFoundException
	 * @throws InstanceNotFoundException
	 * @throws ReflectionException
	 * @throws IOException
	 */
	public Object invokeOperation(String operName, Object... params)
			throws MBeanException, AttributeNotFoundException,
			InstanceNotFoundException, ReflectionException, IOException {
		/**
		 * caculate the signature
		 */
		if (params == null) {
			return invokeOperation(operName);
		}
		// The signature is taken from each argument's runtime class before unwrapping, so a boxed
		// int is declared as java.lang.Integer, not int. A null argument is always declared as
		// java.lang.String. The caller's params array is modified in place.
		String[] signature = new String[params.length];
		for (int i = 0; i < params.length; i++) {
			if (params[i] == null) {
				//iffy, we can't determine the exact type
				signature[i] = String.class.getName();
			}
			//convert it to object name
			else if (params[i] instanceof WLSMBeanWrapper) {
				// A wrapper is sent as its ObjectName, so the declared type must be ObjectName and
				// not the wrapper class.
				signature[i] = ObjectName.class.getName();
			} else {
				signature[i] = params[i].getClass().getName();
			}
			
			//convert parameters if needed
			params[i] = _unwrappingMBeanName(params[i]);

		}
		Object reVal = _conn.invoke(_mbeanName, operName, params, signature);
		return _wrappingMBeanName(reVal);
	}
	
	/**
	 * Invokes the operation with parameters return in WLSMBeanWrapper
	 * @param operName
	 * @param params
	 * @return
	 * @throws MBeanException
	 * @throws AttributeNotFoundException
	 * @throws InstanceNotFoundException
	 * @throws ReflectionException
	 * @throws IOException
	 */
	public WLSMBeanWrapper invokeOperationMBean(String operName,
			Object... params) throws MBeanException,
			AttributeNotFoundException, InstanceNotFoundException,
			ReflectionException, IOException {
		// calculate the right signature
		Object reVal = invokeOperation(operName, params);		
		return (WLSMBeanWrapper) _wrappingMBeanName(reVal);
	}
	
	/**
	 * Invokes the operation with parameters return in WLSMBeanWrapper[]
	 * @param operName
	 * @param params
	 * @return
	 * @throws MBeanException
	 * @throws AttributeNotFoundException
	 * @throws InstanceNotFoundException
	 * @throws ReflectionException
	 * @throws IOException
	 */
	public WLSMBeanWrapper[] invokeOperationMBeanArray(String operName,
			Object... params) throws MBeanException,
			AttributeNotFoundException, InstanceNotFoundException,
			ReflectionException, IOException {
		//caculate the right signature
		Object reVal = invokeOperation(operName, params);
		return (WLSMBeanWrapper[]) _wrappingMBeanName(reVal);
	}

	/**
	 * Invokes the operation with parameters
	 * @param operName
	 * @param signature
	 * @param params
	 * @return
	 * @throws MBeanException
	 * @throws AttributeNotFoundException
	 * @throws InstanceNotFoundException
	 * @throws ReflectionException
	 * @throws IOException
	 */
	public Object invokeOperation(String operName, String[] signature,
			Object... params) throws MBeanException,
			AttributeNotFoundException, InstanceNotFoundException,
			ReflectionException, IOException {
		if ((params == null) && (signature == null)) {
			return invokeOperation(operName);
		}
		//convert parameters if needed
		for (int i = 0; i < params.length; i++) {
			params[i] = _unwrappingMBeanName(params[i]);
		}
		Object reVal = _conn.invoke(_mbeanName, operName, params, signature);
		return _wrappingMBeanName(reVal);
	}
	
	public WLSMBeanWrapper invokeOperationMBean(String operName,
			String[] signature, Object... params) throws MBeanException,
			AttributeNotFoundException, InstanceNotFoundException,
			ReflectionException, IOException {
		Object reVal = invokeOperation(operName, signature, params);		
		return (WLSMBeanWrapper) _wrappingMBeanName(reVal);
	}
	
	public WLSMBeanWrapper[] invokeOperationMBeanArray(ObjectName name,
			String operName, String[] signature, Object... params)
			throws MBeanException, AttributeNotFoundException,
			InstanceNotFoundException, ReflectionException, IOException {
		Object reVal = new WLSMBeanWrapper(_conn, name).invokeOperation(operName, signature, params);
		return (WLSMBeanWrapper[]) _wrappingMBeanName(reVal);
	}

	/**
	 * wrap an ObjectName or ObjectName array into WLSMBeanWrapper(s)
	 * @param reVal
	 * @return
	 */
	private Object _wrappingMBeanName(Object reVal) {
		if (reVal == null)
			return null;
		// Only an ObjectName, or an array whose component type is ObjectName, is wrapped. Every
		// other value, including Object[] holding ObjectNames, is returned as is. The new wrappers
		// share this wrapper's connection.
		if (reVal instanceof ObjectName) {
			return new WLSMBeanWrapper(_conn, (ObjectName) reVal);
		} else if ((reVal != null)
				&& (reVal.getClass().isArray())
				&& (ObjectName.class.isAssignableFrom(reVal.getClass()
						.getComponentType()))) {
			int length = Array.getLength(reVal);
			// The new array has the same length as the returned one and keeps element order.
			Object reArray = Array.newInstance(WLSMBeanWrapper.class, length);
			for (int i = 0; i < length; i++) {
				Array.set(reArray, i, new WLSMBeanWrapper(_conn,
						(ObjectName) Array.get(reVal, i)));
			}
			return reArray;
		} else {
			return reVal;
		}
	}

	/**
	 * unwrap a WLSMBeanWrapper or WLSMBeanWrapper array into ObjectName(s)
	 * 
	 * @param value
	 * @return
	 */
	private Object _unwrappingMBeanName(Object value) {
		if (value == null)
			return null;

		//single wrapper
		if (value instanceof WLSMBeanWrapper) {
			return ((WLSMBeanWrapper) value).getObjectName();
		}
		//wrapper array
		else if ((value.getClass().isArray())
				&& (WLSMBeanWrapper.class.isAssignableFrom(value.getClass()
						.getComponentType()))) {
			int length = Array.getLength(value);
			Object reArray = Array.newInstance(ObjectName.class, length);
			for (int i = 0; i < length; i++) {
				Array.set(reArray, i, ((WLSMBeanWrapper) Array.get(value, i))
						.getObjectName());
			}
			return reArray;
		} else {
			return value;
		}
	}
	
	/**
	 * Get the Name for this MBean by looking at the key properties
	 * @return
	 */
	public String getName() {
		// ObjectName key properties are case-sensitive, so both spellings are tried. "Name" wins
		// when both are present.
		String name = _mbeanName.getKeyProperty("Name");
		if (name == null) {
			name = _mbeanName.getKeyProperty("name");
		}
		return name;

	}

	/**
	 * Get the Type for this MBean by looking at the key properties
	 * @return
	 */
	public String getType() {
		String type = _mbeanName.getKeyProperty("Type");
		if (type == null) {
			type = _mbeanName.getKeyProperty("type");
		}
		return type;
	}

	/**
	 * get the targets for the mbean
	 * 
	 * @return
	 */

	public WLSMBeanWrapper[] getTargets() {
		try {
			// Any failure, such as a missing attribute or a lost connection, yields an empty
			// array. An attribute whose value is null still returns null.
			return getAttributeMBeanArray("Targets");
		} catch (Exception e) {
			if (LOG.isFineEnabled()) {
				LOG.fine("Exception occurs while getting the targets attribute for mbean"
						+ _mbeanName, e);
			}
			return new WLSMBeanWrapper[0];
		}
	}

	/**
	 * Returns true if this mbean is a server mbean
	 * 
	 * @return true for server mbean, false otherwise
	 */
	public boolean isServerMBean() {
        String type = getType();
        // The comparison is exact and case-sensitive against the key property found by getType.
        return ((type != null) && (type.equals("Server")));
	}
	
	/**
	 * Returns true if this mbean is a cluster mbean
	 * 
	 * @return true for cluster mbean, false otherwise
	 */
	public boolean isClusterMBean() {
        String type = getType();
        return ((type != null) && (type.equals("Cluster")));
	}
	
	
	public boolean isTypeOf(String mbeanType) {
		String type = getType();
		return ((type != null) && (type.equals(mbeanType)));
	}
	
	/**
	 * fomatted attribute to make the first character Upper case.
	 * 
	 * @param propertyName
	 * @return
	 */
	public static String getFormattedAttributeName(String propertyName) {
		// Only the first character changes, for example "maxThreads" becomes "MaxThreads". A null
		// or empty name is returned as given.
		if ((propertyName == null) || (propertyName.length() == 0)) {
			return propertyName;
		}

		return propertyName.substring(0, 1).toUpperCase(Locale.ENGLISH)
				+ propertyName.substring(1);

	}

	/**
	 * check if this mbean is instace of of a particular type
	 * @param className
	 * @return
	 * @throws InstanceNotFoundException
	 * @throws IOException
	 */
	public boolean isInstanceOf(String className) throws InstanceNotFoundException, IOException {
		// The standard check runs first. The descriptor lookup below only runs when it says no.
		boolean result = _conn.isInstanceOf(_mbeanName, className);
		if (result) {
			return result;
		}
		
		//This can be a type added by dynamic mbean implementations
		try {
			// This only succeeds for model MBeans. Any other MBeanInfo fails the cast, which is
			// logged as a warning and returns false.
			ModelMBeanInfo info = (ModelMBeanInfo) getMBeanInfo();
			Descriptor descriptor = info.getDescriptor("", "mbean");
			if (descriptor != null) {
				String[] names = descriptor.getFieldNames();
				for (int i=0;i<names.length;i++) {
					if (names[i].equals("interfaceclassname")) {
						String interfaceName = (String) descriptor.getFieldValue(names[i]);
						ObjectName typeService = new ObjectName("com.bea:Name=MBeanTypeService,Type=weblogic.management.mbeanservers.MBeanTypeService");
						if (_conn.isRegistered(typeService)) {
							// The type service is asked for the subtypes of className. The MBean
							// counts as an instance if its declared interface is one of them. If
							// the service is not registered, the result is false.
							String[] subTypes = (String[]) _conn.invoke(typeService, "getSubtypes", new Object[] {className}, new String[] {String.class.getName()});
							if (subTypes != null) {
								for (int j=0;j<subTypes.length;j++) {
									if (subTypes[j] != null) {
										if (subTypes[j].equals(interfaceName)) {
											return true;
										}
									}
								}
							}
						}
					}
				}
			}
			return false;
		} catch (Exception e) {
			LOG.warning(e.getMessage(), e);
			return false;
		}
	}
	
	/**
	 * check if this mbean is already registere on the mbeanserver 
	 * @return
	 * @throws IOException
	 */
	public boolean isRegistered() throws IOException {
		return _conn.isRegistered(_mbeanName);
	}

	/**
	 * Convert an array of mbeans to ObjectName array
	 * 
	 * @param mbeans
	 * @return
	 */
	static public ObjectName[] toObjectNameArray(WLSMBeanWrapper[] mbeans) {
		if (mbeans == null) {
			return null;
		}
		// Every element must be non-null, because each one is dereferenced. The same holds for
		// toObjectNameList.
		ObjectName result[] = new ObjectName[mbeans.length];
		for (int i = 0; i < mbeans.length; ++i) {
			result[i] = mbeans[i].getObjectName();
		}

		return result;
	}
	
	/**
	 * Convert an array of mbeans to ObjectName list
	 * 
	 * @param mbeans
	 * @return
	 */
	static public List<ObjectName> toObjectNameList(WLSMBeanWrapper[] mbeans) {
		if (mbeans == null) {
			return null;
		}
		List<ObjectName> result = new ArrayList<ObjectName>();
		for (int i = 0; i < mbeans.length; ++i) {
			result.add(mbeans[i].getObjectName());
		}

		return result;
	}
	
	public void setFormatAttributeName(boolean data) {
		_formatAttributeName = data;
	}
	
	
}
