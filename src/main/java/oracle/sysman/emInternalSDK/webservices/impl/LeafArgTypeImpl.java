package oracle.sysman.emInternalSDK.webservices.impl;

import javax.xml.namespace.QName;

import oracle.sysman.emInternalSDK.webservices.api.ArgType;

/**
 * The argument of one message part. Its value is the part's text, or the
 * part's element when the request text gave it structured content.
 */
class LeafArgTypeImpl extends NamedArgTypeImpl {
	private Object m_value;

	LeafArgTypeImpl(String name, QName qname, String type, ArgType parent) {
		super(name, qname, type, parent);
	}

	public Object getValue() {
		return m_value;
	}

	public void setValue(Object value) {
		m_value = value;
	}
}
