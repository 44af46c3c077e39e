/*
 * Applies extracted actions to the XML files they name, one XMLActionFile at a time in Vector
 * order. An entry that carries file or dir register actions runs only those, giving each the
 * joined path and no document. Any other entry has its target file parsed, passed through its
 * insert, remove, modify and attr actions in that order, each action receiving the document
 * returned by the one before, and then written back over the same file. The first exception stops
 * the loop and is rethrown, so files earlier in the Vector stay rewritten while later ones are
 * left untouched.
 */
package oracle.sysman.as.config.util.handler;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * XMLActionPerformer
 */

public class XMLActionPerformer
{
	/**
	 * Member for the Log Instance
	 */
	private Logger m_log = null;

	/**
	 * public Constructor
	 * 
	 * @param log
	 */
	public XMLActionPerformer(Logger log){
		m_log = log;
	}
	
	/**
	 * Function to Perform XML Actions
	 * 
	 * @param actionFiles
	 * @throws Exception
	 */
	public void performXMLActions(Vector<XMLActionFile> actionFiles) throws Exception
	{
		String filePath = null;
		String fileName = null;
		XMLInsertAction[] insertActions = null;
		XMLRemoveAction[] removeActions = null;
		XMLModifyAction[] modifyActions = null;
		XMLAttrAction[] attrActions = null;
		XMLExtFileRegisterAction[] extFileRegisterActions = null;
		XMLExtDirRegisterAction[] extDirRegisterActions = null;

		InputStream modifyFileContents = null;
		DocumentBuilder docBuilder = null;
		Document doc = null;

		m_log.fine("Start performXMLActions");

		try
		{
		  // actionFiles must not be null; an empty Vector does nothing apart from the two log
		  // lines.
		  for (int i = 0; i < actionFiles.size(); i++)
		  {
			fileName = actionFiles.elementAt(i).getFileNameAttr();
			filePath = actionFiles.elementAt(i).getFilePathAttr();

			extFileRegisterActions = actionFiles.elementAt(i).getExtFileRegisterAction();
			extDirRegisterActions = actionFiles.elementAt(i).getExtDirRegisterAction();

			//If the extFileRegisterActions or extDirRegisterActions exists then these will be the only tags
			//getting processed
			if((extFileRegisterActions != null && extFileRegisterActions.length > 0) ||
			   (extDirRegisterActions != null && extDirRegisterActions.length > 0))
			{
				if(extFileRegisterActions != null && extFileRegisterActions.length > 0)
				{
					for(int j = 0; j< extFileRegisterActions.length; j++)
					{
						// Both register kinds get the same path, filePath, a separator and
						// fileName joined; the document is null because no file is parsed on this
						// branch.
						extFileRegisterActions[j].setFile(filePath + File.separator + fileName);
						extFileRegisterActions[j].setDocument(null);
						extFileRegisterActions[j].apply();
					}						
				}
				if(extDirRegisterActions != null && extDirRegisterActions.length > 0)
				{
					for(int j = 0; j< extDirRegisterActions.length; j++)
					{
						extDirRegisterActions[j].setDir(filePath + File.separator + fileName);
						extDirRegisterActions[j].setDocument(null);
						extDirRegisterActions[j].apply();
					}						
				}                 
			}
			else
			{
				// The stream is closed and cleared right after parsing, so the finally block
				// closes it only when parsing failed, and the file is not held open when it is
				// overwritten below.
				modifyFileContents = new FileInputStream(new File(filePath, fileName));

				//Get the document for this actionFile 
				DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
			   
				docBuilderFactory.setCoalescing(true);
				// Unlike extraction, the target file is parsed without namespace awareness, so
				// actions see prefixed names as plain element names.
				docBuilderFactory.setNamespaceAware(false);

				// Do not resolve external entities
				docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

				docBuilder = docBuilderFactory.newDocumentBuilder();
				doc = docBuilder.parse (modifyFileContents);
				modifyFileContents.close();
				modifyFileContents = null;

				insertActions = actionFiles.elementAt(i).getInsertAction();
				removeActions = actionFiles.elementAt(i).getRemoveAction();
				modifyActions = actionFiles.elementAt(i).getModifyAction();
				attrActions   = actionFiles.elementAt(i).getAttrAction();

				doc.getDocumentElement().normalize();

				if(insertActions != null && insertActions.length > 0)
				{
					for(int j = 0; j< insertActions.length; j++)
					{
						insertActions[j].setDocument(doc);
						// Each apply returns the document that the next action works on, so later
						// actions, and later kinds in the order insert, remove, modify, attr, see
						// the changes made by earlier ones.
						doc = insertActions[j].apply();
					}						
				}


				if(removeActions != null && removeActions.length > 0)
				{
					for(int k = 0; k< removeActions.length; k++)
					{
						removeActions[k].setDocument(doc);
						doc = removeActions[k].apply();
					}						
				}

				if(modifyActions != null && modifyActions.length > 0)
				{
					for(int l = 0; l< modifyActions.length; l++)
					{
						modifyActions[l].setDocument(doc);
						doc = modifyActions[l].apply();
					}						
				}
		   
					
				if(attrActions != null && attrActions.length > 0)
				{
					for(int m = 0; m< attrActions.length; m++)
					{
						attrActions[m].setDocument(doc);
						doc = attrActions[m].apply();
					}						
				}
			
				TransformerFactory tFactory =    TransformerFactory.newInstance();
				Transformer transformer = tFactory.newTransformer();
				transformer.setOutputProperty(OutputKeys.METHOD, "xml");
				transformer.setOutputProperty(OutputKeys.INDENT,"yes");
				// The result is indented and has no XML declaration, and it replaces the original
				// file, so any declaration or layout the file had before is not kept.
				transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
				
					
				Source source = new DOMSource(doc);
				Result result = new StreamResult(new File(filePath+File.separator+fileName));
				transformer.transform(source, result);
			}
		  }
		}
		catch (Exception e)
		{
			m_log.log(Level.SEVERE, "Exception:", e);
			e.printStackTrace();
			// The exception is logged, printed and rethrown unchanged, so the caller sees the
			// original failure.
			throw e;
		}
		finally
		{
			if (modifyFileContents != null)
			{
				try
				{
					modifyFileContents.close();
				}
				catch (IOException ioe)
				{
					m_log.log(Level.FINE, "Exception:", ioe);
				}
			}
		}
		m_log.fine("End performXMLActions");
	}
}
