package oracle.sysman.emInternalSDK.webservices.api;

import javax.xml.namespace.QName;

/**
 * One SOAP header an operation's binding declares: the header element's name
 * and the argument tree that holds its value.
 */
public class Header {
	private final QName m_qname;
	private ArgType m_type;

	public Header(QName qname, ArgType type) {
		m_qname = qname;
		m_type = type;
	}

	public QName getQName() {
		return m_qname;
	}

	public ArgType getType() {
		return m_type;
	}

	public void setType(ArgType type) {
		m_type = type;
	}
}
