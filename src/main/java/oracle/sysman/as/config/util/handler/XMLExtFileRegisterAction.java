package oracle.sysman.as.config.util.handler;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Document;

/**
 * Registers a file outside the descriptors (a plug-in's extra configuration file) instead of
 * changing it: the file must exist and is added to the registered files of this run.
 */
public class XMLExtFileRegisterAction extends XMLAction
{
	private static final List<String> s_registered = Collections.synchronizedList(new ArrayList<String>());

	private String m_file = null;

	public void setFile(String file)
	{
		m_file = file;
	}

	public static List<String> getRegisteredFiles()
	{
		return s_registered;
	}

	public Document apply() throws Exception
	{
		if (m_file == null || !new File(m_file).isFile())
			throw new IllegalArgumentException("File to register does not exist: " + m_file);
		s_registered.add(m_file);
		return existingDoc;
	}
}
