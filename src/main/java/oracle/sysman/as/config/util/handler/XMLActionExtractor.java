/*
 * Reads the install-handler XML file named by the mergeTargetFile property, validates it against
 * the InstallHandler.xsd schema and turns it into action objects. extractXMLActions opens the
 * file, builds the schema from a stream found through CoreOMSConfigAssistantUtil, parses and
 * validates the document, then hands the tree to getInstallHandlerActions. That method builds one
 * XMLActionFile per usable file element, each holding arrays of insert, remove, modify and attr
 * actions, and one PropertyActionList entry per property element. The mergeParentDir value read by
 * extractXMLActions is kept in a field and prefixed to every file path, so
 * getInstallHandlerActions uses whatever value the last extraction read. A MASDiscovery element
 * with execute set to true sets a static flag that isMASDiscoveryEnabled reports.
 */
package oracle.sysman.as.config.util.handler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import oracle.sysman.as.config.util.CoreOMSConfigAssistantUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * XMLActionExtractor
 */

public class XMLActionExtractor
{
	/**
	 * Properties instance
	 */
	private Properties m_prop = null;
	/**
	 * Log instance
	 */
	private Logger m_log = null;
	/**
	 * Full path of the Install Handler File
	 */
	private String m_installHandlerFile = null;
	/**
	 * Canonical Path.
	 */
	private String m_canonicalPath = null;
	/**
	 * Property String for the Install Handler File
	 */
	static final String MERGE_ACTION_FILE = "mergeTargetFile";

	/**
	 * Property String for Canonical Path
	 */
	static final String MERGE_PARENT_DIR = "mergeParentDir";

	/**
	 * MAS Discovery
	 */
	private static boolean masDiscovery = false;
	/**
	 * Constructor
	 * 
	 * @param prop
	 * @param log
	 */
	public XMLActionExtractor(Properties prop, Logger log) {
		// Neither argument is checked here, but extractXMLActions reads both properties from prop
		// and logs through log, so both must be non-null before extraction runs.
		m_prop = prop;
		m_log = log;
	}

	/**
	 * Function to extract XML actions from the given XML file using support for schema validation
	 * 
	 * @param fileName
	 * @return Vector
	 * @throws Exception
	 */
	public Vector<Object> extractXMLActions(String fileName) throws Exception
	{
          Vector<Object> actions = null;
          InputStream installHandlerContent = null;
          // Both properties are read again on every call, so changing the Properties between calls
          // redirects the next extraction; mergeTargetFile must be present, since a null path
          // makes the File constructor below throw.
          m_installHandlerFile = m_prop.getProperty(MERGE_ACTION_FILE);
          m_canonicalPath = m_prop.getProperty(MERGE_PARENT_DIR);
          
          // A missing target file is not an error: it is logged and the method returns null rather
          // than an empty Vector, so callers must check the result for null.
          if(!(new File(m_installHandlerFile)).exists()){
          	m_log.info("File does not exist : " + m_installHandlerFile);
          	return actions;
          }
          try
          {
             // If opening still fails after the exists check, the result is again null, with the
             // cause printed to standard output instead of the log.
             installHandlerContent = new FileInputStream(new File(m_installHandlerFile));
          }
          catch(FileNotFoundException fnfe)
          {
             System.out.println("FileNotFoundException occurred while getting InstallHandlerContent" +fnfe);
             return actions;
          }
		try
		{
			// Schema validation code using Java 5 API's
			SchemaFactory factory = null;
	        InputStream fstream = null;
	        StreamSource schemaSource = null;
	        // The factory is for the W3C XML Schema language; fileName is used only to locate the
	        // InstallHandler.xsd entry, while the document that is parsed and validated is always
	        // m_installHandlerFile.
	        factory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");          
          m_log.info("The value of filename is " +fileName);
 
	           File f = new File(fileName);
	              fstream = CoreOMSConfigAssistantUtil.getOarEntryInputStream("oracle/sysman/as/config/util/handler/InstallHandler.xsd", f);

	        m_log.info("The value of fstream is **" +fstream);
	        schemaSource = new StreamSource(fstream);
	        
	        Schema schema = factory.newSchema(schemaSource);
	        Validator validator = schema.newValidator();

			DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
			// Namespace awareness lets the validator match elements as the schema defines them;
			// coalescing turns CDATA sections into text merged with adjacent text, so the content
			// loops below see one text node per run.
			docBuilderFactory.setNamespaceAware(true);

			docBuilderFactory.setCoalescing(true);

			// Do not resolve external entities
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

			DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
			// Parsing comes before validation and the validator checks the DOM tree, so a
			// malformed file fails here with a parse exception while a well-formed but
			// non-compliant one fails in validate.
			Document doc = docBuilder.parse (installHandlerContent);
			try
			{
				// A validation failure is logged here and again by the outer catch, then
				// propagates; nothing is extracted from a document that does not match the schema.
				validator.validate(new DOMSource(doc));
			}
			catch(SAXException se)
			{
				m_log.log(Level.SEVERE, "Error in XML Validation: XML is not compliant with the Schema:", se);
				se.printStackTrace();
				throw se;
			}
			catch(IOException ioe)
			{
				m_log.log(Level.SEVERE, "IOException occurred while validating XML" , ioe); 
				ioe.printStackTrace();
				throw ioe;
			}
			actions = getInstallHandlerActions(doc);
		}
		catch (Exception e)
		{
			m_log.log(Level.SEVERE, "Exception:", e);
			e.printStackTrace();
			throw e;
		}
		finally
		{
			// installHandlerContent is always open here because both early returns happen before
			// this try, so the stream is closed whether extraction succeeded or threw; a failed
			// close is only logged at FINE.
			try
			{
				installHandlerContent.close();
			}
			catch(IOException ioe)
			{
				m_log.log(Level.FINE, "IOException occurred while closing InstallHandlerContent", ioe);
			}
		}
		m_log.info("Finished Extracting Actions from the file " + m_installHandlerFile);
		return actions;
	}

	/**
	 * Function to fetch Actions from the XML Document
	 *  
	 * @param doc
	 * @return
	 * @throws Exception
	 */
	public Vector<Object> getInstallHandlerActions(Document doc) throws Exception
	{
		//convenience member for managing Vector of XMLActionFile
		Vector<Object> actions = new Vector<Object>();
		// The returned Vector holds at most two entries, in this order: a Vector of XMLActionFile
		// if any file element exists, then a Vector of PropertyActionList if any property element
		// exists. Positions are not fixed: a document with only properties puts the property
		// Vector at index 0, and one with neither yields an empty Vector.
		Vector<XMLActionFile> actionFiles = null;
		Vector<PropertyActionList> propActions = null;
		// adding item to Vector one by one
		//****XML File Related actions****//
		doc.getDocumentElement().normalize();
		// getElementsByTagName searches the whole document in document order, so file,
		// MASDiscovery and property elements are found at any depth.
		NodeList listFileNode = doc.getElementsByTagName("file");
		NodeList listMasDiscoveryNode = doc.getElementsByTagName("MASDiscovery");

		// This section of the code is added for execution of MAS Discovery code
		if(listMasDiscoveryNode.getLength() > 0) {
			for (int i=0; i < listMasDiscoveryNode.getLength(); i++)
			{
				Node masDiscoveryNode = listMasDiscoveryNode.item(i);
				if (masDiscoveryNode.getNodeType() == Node.ELEMENT_NODE)
				{
					Element masElement = (Element) masDiscoveryNode;
					if(masElement.hasAttribute("execute"))
					{
						// Get execute attribute
						String isExecute = masElement.getAttribute("execute");
						// The comparison is exact and case-sensitive: only the value true enables
						// discovery, while TRUE, yes or an empty value leave the flag as it was.
						if(isExecute != null && isExecute.equals("true"))
						{
							// The flag is static and is only ever set to true, never back to
							// false, so once any document enables MAS discovery it stays enabled
							// for every later extraction by any instance in the same class loader.
							masDiscovery = true;
						}
					}
				}
			}
		}		
		
		if(listFileNode.getLength() > 0)
		{
			actionFiles = new Vector();
			for (int i=0; i < listFileNode.getLength(); i++)
			{
				Node fileNode = listFileNode.item(i);
				XMLActionFile actFile = new XMLActionFile();
				if (fileNode.getNodeType() == Node.ELEMENT_NODE)
				{
					Element fileElement = (Element) fileNode;
					// Get fileName attribute
					String fullFileName = fileElement.getAttribute("fileName");
					// Added code to replace / with \ as in Windows / is not supported.
					String sep  = File.separator;
					// replaceAll treats backslash in its replacement as an escape, so on Windows
					// the separator is doubled to yield one literal backslash, turning a/b.xml
					// into a\b.xml; elsewhere the slash is replaced by itself.
					if(sep.equals("\\"))
					{
					  sep = "\\\\";
					}

					fullFileName = fullFileName.replaceAll("/",sep);
					// Splits at the last separator. For example, "sysman/config/a.xml" gives path
					// "sysman/config" and name "a.xml". The attribute must contain at least one
					// separator, or it is rejected below.
					int sepIndex = fullFileName.lastIndexOf(File.separator);
					String filePathAttr = sepIndex < 0 ? "" : fullFileName.substring(0, sepIndex);					
					String fileNameAttr = fullFileName.substring(sepIndex+1);					
				
					// A trailing separator, as in config/, leaves the name empty and is rejected
					// too; rejected elements add nothing to actionFiles.
					if (filePathAttr == null || filePathAttr.length() == 0 || fileNameAttr == null || fileNameAttr.length() == 0)
					{
					   m_log.info("The fileName Attribute is not correct ");
					   continue;
					}				
					actFile.setFileNameAttr(fileNameAttr);
					// The prefix is joined by plain concatenation with no separator added, for
					// example mergeParentDir /base/ and path sysman/config give
					// /base/sysman/config, so the property must supply its own trailing separator.
					actFile.setFilePathAttr(m_canonicalPath + filePathAttr);

					// This search is also by descendant, so insert elements nested anywhere under
					// this file element are counted; the arrays are sized from these counts so
					// index j in each loop below matches the j-th element found.
					NodeList listInsertNode = fileElement.getElementsByTagName("insert");
					XMLInsertAction[] insertActions = null;
					if(m_log.isLoggable(Level.FINE))
					{
						m_log.fine(" Number of insert nodes = " +listInsertNode.getLength());
					}
					// With no insert elements the array stays null rather than empty; the same
					// holds for the other three kinds, and the performer skips null arrays.
					if(listInsertNode.getLength() >0)
					{
					  insertActions = new XMLInsertAction[listInsertNode.getLength()];
					}


					NodeList listRemoveNode = fileElement.getElementsByTagName("remove");
					XMLRemoveAction[] removeActions = null;
					if(m_log.isLoggable(Level.FINE))
					{
						m_log.fine(" Number of remove nodes = " +listRemoveNode.getLength());
					}
					if(listRemoveNode.getLength() >0)
					{
					  removeActions = new XMLRemoveAction[listRemoveNode.getLength()];
					}

					NodeList listModifyNode = fileElement.getElementsByTagName("modify");
					XMLModifyAction[] modifyActions = null;
					if(m_log.isLoggable(Level.FINE))
					{
						m_log.fine(" Number of modify nodes = " +listModifyNode.getLength());
					}
					if(listModifyNode.getLength() >0)
					{
					  modifyActions = new XMLModifyAction[listModifyNode.getLength()];
					}

					NodeList listAttrNode = fileElement.getElementsByTagName("attr");
					XMLAttrAction[] attrActions = null;
					if(m_log.isLoggable(Level.FINE))
					{
						m_log.fine(" Number of attr nodes = " +listAttrNode.getLength());
					}
					if(listAttrNode.getLength() >0)
					{
					  attrActions = new XMLAttrAction[listAttrNode.getLength()];
					}


					// Insert Action Setter
					for (int j=0; j < listInsertNode.getLength(); j++)
					{
						Node insertNode = listInsertNode.item(j);
						// Set the memebers of the insert action and then 
						XMLInsertAction insAct = new XMLInsertAction(m_log);

						if (insertNode.getNodeType() == Node.ELEMENT_NODE)
						{
							Element insertElement = (Element) insertNode;
							//Set actionPath attribute
							insAct.setActionPath(insertElement.getAttribute("path"));
							//Set position attribute
							insAct.setPosition(insertElement.getAttribute("position"));

							//retrieve pcdata by first retrieving subchildren and find the type CDATA or text [I find that equivalent of #pcdata to be TEXT]
							NodeList nl = insertElement.getChildNodes();
							Node insertChildNode = null;
							for (int k=0; k < nl.getLength(); k++)
							{
								if (nl.item(k).getNodeType() == Node.CDATA_SECTION_NODE ||
								    nl.item(k).getNodeType() == Node.TEXT_NODE)
								{
									insertChildNode = nl.item(k);
									if(m_log.isLoggable(Level.FINE))
									{
										m_log.fine("Type of Node = " +insertChildNode.getNodeType());
									}

									// Each non-empty text or CDATA child overwrites the previous
									// content, so the last one wins; a newline is added after
									// every self-closing tag end, so <a/><b/> becomes <a/> newline
									// <b/> newline.
									String content = insertChildNode.getNodeValue().trim();
									if(content != null && !content.equals(""))
									{
								     insAct.setContentToInsert(content.replace("/>", "/>\n"));
								  }
								}
							}
						}
						insertActions[j] = insAct;
					}

					// Remove Action Setter
					for (int k=0; k < listRemoveNode.getLength(); k++)
					{
						Node removeNode = listRemoveNode.item(k);
						if (removeNode.getNodeType() == Node.ELEMENT_NODE)
						{
							XMLRemoveAction remAct = new XMLRemoveAction(m_log);
							Element removeElement = (Element) removeNode;
							removeActions[k] = remAct;
							// Only the path attribute is read; any content inside a remove element
							// is ignored.
							removeActions[k].setActionPath(removeElement.getAttribute("path"));
						}
					}

					for (int l=0; l < listModifyNode.getLength(); l++)
					{
						Node modifyNode = listModifyNode.item(l);
						//	Set the memebers of the modify action and then 
						XMLModifyAction modAct = new XMLModifyAction(m_log);

						if (modifyNode.getNodeType() == Node.ELEMENT_NODE)
						{
							Element modifyElement = (Element) modifyNode;
							// Set actionPath attribute
							modAct.setActionPath(modifyElement.getAttribute("path"));
							// type attribute
							modAct.setModifyType(modifyElement.getAttribute("type"));

							//retrieve pcdata by first retrieving subchildren and find the type CDATA or text
							NodeList nl = modifyElement.getChildNodes();
							Node modifyChildNode = null;
							for (int k=0; k < nl.getLength(); k++)
							{
								if (nl.item(k).getNodeType() == Node.CDATA_SECTION_NODE ||
							      nl.item(k).getNodeType() == Node.TEXT_NODE)
								{
								  modifyChildNode = nl.item(k);
									if(m_log.isLoggable(Level.FINE))
									{
										m_log.fine("Type of Node = " +modifyChildNode.getNodeType());
									}

								  // As with insert, the last non-empty text child wins, but the
								  // content is stored trimmed with no newlines added.
								  String content = modifyChildNode.getNodeValue().trim();
								  if(content != null && !content.equals(""))
								  {
								    modAct.setModifyContent(modifyChildNode.getNodeValue().trim());
								  }
								}
							}
						}
						modifyActions[l] = modAct;
					}

					for (int m=0; m < listAttrNode.getLength(); m++)
					{
						Node attrNode = listAttrNode.item(m);
						//	Set the memebers of the attr action and then 
						XMLAttrAction attrAct = new XMLAttrAction(m_log);

						if (attrNode.getNodeType() == Node.ELEMENT_NODE)
						{
							Element attrElement = (Element) attrNode;
							// Set actionPath attribute
							attrAct.setActionPath(attrElement.getAttribute("path"));
							// attr attribute
							attrAct.setAttrName(attrElement.getAttribute("attr"));
							// Set value attribute
							attrAct.setAttrValue(attrElement.getAttribute("value"));
							// Set modifyType attribute
							attrAct.setModifyType(attrElement.getAttribute("modifyType"));
							// Set remove attribute
							if(attrElement.hasAttribute("remove") && attrElement.getAttribute("remove").equals("true"))
							{
								// The remove attribute must be exactly true; any other value, or
								// none, leaves setIsRemove uncalled.
								attrAct.setIsRemove(true);
							}
						}
						attrActions[m] = attrAct;
					}

					// Each setter may receive null for an action kind with no elements under this
					// file element.
					actFile.setInsertAction(insertActions);
					actFile.setRemoveAction(removeActions);
					actFile.setModifyAction(modifyActions);
					actFile.setAttrAction(attrActions);

					actionFiles.addElement(actFile);
				}


			  

			}
			// The file Vector is added whenever at least one file element exists, so if every file
			// element was rejected an empty Vector still takes this slot.
			actions.addElement(actionFiles);
		}
		else
		{
			m_log.info("No File Elements present in " + m_installHandlerFile);
			actionFiles = null;
		}	

		//****Property Related actions****//
		doc.getDocumentElement().normalize();
		NodeList listPropNode = doc.getElementsByTagName("property");

		if(listPropNode.getLength() > 0)
		{
			propActions = new Vector();
			for (int i=0; i < listPropNode.getLength(); i++)
			{
				Node propNode = listPropNode.item(i);
				PropertyActionList propActList = new PropertyActionList();
				if (propNode.getNodeType() == Node.ELEMENT_NODE)
				{
					Element propElement = (Element) propNode;
					// Get Prop attributes
					String type = propElement.getAttribute("type");
					// getAttribute returns an empty string for a missing attribute, so a missing
					// type defaults to emoms, and a missing operation arrives as empty and falls
					// to the invalid-operation branch.
					if(type == null || type.length() == 0)
					{
						type = "emoms";
					}
					String operation = propElement.getAttribute("operation");
					String name = propElement.getAttribute("name");

					if(operation == null || name == null || name.length() == 0)
					{
						m_log.info("Either Property Operation or Property name is Null.");
					   // Invalid entries are not skipped: a null is added to propActions at this
					   // position, so consumers must expect null elements in the property Vector.
					   propActList = null;
					}
					else if(operation.equals("set"))
					{
						PropertySetAction setAction = new PropertySetAction();			

						//retrieve pcdata by first retrieving subchildren and find the type CDATA or text [I find that equivalent of #pcdata to be TEXT]
						NodeList nl = propElement.getChildNodes();
						Node propChildNode = null;
						for (int k=0; k < nl.getLength(); k++)
						{
							if (nl.item(k).getNodeType() == Node.CDATA_SECTION_NODE ||
							    nl.item(k).getNodeType() == Node.TEXT_NODE)
							{
								propChildNode = nl.item(k);
								if(m_log.isLoggable(Level.FINE))
								{
									m_log.fine("Type of Node = " +propChildNode.getNodeType());
								}

							  String value = propChildNode.getNodeValue().trim();
								
								// Only non-empty trimmed text fills setAction, and the last such
								// text wins; a set property with no text still stores a
								// PropertySetAction whose setters were never called.
								if(value != null && !value.equals(""))
								{
									System.out.println("Set Property Type = " + type);
									System.out.println("Set Property Name = " + name);
									System.out.println("Set Property Value = " + value);
									
									setAction.setPropertyType(type);
									setAction.setPropertyOperation(operation);
									setAction.setPropertyName(name);
									setAction.setPropertyValue(value);
				
								}
							}
						}
						propActList.setPropertySetAction(setAction);
					}
					else if(operation.equals("delete"))
					{
						PropertyDeleteAction deleteAction = new PropertyDeleteAction();			
					  
						
					  //retrieve pcdata by first retrieving subchildren and find the type CDATA or text [I find that equivalent of #pcdata to be TEXT]
					  NodeList nl = propElement.getChildNodes();
					  Node propChildNode = null;
					  for (int k=0; k < nl.getLength(); k++)
					  {
						if (nl.item(k).getNodeType() == Node.CDATA_SECTION_NODE ||
							nl.item(k).getNodeType() == Node.TEXT_NODE)
						{
							propChildNode = nl.item(k);
							if(m_log.isLoggable(Level.FINE))
							{
								m_log.fine("Type of Node = " +propChildNode.getNodeType());
							}

						  // Unlike set, every text child is recorded even when blank, so a
						  // whitespace-only body records an empty value, while an element with no
						  // text child leaves the delete action's setters uncalled.
						  String value = propChildNode.getNodeValue().trim();
						  
						  System.out.println("Delete Property Type = " + type);
						  System.out.println("Delete Property Name = " + name);
						  System.out.println("Delete Property Value = " + value);
						  
						  deleteAction.setPropertyType(type);
					      deleteAction.setPropertyOperation(operation);
					      deleteAction.setPropertyName(name);
					      deleteAction.setPropertyValue(value);
					    }	
		              }
  
						propActList.setPropertyDeleteAction(deleteAction);
					}
					else
					{
						m_log.info("Invalid Property operation. Accepatble values are set and delete.");
					  propActList = null; 
					}
				}
				propActions.addElement(propActList);
			}
			actions.addElement(propActions);
		}
		else
		{
			m_log.info("No Property Elements present in " + m_installHandlerFile);
			propActions = null;
		}

		return(actions);
	}

	/**
	 * Is MASDiscovery Enabled ?
	 * @return
	 */
        public static boolean isMASDiscoveryEnabled() 
        {
        	// The value reflects every document extracted so far by any instance, not only the
        	// most recent one.
        	return masDiscovery;
        }
}
