package oracle.sysman.emInternalSDK.webservices.impl;

import javax.xml.namespace.QName;

import oracle.sysman.emInternalSDK.webservices.api.ArgType;

/**
 * The argument of one message part. Its value is the part's text, or the
 * part's element when the request text gave it structured content.
 */
class LeafArgTypeImpl extends ArgTypeImpl {
	private final String m_name;
	private final QName m_qname;
	private final String m_type;
	private Object m_value;

	LeafArgTypeImpl(String name, QName qname, String type, ArgType parent) {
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

	public Object getValue() {
		return m_value;
	}

	public void setValue(Object value) {
		m_value = value;
	}
}
