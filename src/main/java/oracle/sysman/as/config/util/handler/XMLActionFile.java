package oracle.sysman.as.config.util.handler;

/**
 * XMLActionFile
 */

public class XMLActionFile
{
	/**
	 * File Path Attribute
	 */
	private String m_filePathAttr = null;
	/**
	 * File Name Attribute
	 */
	private String m_fileNameAttr = null;
	/**
	 * File Insert Action
	 */
	private XMLInsertAction[] m_insertAction = null;
	/**
	 * File Remove Action
	 */
	private XMLRemoveAction[] m_removeAction = null;
	/**
	 * File  Modify Action
	 */
	private XMLModifyAction[] m_modifyAction = null;
	/**
	 * File Attribute Action
	 */
	private XMLAttrAction[]   m_attrAction   = null;
	/**
	 * File Register Action
	 */
	private XMLExtFileRegisterAction[] m_extFileRegisterAction   = null;

	/**
	 * Dir Register Action
	 */
	private XMLExtDirRegisterAction[] m_extDirRegisterAction = null;
	/**
	 * Setter for File Path Attribute
	 * @param filePathAttr
	 */
	public void setFilePathAttr(String filePathAttr)
	{
		// The extractor passes mergeParentDir followed by the directory part of the fileName
		// attribute. The performer joins this path with the file name.
		m_filePathAttr = filePathAttr;		
	}
	/**
	 * Setter for File name Attribute
	 * @param fileNameAttr
	 */
	public void setFileNameAttr(String fileNameAttr)
	{
		m_fileNameAttr = fileNameAttr;		
	}
	/**
	 * Setter for Insert Action
	 * @param insertAction
	 */
	public void setInsertAction(XMLInsertAction[] insertAction)
	{
		// The array is null when the file element had no matching children. The performer treats
		// null and empty the same way.
		m_insertAction = insertAction;		
	}
	/**
	 * Setter for Remove Action
	 * @param removeAction
	 */
	public void setRemoveAction(XMLRemoveAction[] removeAction)
	{
		m_removeAction = removeAction;		
	}
	/**
	 * Setter for Modify Action
	 * @param modifyAction
	 */
	public void setModifyAction(XMLModifyAction[] modifyAction)
	{
		m_modifyAction = modifyAction;		
	}
	/**
	 * Setter for Attr Action
	 * @param attrAction
	 */
	public void setAttrAction(XMLAttrAction[] attrAction)
	{
		m_attrAction = attrAction;		
	}

	/**
	 * Setter for File Register Action
	 * @param extFileRegisterAction
	 */
	public void setExtFileRegisterAction(XMLExtFileRegisterAction[] extFileRegisterAction)
	{
		// When either register array is non-empty, the performer runs only the register actions
		// for this file. It then skips parsing and all insert, remove, modify and attr actions.
		m_extFileRegisterAction = extFileRegisterAction;		
	}

	/**
	 * Setter for Dir Register Action
	 * @param extDirRegisterAction
	 */
	public void setExtDirRegisterAction(XMLExtDirRegisterAction[] extDirRegisterAction)
	{
		m_extDirRegisterAction = extDirRegisterAction;		
	}
	
	/**
	 * Getter for File Path Attribute
	 * @return
	 */
	public String getFilePathAttr()
	{
		return m_filePathAttr;
	}
	/**
	 * Getter for File Name Attribute
	 * @return
	 */
	public String getFileNameAttr()
	{
		return m_fileNameAttr;
	}
	/**
	 * Getter for Insert Action
	 * @return
	 */
	public XMLInsertAction[] getInsertAction()
	{
		return m_insertAction;
	}

	/**
	 * Getter for Remove Action
	 * @return
	 */
	public XMLRemoveAction[] getRemoveAction()
	{
		return m_removeAction;
	}
	/**
	 * Getter for Modify Action
	 * @return
	 */
	public XMLModifyAction[] getModifyAction()
	{
		return m_modifyAction;
	}
	/**
	 * Getter for Attr Action
	 * @return
	 */
	public XMLAttrAction[] getAttrAction()
	{
		return m_attrAction;
	}

	/**
	 * Getter for Register File Action
	 * @return
	 */
	public XMLExtFileRegisterAction[] getExtFileRegisterAction()
	{
		return m_extFileRegisterAction;
	}
	/**
	 * Getter for Register Dir Action
	 * @return
	 */
	public XMLExtDirRegisterAction[] getExtDirRegisterAction()
	{
		return m_extDirRegisterAction;
	}

}
