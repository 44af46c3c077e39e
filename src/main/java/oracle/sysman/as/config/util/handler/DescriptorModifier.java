/*
 * Collects the install-handler actions for a descriptor and applies its file actions.
 * extractAllActions parses the handler file through XMLActionExtractor and splits the result into
 * file actions and property actions. modifyXMLFiles then passes the file actions to
 * XMLActionPerformer. extractAllActions must run first: before it, or when nothing was extracted,
 * modifyXMLFiles only logs that there is nothing to do, and both getters return null.
 */
package oracle.sysman.as.config.util.handler;

import java.util.Properties;
import java.util.Vector;
import java.util.logging.Logger;

public class DescriptorModifier 
{
	static final String	DIR_EXTENSION = "_dir";
	
	private Properties m_prop = null;
	private Logger m_log = null;
	private Vector<Object> m_actions = null;
	private Vector<PropertyActionList> m_propActions = null;
	private Vector<XMLActionFile> m_actionFiles = null;
	
	public DescriptorModifier(Properties prop, Logger log)
	{
		m_prop = prop;
		m_log = log;
	}
	
	public void extractAllActions(String installHandlerFile) throws Exception
	{
		XMLActionExtractor actionExtractor = null;
		
		actionExtractor = new XMLActionExtractor(m_prop, m_log);
		m_actions = actionExtractor.extractXMLActions(installHandlerFile);
		if(m_actions != null && m_actions.size() > 0)
		{
			// first element holds the file actions, the optional second the property actions
			m_actionFiles = (Vector<XMLActionFile>)m_actions.elementAt(0);
			// Property actions are optional, so m_propActions stays null when the extractor
			// returned only file actions.
			if(m_actions.size() > 1)
				m_propActions = (Vector<PropertyActionList>)m_actions.elementAt(1);
		}
	}

	public void modifyXMLFiles() throws Exception
	{
		if(m_actionFiles != null && m_actionFiles.size() > 0)
		{
			XMLActionPerformer actionPerformer = new XMLActionPerformer(m_log);
			actionPerformer.performXMLActions(m_actionFiles);
		}
		else
		{
			m_log.info("No File Actions to perform ");
		}
	}
	
	public Vector<PropertyActionList> getPropertyActionList()
	{
		return m_propActions;
	}

	public Vector<XMLActionFile> getXMLActionFiles()
	{
		return m_actionFiles;
	}
}
