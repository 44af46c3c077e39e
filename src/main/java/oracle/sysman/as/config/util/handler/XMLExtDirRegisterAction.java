package oracle.sysman.as.config.util.handler;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Document;

/**
 * Registers a directory outside the descriptors (a plug-in's extra configuration directory): it
 * must exist and is added to the registered directories of this run.
 */
public class XMLExtDirRegisterAction extends XMLAction
{
	private static final List<String> s_registered = Collections.synchronizedList(new ArrayList<String>());

	private String m_dir = null;

	public void setDir(String dir)
	{
		m_dir = dir;
	}

	public static List<String> getRegisteredDirs()
	{
		return s_registered;
	}

	public Document apply() throws Exception
	{
		if (m_dir == null || !new File(m_dir).isDirectory())
			throw new IllegalArgumentException("Directory to register does not exist: " + m_dir);
		s_registered.add(m_dir);
		return existingDoc;
	}
}
