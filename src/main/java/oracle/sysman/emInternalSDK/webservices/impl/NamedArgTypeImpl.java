package oracle.sysman.emInternalSDK.webservices.impl;

import javax.xml.namespace.QName;

import oracle.sysman.emInternalSDK.webservices.api.ArgType;

/**
 * Base of the argument nodes read from a schema or message part: each has a name, a
 * qualified name and a type name, fixed when it is made under its parent.
 */
abstract class NamedArgTypeImpl extends ArgTypeImpl {
	private final String m_name;
	private final QName m_qname;
	private final String m_type;

	NamedArgTypeImpl(String name, QName qname, String type, ArgType parent) {
		m_name = name;
		m_qname = qname;
		m_type = type;
		m_parentArg = parent;
	}

	public QName getQName() {
		return m_qname;
	}

	public String getName() {
		return m_name;
	}

	public String getType() {
		return m_type;
	}
}
