/*
 * Deploys a plug-in into the EM application and records it in the installed-plugins metadata file.
 * doPreDeployConfig drives the work: it checks prerequisites, reads the plug-in name and version
 * from the plug-in war through init, and stops early when the context already lists that plug-in.
 * It then stages a copy of em.ear in a temporary directory, extracts the plug-in's preInstall
 * handler into the staged em.war and merges it, and swaps the rebuilt application in for em.ear.
 * updatePluginMeta runs only after the new application is in place, and a failure there or in
 * packaging restores the original em.ear from its backup. The fields set in doPreDeployConfig
 * carry state between these steps, and the constructor's random suffix keeps one run's temporary
 * and backup names apart from another's.
 */
package oracle.sysman.as.config.plugin;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Properties;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.sysman.as.config.framework.CAConstants;
import oracle.sysman.as.config.framework.ConfigAssistantException;
import oracle.sysman.as.config.framework.OMSBaseConfigAssistant;
import oracle.sysman.as.config.framework.OMSCAContext;
import oracle.sysman.as.config.framework.PluginInfo;
import oracle.sysman.as.config.framework.ProgressListener;
import oracle.sysman.as.config.util.CoreOMSConfigAssistantUtil;
import oracle.xml.jaxp.JXDocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PluginDeployer extends OMSBaseConfigAssistant
{
	private String m_oracleHome = null;
	private String m_appName = null;
	/**
	 * Holds the raw oracle.sysman.as.config.exploded value, compared case-sensitively. Most
	 * branches test equality with "TRUE", but the unpack step at the start of staging tests
	 * inequality with "FALSE". A value such as "true" therefore unpacks the ear yet skips every
	 * later "TRUE" step.
	 */
	private String m_isEar = null;
	private String m_mwHome = null;
	private String m_wlsOracleHome = null;
	private String m_appDir = null;
	private String m_domainHome = null;
	private String m_domainName = null;
	private String m_javaHome = null;
	/**
	 * Root of the staged application copy, built under the per-run base directory in
	 * doPreDeployConfig.
	 */
	private String m_stageHome = null;
	private String m_sysmanDir = null;
	private Logger m_log = null;
	private OMSCAContext m_context = null;
	/**
	 * Filled by init only when both name and version are found; read by the already-deployed check
	 * and by updatePluginMeta.
	 */
	private PluginInfo m_plugin = new PluginInfo();
	/**
	 * Per-instance UUID appended to the staging directory, the em.ear backup and the metadata
	 * backup, so a leftover from another run is never reused.
	 */
	private String m_tmpExtn = null;
	
	public PluginDeployer(OMSCAContext context)
	{
		
		m_log = OMSCAContext.getLogger();
		m_context = context;
		m_tmpExtn = UUID.randomUUID().toString();
	}
	
	/**
	 * Reads META-INF/oracle-archive.xml from the plug-in war and returns true only when both
	 * pluginName and pluginVersion properties are present, storing them in m_plugin.
	 */
	private boolean init(File war) throws Exception
	{
		boolean ret = true;
		
		JXDocumentBuilderFactory docBuilderFactory = new JXDocumentBuilderFactory();
		DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
		InputStream inStream = CoreOMSConfigAssistantUtil.getOarEntryInputStream("META-INF/oracle-archive.xml", war);
		Document doc = docBuilder.parse(inStream);
		
		// Parse the doc to fetch plugin-properties
		
		String pluginName = null;
		String pluginVersion = null;
		NodeList appPropsNode = doc.getElementsByTagName("plugin-properties"); 
		if (appPropsNode.getLength() > 0)
		{
			// Every plugin-properties element and each property beneath it at any depth is
			// scanned, and a later match overwrites an earlier one, so with two pluginName
			// properties the last in document order wins.
			for (int i=0; i < appPropsNode.getLength(); i++)
			{
				Node appPropNode = appPropsNode.item(i);
				if (appPropNode.getNodeType() == Node.ELEMENT_NODE)
				{
					Element appPropElement = (Element)appPropNode;
					NodeList listPropsNode = appPropElement.getElementsByTagName("property");
					if (listPropsNode.getLength() > 0)
					{
						for (int j=0; j < listPropsNode.getLength(); j++)
						{
							Node propNode = listPropsNode.item(j);
							if (propNode.getNodeType() == Node.ELEMENT_NODE)
							{
								Element propElement = (Element)propNode;
								if (propElement.getAttribute("name").equals("pluginName"))
								{
									pluginName = propElement.getAttribute("value");
								}
								if(propElement.getAttribute("name").equals("pluginVersion"))
								{
									pluginVersion = propElement.getAttribute("value");
								}
							}
						}
					}
				}
			}
		}
		m_log.fine("PluginDeployer: init Plugin Name is : " + pluginName);
		m_log.fine("PluginDeployer: init Plugin version is : " + pluginVersion);
		// Both values are required; if, for example, the version is missing, m_plugin stays
		// unchanged and doPreDeployConfig returns false before touching any file.
		if ((pluginName != null) && (pluginVersion != null))
		{
			m_plugin.setName(pluginName);
			m_plugin.setVersion(pluginVersion);
		}
		else
		{
			ret = false;
		}
		return ret;
	}
	
	@Override
	public boolean doPostDeployConfig(OMSCAContext context, int timeOut)
			throws ConfigAssistantException 
	{
		return true;
	}

	@Override
	public boolean doPreDeployConfig(OMSCAContext context, File[] ears,File[] wars)
			throws Exception
	{
		m_log.fine("PluginDeployer: IN Performing Pre requisites");
		// doPreRequisiteChecks throws instead of returning false, so a missing em.ear or plug-in
		// war aborts the phase with an exception.
		doPreRequisiteChecks(context);
		m_log.fine("PluginDeployer: Done Performing Pre requisites");		
		
		// Only the first war is used; an empty array fails here with
		// ArrayIndexOutOfBoundsException.
		if (!init(wars[0]))
		{
			return false;
		}
		
		// Do the check if the Plug-in is already deployed or not
		Hashtable htbl = m_context.getCoConfiguredPlugins();
		
		// The lookup key is the plug-in name alone, so any version of a plug-in already listed is
		// skipped and reported as success.
		if (htbl.get(m_plugin.getName()) != null)
		{
			m_log.fine("PluginDeployer: The plug-in is already deployed returning..");
			return true;
		}
		String baseDir = null;		

		Properties installProps = m_context.getInstallProps();
		CoreOMSConfigAssistantUtil.logProperties(installProps, m_log);
		String appName = installProps.getProperty("oracle.sysman.install.app_name", "emgc");
		m_appName = appName;
		String devMode = installProps.getProperty("oracle.sysman.install.dev_mode", "FALSE");
		m_oracleHome = m_context.getOracleHome();
		m_isEar = installProps.getProperty("oracle.sysman.as.config.exploded", "FALSE");
		m_domainHome = m_context.getBaseDomainHome();
		m_domainName = m_context.getDomainName();
		m_mwHome = m_context.getMiddlewareHome();
		m_wlsOracleHome = m_context.getM_wlsOracleHome();
		m_appDir = m_context.getAppDir();
		m_javaHome = installProps.getProperty("oracle.sysman.as.config.java_home");
		m_sysmanDir = m_domainHome + File.separator + "sysman";
		
		File emEar = new File(m_appDir + File.separator + "em.ear");
		
		// The caller's ears array is replaced, so the target is always em.ear in the application
		// directory.
		ears = new File[1];
		ears[0] = emEar;
		
		File sysTempDir = new File(System.getProperty("java.io.tmpdir"));
		
		// A UUID subdirectory keeps concurrent or leftover runs apart; the domain's sysman/fmwctrl
		// path is used only when the system temp directory is missing.
		if (sysTempDir.exists())
		{
			baseDir = sysTempDir.getAbsolutePath() + File.separator + m_tmpExtn;
			m_log.fine("tempdir exist hence using it:" + baseDir);
		} else
		{
			baseDir = m_sysmanDir + File.separator + "fmwctrl" + File.separator
					+ m_tmpExtn;
			m_log.fine("tempdir does NOT exist hence using :" + baseDir);
		}
		// Example: with temp dir /tmp and suffix u, "TRUE" stages into /tmp/u/em, and any other
		// value stages into /tmp/u/em.ear.
		if (m_isEar.equals("TRUE"))
		{
			m_stageHome = baseDir + File.separator + "em";
		}
		else
		{
			m_stageHome = baseDir + File.separator + "em.ear";
		}
		
		
		m_log.fine("PluginDeployer: Exploded deployment=[" + m_isEar + "]");
		m_log.fine("PluginDeployer: domainHome=[" + m_domainHome + "]");
		m_log.fine("PluginDeployer: domainName=[" + m_domainName + "]");
		m_log.fine("PluginDeployer: mw_home=[" + m_mwHome + "]");
		m_log.fine("PluginDeployer: wls_OracleHome=[" + m_wlsOracleHome + "]");
		m_log.fine("PluginDeployer: stageHome=[" + m_stageHome + "]");

		File emStageDir = new File(m_stageHome);
		// Leftovers are cleared first because mkdirs returns false for a directory that already
		// exists, which would end the run here.
		CoreOMSConfigAssistantUtil.cleanup(emStageDir);
		try
		{
			if (!emStageDir.mkdirs())
			{
				m_log.fine("PluginDeployer: Fatal Error EM Plugin Stage directory cretion failed");
				return false;
			}
			// dest_loc keeps the path without a trailing separator for File use, while ext_path
			// gains one so names can be appended by concatenation.
			String ext_path = m_stageHome + File.separator + "em.war";
			File dest_loc = new File(ext_path);
			ext_path = ext_path + File.separator;
			m_log.fine("PluginDeployer: Dest Loc is" + ext_path);

			if ((!m_isEar.equals("FALSE")) && (!devMode.equals("TRUE")))
			{
				m_log.fine("PluginDeployer: Uncompressing ear file "
						+ ears[0].getAbsolutePath());
				CoreOMSConfigAssistantUtil.uncompress(ears[0], emStageDir);
				m_log.fine("PluginDeployer: Uncompressing file done");
			} else
			{
				m_log.fine("PluginDeployer: Copying the em.ear file directory");
				CoreOMSConfigAssistantUtil.copyDir(ears[0], emStageDir);
				m_log.fine("PluginDeployer: Done coipying EM ear directory");
			}
			File emWar = new File(emStageDir.getAbsolutePath()
					+ File.separator + "em.war");
			File emBckWar = new File(emStageDir.getAbsolutePath()
					+ File.separator + "bck_em.war.bck");

			// With the exploded flag TRUE, moving em.war aside frees the em.war path, which becomes
			// the extraction directory dest_loc. The rename result is not checked.
			if (m_isEar.equals("TRUE"))
			{
				emWar.renameTo(emBckWar);
			}

			m_log.fine("PluginDeployer: Uncompressing "
					+ emBckWar.getPath());

			// Under "TRUE", the em.war path freed by the rename becomes a directory that receives
			// .xml entries under WEB-INF from the backed-up war.
			File xml_loc = new File(ext_path);
			if (m_isEar.equals("TRUE"))
			{
				CoreOMSConfigAssistantUtil.UncompressDir(emBckWar, xml_loc, ext_path + "WEB-INF", ".xml");
			}

			// Extract the pre-install handler file from the plugin
			
			
			String file = null;
			String file_loc = null;
			String fname = null;
			
			
			m_log.fine("PluginDeployer: Plugin processed is "
					+ wars[0].getAbsolutePath());

			// Example: myplug.war gives myplug_preInstall.xml, read from entry
			// WEB-INF/myplug_preInstall.xml and written to the staged WEB-INF. A name without
			// .war, such as myplug.jar, gives myplug.jarpreInstall.xml.
			fname = wars[0].getName().replaceAll("\\.war$",
					"_") + "preInstall.xml";
			file = "WEB-INF/" + fname;
			m_log.fine("PluginDeployer: Extracting the pre Handler file "
					+ file);
			file_loc = ext_path + "WEB-INF" + File.separator + fname;
			m_log.fine("PluginDeployer: Dest loc.. is " + file_loc);
			CoreOMSConfigAssistantUtil.ExtractFile(wars[0], file, file_loc);
			m_log.fine("PluginDeployer: DONE Working with plugin libraries");

			m_log.fine("PluginDeployer: Merging the descriptors...");
			Properties mergeDetails = null;
			File[] f = new File[1];
			f[0] = new File(file_loc);

			File emDir = new File(m_stageHome);

			// The array holds the single handler file; mergeArtifact receives the staging root as
			// the parent directory and the handler as the target.
			for (int i = 0; i < f.length; i++)
			{
					m_log.fine("PluginDeployer: handler file is."
					+ f[i].getAbsolutePath());
				mergeDetails = new Properties();
				mergeDetails.put("mergeParentDir", emDir.getAbsolutePath());
				mergeDetails.put("mergeTargetFile", f[i].getAbsolutePath());
				mergeArtifact(mergeDetails, m_wlsOracleHome, m_log);
			}
			m_log.fine("PluginDeployer: Merging descriptions done");

			if (m_isEar.equals("TRUE"))
			{
				// Outside dev mode, weblogic.xml and the breadcrumb file are added to the existing
				// backup war, with separators turned into '/' as archive entry names require. In
				// dev mode the old archive is deleted and the war is rebuilt from the whole
				// extracted directory.
				if (devMode.equals("FALSE"))
				{
					File[] list = new File[2];
					String[] path = new String[2];

					path[0] = CAConstants.WEBLOGIC_XML_FILE.replace('\\', '/');
					list[0] = new File(dest_loc + File.separator + path[0]);

					path[1] = CAConstants.BREADCRUMB_FILE.replace('\\', '/');
					list[1] = new File(dest_loc + File.separator + path[1]);

					m_log.fine("PluginDeployer: Archiving weblogic.xml, breadcrumb file, web.xml files in em.war");
					CoreOMSConfigAssistantUtil.addFilesToExistingArchive(emBckWar, list, path);
				} else
				{
					m_log.fine("PluginDeployer: Compressing the em.war_dir directory to generate em.war");
					emBckWar.delete();
					CoreOMSConfigAssistantUtil.compress(dest_loc, emBckWar);
				}

				// Removing the extracted directory frees the em.war path so the repacked war can
				// take its name again.
				CoreOMSConfigAssistantUtil.deleteDir(dest_loc);
				emBckWar.renameTo(emWar);
			}
			
			// The backup name is the em.ear path with the UUID appended directly, e.g. em.ear
			// followed by the suffix. Renaming frees the em.ear path for the new application and
			// keeps the original for restore.
			File backupEar = new File(emEar.getAbsolutePath() + m_tmpExtn);
			// take the backup of EM application ear file
			m_log.fine("PluginDeployer: Taking backup of EM ear file");
			if (!emEar.renameTo(backupEar))
			{
				m_log.severe("PluginDeployer: Failed to backup the EM application");
				return false;
			}
			else
			{
				m_log.fine("PluginDeployer: Done taking backup of EM ear file");
			}
			
			// Package the ear file now		
			boolean success = false;
			// success is set only after packaging and updatePluginMeta both finish. On an
			// exception the finally block removes the partial em.ear and renames the backup back
			// before the exception propagates, so the backup cleanup below runs only on success.
			try
			{
				if (m_isEar.equals("TRUE"))
				{
					CoreOMSConfigAssistantUtil.compress(new File(m_stageHome), emEar);
				}
				else
				{
					m_log.fine("PluginDeployer: Copying EM directory");
					CoreOMSConfigAssistantUtil.copyDir(emStageDir, ears[0]);
				}
				// Now update the metadata file for OMSCA
				
				updatePluginMeta();
								
				success = true;
			} catch (Exception ex)
			{
				m_log.severe("PluginDeployer: Exception occur while Generating the ear " + ex.getMessage());
				m_log.log(Level.SEVERE, "PluginDeployer: Exception:", ex);
				throw ex;
			} finally
			{
				if (!success)
				{
					if (emEar.exists())
					{
						// A directory-form em.ear is emptied by deleteDir first, since File.delete
						// removes only files and empty directories.
						if (emEar.isDirectory())
						{
							CoreOMSConfigAssistantUtil.deleteDir(emEar);
						}
						emEar.delete();
					}
					if (!backupEar.renameTo(emEar))
					{
						m_log.severe("PluginDeployer: Failed to restore the EM application");
					} else
					{
						m_log.severe("PluginDeployer: Succesfully restored the EM application");
					}
				}
			}
			try
			{
				// The backup has the same form as em.ear: an archive under "TRUE", a directory
				// otherwise. Failures here are only logged, because the new application is already
				// in place.
				if (m_isEar.equals("TRUE"))
				{
					m_log.fine("PluginDeployer: Deleting the backed up ear file");
					backupEar.delete();
					m_log.fine("PluginDeployer: Done deleting the backed up ear file");
				} else
				{
					m_log.fine("PluginDeployer: Cleaning the backed up ear directory");
					CoreOMSConfigAssistantUtil.deleteDir(backupEar);
					m_log.fine("PluginDeployer: Done cleaning the backed up ear directory");
				}
			} catch (Exception ee)
			{
				m_log.severe("PluginDeployer: Exception cleaning the backup ear file");
			}
		} finally
		{
			// The staging area is removed on every exit, including early false returns and
			// exceptions; errors are swallowed so they cannot replace the method's own result or
			// exception.
			try
			{
				File base = new File(baseDir);
				if (base.exists())
				{
					CoreOMSConfigAssistantUtil.deleteDir(base);
					base.delete();
				}
			} catch (Exception e)
			{
			}
		}
		return true;
	}
	
	/**
	 * Adds a plugin-properties entry to domainHome/sysman/config/omsca-meta.xml, creating the file
	 * when absent and otherwise rewriting it from a renamed backup.
	 */
	private void updatePluginMeta() throws Exception
	{
		String meta_file_dir = m_context.getBaseDomainHome() + File.separator + "sysman" + File.separator + "config";
		String meta_file = meta_file_dir + File.separator + "omsca-meta.xml";
		
		DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
		DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
		
		// Values are escaped because they are concatenated into attribute values; a name such as
		// a"b becomes a&quot;b.
		StringBuffer pluginXml = new StringBuffer("<plugin-properties>\n");
		pluginXml.append("<property name=\"pluginName\" value=\"" + escapeXml(m_plugin.getName()) + "\"/>\n");
		pluginXml.append("<property name=\"pluginVersion\" value=\"" + escapeXml(m_plugin.getVersion()) + "\"/>\n");
		pluginXml.append("</plugin-properties>\n");
		
		File metaFileDir = new File(meta_file_dir);
		File metaFile = new File(meta_file);
		
		if (!metaFile.exists())
		{
			m_log.fine("PluginDeployer: OMSCA plugin meta file does not exists. Creating");
			// if domain home/sysman/config not present, create it
			if(!metaFileDir.exists())
			{
				boolean succ = false;
				m_log.fine("attempting to create domain home/sysman/config dir");
				succ = metaFileDir.mkdirs();
				if(succ)
				{
					m_log.fine("created domain home/sysman/config dir");
				}
				else
				{
					m_log.severe("error creating domain home/sysman/config dir");
				}
			}
			// A new file holds the declaration, the OMSCA_INSTALLED_PLUGINS root and one
			// plugin-properties element, each on its own line.
			String xmlDeclaration = "<?xml version=\"1.0\"?>";
			StringBuffer header = new StringBuffer(xmlDeclaration + "\n");
			header.append("<OMSCA_INSTALLED_PLUGINS>\n");
			
			FileWriter fstream = new FileWriter(metaFile);
			BufferedWriter out = new BufferedWriter(fstream);
			out.write(header.toString() + pluginXml.toString());
			out.write("</OMSCA_INSTALLED_PLUGINS>\n");
			out.close();
			m_log.fine("PluginDeployer: Done creating the metadata file.");
		}
		else
		{
			m_log.fine("PluginDeployer: OMSCA plugin meta file exists. Modifying");
			String tmp_meta_file = meta_file + m_tmpExtn;
			File tmpFile = new File(tmp_meta_file);
			// The original is moved aside before any rewrite so it can be restored. A failed
			// rename throws before anything has changed.
			if (!metaFile.renameTo(tmpFile))
			{
				throw new Exception("Failed to backup OMSCA Metadata file");
			}
			
			try
			{
				m_log.fine("PluginDeployer: Start doing updation of meta file");
				InputStream istream = new FileInputStream(tmp_meta_file);
				Document doc;
				try
				{
					doc = docBuilder.parse(istream);
				}
				finally
				{
					istream.close();
				}
				Node node = doc.getDocumentElement();
				
				// The fragment is parsed as its own document and imported, because DOM nodes
				// cannot be inserted into a different document without importNode.
				String content = pluginXml.toString();
				byte[] contentBytes = content.getBytes();
				ByteArrayInputStream bais = new ByteArrayInputStream(contentBytes);
				Document newDoc = docBuilder.parse(bais);
				Node newNode = doc.importNode(newDoc.getDocumentElement(), true);
				// In a file written by this class, the root's last child is the newline text after
				// the final entry, so the new entry lands just before it. With an empty root,
				// getLastChild is null and insertBefore appends.
				node.insertBefore(newNode, node.getLastChild());
				
				// Finally serialize back the xml doc to the file
				TransformerFactory tFactory = TransformerFactory.newInstance();
				Transformer transformer = tFactory.newTransformer();
				transformer.setOutputProperty(OutputKeys.METHOD, "xml");
				transformer.setOutputProperty(OutputKeys.INDENT, "yes");
				// The rewritten file omits the XML declaration, unlike a freshly created one.
				transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
				DOMSource source = new DOMSource(doc);
				Result result = new StreamResult(metaFile);
				transformer.transform(source, result);
				m_log.fine("PluginDeployer: Finished doing updation of meta file");
				try
				{
					// The backup is removed only after the new content has been fully written by
					// the transform.
					tmpFile.delete();
				}
				catch(Exception e)
				{
					m_log.severe("PluginDeployer: Error occured while deleting temp meta file");
				}
			}
			catch(Exception e)
			{
				m_log.severe("PluginDeployer: Error occured while updating metadata file");
				m_log.log(Level.SEVERE, "PluginDeployer: metadata Exception:", e);
				
				// Partial output is removed and the backup renamed back; the exception is then
				// rethrown so doPreDeployConfig also restores em.ear.
				if (metaFile.exists())
				{
					metaFile.delete();
				}
				m_log.severe("PluginDeployer: Trying to restore the metadata file");
				if (tmpFile.renameTo(metaFile))
				{
					m_log.severe("PluginDeployer: Done restoring the metadata file");
				}
				else
				{
					m_log.severe("Failed restoring the metadata file");
				}
				throw e;
			}			
		}
	}

	@Override
	public boolean doPreRequisiteChecks(OMSCAContext context) throws Exception 
	{
		// Requires em.ear in the application directory and an existing file at the plugin-location
		// install property. If that property is absent, new File(null) throws
		// NullPointerException.
		File emEar = new File(context.getAppDir() + File.separator + "em.ear");
		if (!emEar.exists())
		{
			m_log.severe("EM ear file is not present at location " + emEar.getAbsolutePath());
			throw new Exception("EM ear file is not present at location " + emEar.getAbsolutePath());
		}
		
		Properties installProps = context.getInstallProps();
		String plugin = installProps.getProperty("plugin-location");
		
		File plugFile = new File(plugin);
		
		if (!plugFile.exists())
		{
			m_log.severe("Plug-in war file not present at location" + plugin);
			throw new Exception("Plug-in war file not present at location" + plugin);
		}
		return true;
	}

	@Override
	public boolean doDeploy(OMSCAContext context, int timeOut)
			throws ConfigAssistantException
	{
		return true;
	}

	/**
	 * This timeout overload always reports false; the overload taking the ear and war arrays does
	 * the deployment.
	 */
	@Override
	public boolean doPreDeployConfig(OMSCAContext context, int timeOut)
			throws ConfigAssistantException
	{
		return false;
	}

	@Override
	public boolean undoConfiguration(OMSCAContext context, int timeOut)
			throws ConfigAssistantException
	{
		return true;
	}

	@Override
	public void setProgressListener(ProgressListener progressListener)
	{
	}

	@Override
	public String getPluginName()
	{
		// Returns an empty string rather than the name read into m_plugin.
		return "";
	}

	@Override
	public String getPluginVersion()
	{
		// Returns an empty string rather than the version read into m_plugin.
		return "";
	}

	// Escapes characters that would break an XML attribute value
	private static String escapeXml(String value)
	{
		// The ampersand is replaced first so that entities produced by the later replacements are
		// not escaped again. For example, a&b<c becomes a&amp;b&lt;c.
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
