package oracle.sysman.emInternalSDK.webservices.api;

/**
 * One argument of an operation: a message part's name and the argument tree
 * that holds its value.
 */
public class OperationArgument {
	private final String m_name;
	private ArgType m_type;

	public OperationArgument(String name, ArgType type) {
		m_name = name;
		m_type = type;
	}

	public String getName() {
		return m_name;
	}

	public ArgType getType() {
		return m_type;
	}

	public void setType(ArgType type) {
		m_type = type;
	}
}
