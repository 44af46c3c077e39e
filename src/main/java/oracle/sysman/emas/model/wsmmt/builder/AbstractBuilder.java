/*
 * Base for builders that turn MBeans, reached through the EMASObject's connection, into a WSMMT
 * node tree. Subclasses implement build and may store the root with setResult; getResult returns
 * it, or null until then. Both queryNames forms pass that same connection to Util.
 */
package oracle.sysman.emas.model.wsmmt.builder;

import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.QueryExp;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.util.Util;

abstract public class AbstractBuilder implements IBuilder
{
	private WSMMTNode m_root = null;
	private EMASObject m_emasObject = null;
	
	public AbstractBuilder( EMASObject emasObject )
	{
		m_emasObject  = emasObject;
	}

	public EMASObject getEMASObject()
	{
		return m_emasObject;
	}
	
	public MBeanServerConnection getMBeanServerConnection()
	{
		// The connection is fetched from the EMASObject on every call rather than cached, so a
		// null EMASObject fails here.
		return m_emasObject.getMasConn();
	}
	
	public void setResult( WSMMTNode root )
	{
		m_root = root;
	}
	
	public WSMMTNode getResult()
	{
		return m_root;
	}
	
	abstract public WSMMTNode build() throws Exception;
	
	public Set<ObjectName> queryNames( String queryString )
	{
		return Util.queryNames( m_emasObject.getMasConn(), queryString);
	}

	public Set<ObjectName> queryNames( String queryString, QueryExp filter )
	{
		return Util.queryNames( m_emasObject.getMasConn(), queryString, filter );
	}
}
