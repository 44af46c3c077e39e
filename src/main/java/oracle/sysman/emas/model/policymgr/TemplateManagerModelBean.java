package oracle.sysman.emas.model.policymgr;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.wsm.GpaUtil;
import oracle.wsm.policy.model.IAssertionTemplate;
import oracle.wsm.policy.parser.IPolicyWriter;
import oracle.wsm.policy.util.PolicyCloneUtil;
import oracle.wsm.policy.util.PolicySerializerDeSerializerFactory;

/**
 * The Model Bean supporting the assertion template manager processing.
 */
public class TemplateManagerModelBean extends ManagerModelBase
{
    /**
     * Error messages logged by this class are looked up in the policy manager resource bundle
     * named here.
     */
    static final Logger s_log = Logger.getLogger(TemplateManagerModelBean.class,
            "oracle.sysman.emas.rsc.policymgr.PolicymgrErrorMsg");
    
    // support for JSF API
    public static String BEAN_NAME="viewScope.emas_model_policymgr_TemplateManagerModelBean";

    // those fields are populated from the DB
    // TODO: need to convert m_templates to be a Map with template name as the key!
    List<AssertionTemplateInfo> m_templates;

    // list of template names
    private List m_templateNames;
    
    // map from template name (String) to AssertionTemplateInfo
    private Map m_templateMap;
    
    // the object maintaining all the state information of the selected template
    private AssertionTemplateInfo m_selectedTemplate;
    
    // List of attributes for this bean
    private String m_saveToFileName = "saveToFileName";
    private String m_loadFromFileName = "loadFromFileName";
    private String m_categorySearchName = "all";
    private String m_pathSearchString = "";
    private String m_templateSearchString = "";
    

    public TemplateManagerModelBean()
    {
        super();
    }

    /**
     * Initializes the data stored in the model bean, unless the template list is already set up.
     */
    @Override
    public void initializeData() {
        // Only the first call sets the search defaults. Once m_templates exists, later calls keep
        // the user's search fields and the cached list.
        super.initializeData();
        
        // check if data need to be initialized
        if (m_templates != null)
            return;
        
        // default behavior
        m_categorySearchName = "all";
        m_pathSearchString = "";
        m_templateSearchString = "";
        setTemplates(new ArrayList<AssertionTemplateInfo>());
    }
    
    /**
     * Return the list of templates
     */
    public List<AssertionTemplateInfo> getTemplateList() throws TemplateMgrException {
        // A refetch happens when the flag equals "true" in any case, or when no list exists yet.
        // getNeedsRefresh() must not return null.
        if (getNeedsRefresh().equalsIgnoreCase("true") || m_templates == null) {
            // The list is replaced before the fetch, so a failed fetch leaves an empty or new list
            // instead of the stale one.
            m_templates = new ArrayList<AssertionTemplateInfo>();
            // seed search with default values
            fetchTemplates(null /*pathName*/, m_categorySearchName /*categoryName*/, m_templateSearchString /*templateName*/);
        }
        
        return m_templates;
    }
    

    /**
     * fetch all assertion templates from the MAS
     */
    public void fetchAssertionTemplates() throws TemplateMgrException {
        // The list and the name map are reset before the query, so repeated calls do not
        // accumulate entries.
        m_templates = new ArrayList<AssertionTemplateInfo>();
        try {
            m_templateNames = null; // reset the names
            m_templateMap = new HashMap();

            // TODO: change this to get only templates of the category desired
            List templateList = GpaUtil.getAssertionTemplates(getMasConn(), null);
            // go through the names to initialize the asertion template list
            Iterator itr = templateList.iterator();
            while (itr.hasNext()) {
                IAssertionTemplate iat = (IAssertionTemplate)itr.next();
                
                // skip templates without a name
                if (iat.getName() != null) {
                    // Templates without a name are skipped above because the name is the key in
                    // m_templateMap.
                    AssertionTemplateInfo ati = new AssertionTemplateInfo(iat);
    
                    addTemplate(ati);
                }
            }
        }
        catch (Exception exp) {
            // On failure the list is emptied and a TemplateQueryException is thrown.
            setTemplates(new ArrayList<AssertionTemplateInfo>()); // reset the list
            // localize and log the message
            String errMsg = PolicyMgrUtil.getLocalizedErrorMessage("TMR_TEMPLATE_QUERY_SERVER_EXCEPTION");
            errMsg = MessageFormat.format(errMsg, new Object[] { exp.getLocalizedMessage() });
            logError(errMsg, exp);
            if (getLogger().isFineEnabled())
                getLogger().fine("Failed in fetchTemplates() with error: " + exp.getLocalizedMessage());
            // compose a new exception and throw that
            throw new TemplateQueryException(errMsg, exp);
        }
    }
    
    public void fetchTemplates(String pathNameStr, String categoryName, String templateSearchStr) throws TemplateMgrException {
        Matcher matcher;
        boolean doFiltering = false;
        String _templateSearchStr = null;
        if (templateSearchStr != null && templateSearchStr.trim().length() > 0) {
            _templateSearchStr = templateSearchStr.trim();
            doFiltering = true;
        }

        List templateList = null;
        List newTemplates = null;
        try {
            String _categoryName = null;
            // The category "all" is sent as null, which asks the server for every category.
            // categoryName must not be null here, because equals() is called on it.
            templateList = GpaUtil.getAssertionTemplates(getMasConn(), 
                    null, 
                    pathNameStr, // search path
                    categoryName.equals("all") ? null : categoryName); // category
            
            // the name filtering is performed on the client side
            Iterator itr = templateList.iterator();
            matcher = null;
            
            // check for name regular expression searches
            if (templateSearchStr != null && templateSearchStr.trim().length() > 0) {
                _templateSearchStr = templateSearchStr.trim();

                // get literal string use of '*'
                StringBuffer buf = new StringBuffer();
                // Worked example: the search "wss*" becomes "wss" followed by the character class
                // and a trailing '*'. Only the '*' character is rewritten; '?' and other wildcard
                // characters are not.
                for (int i=0;i<_templateSearchStr.length();i++) {
                    char c = _templateSearchStr.charAt(i);
                    if (c == '*')
                        buf.append("[0-9_a/-zA-Z\\\\]*"); // be careful about the escaped Java char and the regex char escape
                    else
                        buf.append(c);
                }
                
                _templateSearchStr = buf.toString();
                // we have some real filtering to do
                newTemplates = new ArrayList<IAssertionTemplate>();
                // Each '*' becomes the character class in the literal above and every other
                // character passes through as regex syntax, so '.', '(' or '[' keep their regex
                // meaning; a malformed string raises the PatternSyntaxException caught below.
                // Matching ignores case, so "WSS" and "wss" select the same templates.
                Pattern pattern = Pattern.compile(_templateSearchStr, Pattern.CASE_INSENSITIVE);
                while (itr.hasNext()) {
                    IAssertionTemplate at = (IAssertionTemplate)itr.next();
                    if (pattern != null) {
                        matcher = pattern.matcher(at.getName());
                        // find() matches anywhere in the name, not the whole name, so the search
                        // "sign" keeps both "sign_body" and "oracle/wss_sign".
                        if (matcher.find())
                            newTemplates.add(at); // we have a match
                    }
                    else
                        newTemplates.add(at); // no path pattern specified
                }
                templateList = newTemplates;
            }
            
            newTemplates = new ArrayList<AssertionTemplateInfo>();
            // initialize the template list
            if (templateList.size() > 0) {
                itr = templateList.iterator();
                while (itr.hasNext()) {
                    IAssertionTemplate at = (IAssertionTemplate)itr.next();
                    
                    AssertionTemplateInfo ati = new AssertionTemplateInfo(at);
                    newTemplates.add(ati);
                }
            }
            // Sorting relies on the natural ordering of AssertionTemplateInfo, so the displayed
            // order is whatever its compareTo defines.
            Collections.sort(newTemplates);
            setTemplates(newTemplates);
            // The list is fresh, so the refresh flag is cleared and the next getTemplateList()
            // call returns the cached list without querying the server.
            setNeedsRefresh("false");
        }
        catch (PatternSyntaxException exp) {
            // localize and log the message
            String errMsg = null;
            TemplateMgrException tobeThrown = null;
            Throwable cause = exp.getCause();
            String detailMessage = null;
            if (cause != null)
                detailMessage = cause.getMessage();
            else {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                detailMessage = sw.toString();                
            }
            
            // construct the error message and the right exception type
            errMsg = PolicyMgrUtil.getLocalizedErrorMessage("TMR_TEMPLATE_QUERY_STRING_EXCEPTION");
            errMsg = MessageFormat.format(errMsg, new Object[] { exp.getLocalizedMessage() });
            tobeThrown = new TemplateMgrException("TMR_TEMPLATE_QUERY_STRING_EXCEPTION",
                                            "TMR_TEMPLATE_QUERY_STRING_EXCEPTION_DETAIL",
                                            errMsg,
                                        exp);
            logError(errMsg, exp);
            detailMessage = exp.getLocalizedMessage();
            if (getLogger().isFineEnabled())
                getLogger().fine("Failed in fetchTemplates(pathName, categoryName, templateName) method on:" +
                        " [\n" + 
                        "\tpathName: " + pathNameStr + 
                        "\tcategoryName: " + categoryName + 
                        "\ttemplateName: " + templateSearchStr + "] with error: " + detailMessage);
            // This path keeps whatever list m_templates held, unlike the generic catch below,
            // which empties it. Clearing the flag stops getTemplateList() from rerunning the same
            // invalid search on every call.
            setNeedsRefresh("false"); // do not refresh over and over with the same problem

            // compose a new exception and throw that
            throw tobeThrown;
        }
        catch (Exception exp) {
            // Any other failure leaves an empty list, so the page shows no templates rather than a
            // partial result.
            setTemplates(new ArrayList<AssertionTemplateInfo>()); // reset the list
            // localize and log the message
            String errMsg = null;
            TemplateMgrException tobeThrown = null;
            
            // remote failures are recognized by their message
            if (exp.getMessage() != null && exp.getMessage().contains("OracleRemoteException")) {
                // Exception came from the remote, so take cause message
                Throwable cause = exp.getCause();
                String detailMessage = null;
                if (cause != null)
                    detailMessage = cause.getMessage();
                else {
                    StringWriter sw = new StringWriter();
                    PrintWriter pw = new PrintWriter(sw);
                    detailMessage = sw.toString();                
                }
                
                // construct the error message and the right exception type
                errMsg = PolicyMgrUtil.getLocalizedErrorMessage("TMR_TEMPLATE_QUERY_SERVER_EXCEPTION");
                errMsg = MessageFormat.format(errMsg, new Object[] { exp.getLocalizedMessage() });
                tobeThrown = new TemplateQueryException(errMsg, exp);
                logError(errMsg, exp);
                // When the cause carries no message, the exception's own localized message is
                // logged instead.
                if (detailMessage == null || detailMessage.length() <= 0) {
                    detailMessage = exp.getLocalizedMessage();
                }
                if (getLogger().isFineEnabled())
                    getLogger().fine("Failed in fetchTemplates(pathName, categoryName, templateName) method on:" +
                            " [\n" + 
                            "\tpathName: " + pathNameStr + 
                            "\tcategoryName: " + categoryName + 
                            "\ttemplateName: " + templateSearchStr + "] with error: " + detailMessage);
            }
            else
            {
                // construct the error message and the right exception type
                errMsg = PolicyMgrUtil.getLocalizedErrorMessage("TMR_TEMPLATE_QUERY_SERVER_EXCEPTION");
                errMsg = MessageFormat.format(errMsg, new Object[] { exp.getLocalizedMessage() });
                tobeThrown = new TemplateQueryException(errMsg, exp);
                logError(errMsg, exp);
                if (getLogger().isFineEnabled())
                    getLogger().fine("Failed in fetchTemplates(pathName, categoryName, templateName) method on:" +
                            " [\n" + 
                            "\tpathName: " + pathNameStr + 
                            "\tcategoryName: " + categoryName + 
                            "\ttemplateName: " + templateSearchStr + "] with error: " + exp.getLocalizedMessage());
            }
    
            setNeedsRefresh("false"); // do not refresh over and over with the same problem
            
            // compose a new exception and throw that
            throw tobeThrown;
        }
        setNeedsRefresh("false");
    }
    
    /**
     * The index refers to the alphabetically sorted name list, not to the order of m_templates, so
     * index 0 is the first name alphabetically. An index out of range throws
     * IndexOutOfBoundsException.
     */
    public AssertionTemplateInfo getAssertionTemplateInfo(int templateIndex) {
        String templateName = (String)getTemplateNames().get(templateIndex);
        return getAssertionTemplateInfo(templateName);
    }
    
    public AssertionTemplateInfo getAssertionTemplateInfo(String templateName) {
        // Returns null when no template with that name was added through addTemplate().
        return (AssertionTemplateInfo)getTemplateMap().get(templateName);
    }

    
    /**
     * The caller's template is cloned before being sent, so it is never changed. The object
     * returned by the server, not the clone, backs the new AssertionTemplateInfo. The new entry is
     * selected, and the list is re-sorted so the addition keeps the sorted order.
     */
    public AssertionTemplateInfo createTemplate(IAssertionTemplate template) throws TemplateMgrException {
        AssertionTemplateInfo ati = null;
        IAssertionTemplate iat = null;
        try {
            // clone the template so changes do not affect the orig
            iat = PolicyCloneUtil.cloneAssertionTemplate(template); 
            
            // create a new template with the supplied name
            iat = GpaUtil.createNewAssertionTemplate(getMasConn(), iat);
            
            // use the name as the template display name
            ati = new AssertionTemplateInfo(iat);
            // add it to the list
            addTemplate(ati);

            // select the template
            setSelectedTemplate(ati);
            
            // sort the templates
            List newList = getTemplates();
            Collections.sort(newList);
            setTemplates(newList);
        }
        catch (Exception exp) {
            // localize and log the message
            String errMsg = PolicyMgrUtil.getLocalizedErrorMessage("TMR_TEMPLATE_CREATION_EXCEPTION");
            errMsg = MessageFormat.format(errMsg, new Object[] { exp.getLocalizedMessage() });
            logError(errMsg, exp);
            if (getLogger().isFineEnabled())
                getLogger().fine("Failed in creatTemplate(template) method on:" +
                        " [\n" + 
                        "\tpolicy: " + template + "] with error: " + exp.getLocalizedMessage());
            // compose a new exception and throw that
            throw new TemplateCreationException(errMsg, exp);
        }

        return ati;
    }
    

    /**
     * The helper for copying the selected template object
     */
    public AssertionTemplateInfo copySelectedTemplateWithSuffix(String suffix) throws TemplateMgrException {
        // A template must be selected; otherwise the resulting exception is reported as a
        // TemplateCloneException. The copy is only selected. It is neither saved to the MAS nor
        // added to the list.
        AssertionTemplateInfo ati = null;
        IAssertionTemplate iat = null;
        IAssertionTemplate copy = null;
        try {
            // clone the selected template so changes do not affect the orig
            iat =  getSelectedTemplate().getIAssertionTemplate();
            copy = PolicyCloneUtil.cloneAssertionTemplate(iat);
            // Worked example: with the suffix "_copy", a name "a/b" becomes "a/b_copy" and an ID
            // "b" becomes "b_copy".
            copy.setName(copy.getName() + suffix);
            copy.setTemplateId(copy.getTemplateId() + suffix); // update the template ID

            // use the name as the template display name
            ati = new AssertionTemplateInfo(copy);
            ati.setupFields();

            // select the template
            setSelectedTemplate(ati);
        }
        catch (Exception exp) {
            // localize and log the message
            String errMsg = PolicyMgrUtil.getLocalizedErrorMessage("PMR_TEMPLATE_CLONE_EXCEPTION");
            errMsg = MessageFormat.format(errMsg, new Object[] { exp.getLocalizedMessage() });
            logError(errMsg, exp);
            if (getLogger().isFineEnabled())
                getLogger().fine("Failed in copySelectedTemplate() method with error: " + exp.getLocalizedMessage());
            // compose a new exception and throw that
            throw new TemplateCloneException(errMsg, exp);

        }
        return ati;
    }
    
    
    /**
     * The helper for copying the selected template object
     */
    public AssertionTemplateInfo copySelectedTemplate(String copyTemplateName, String copyTemplateDesc) throws TemplateMgrException {
        AssertionTemplateInfo ati = null;
        IAssertionTemplate iat = null;
        IAssertionTemplate copy = null;
        // With no selected template, nothing is copied and null is returned.
        if (m_selectedTemplate != null) {
        	try {
        		// clone the selected template so changes do not affect the orig
        		iat =  m_selectedTemplate.getIAssertionTemplate();
        		copy = PolicyCloneUtil.cloneAssertionTemplate(iat);
            		// The name is prefixed with the source template's category while the ID stays
            		// bare. For example, the category "security" and the name "mycopy" give the
            		// name "security/mycopy" and the ID "mycopy".
            		copy.setName(iat.getCategory() + "/" + copyTemplateName);
            		copy.setTemplateId(copyTemplateName); // update the template ID
                    copy.setDescription(copyTemplateDesc); // set the template description
                                   
            		// save the cloned template
                    copy = GpaUtil.createNewAssertionTemplate(getMasConn(), copy);
        		
                // use the name as the template display name
                ati = new AssertionTemplateInfo(copy);

                // add it to the list
                addTemplate(ati);
        	}
        	catch (Exception exp) {
        		// localize and log the message
        		String errMsg = PolicyMgrUtil.getLocalizedErrorMessage("PMR_TEMPLATE_CLONE_EXCEPTION");
        		errMsg = MessageFormat.format(errMsg, new Object[] { exp.getLocalizedMessage() });
        		logError(errMsg, exp);
        		if (getLogger().isFineEnabled())
        			getLogger().fine("Failed in copySelectedTemplate(templateName, templateDesc) method with:" +
        					" [\n" +
                        "\ttemplateName: " + copyTemplateName + 
                        "\tcopyTemplateDesc: " + copyTemplateDesc + "] with error: " + exp.getLocalizedMessage());

        		// compose a new exception and throw that
        		throw new TemplateCloneException(errMsg, exp);
        	}
        }

        return ati;
    }

    
    /**
     * Deletes the selected template.
     */
    public void deleteSelectedTemplate() throws TemplateMgrException {
        AssertionTemplateInfo ati = getSelectedTemplate();
        if (ati != null) {
            deleteTemplate(ati);
            setSelectedTemplate(null); // no more selected template
        }
    }

    /**
     * Deletes the supplied template from the list and from the DB.
     */
    public void deleteTemplate(AssertionTemplateInfo ati) throws TemplateMgrException {
        // delete the template
        IAssertionTemplate iat = null;
        if (ati != null) {
            try {
                // remove it from the list
                getTemplates().remove(ati);
                if (getTemplateMap().get(ati.getName()) == ati)
                    getTemplateMap().remove(ati.getName());
                iat = ati.getIAssertionTemplate();
                // delete it from the MAS
                GpaUtil.deleteAssertionTemplate(getMasConn(), iat);
            }
            catch (Exception exp) {
                // localize and log the message
                String errMsg = PolicyMgrUtil.getLocalizedErrorMessage("TMR_DELETE_TEMPLATE_EXCEPTION");
                errMsg = MessageFormat.format(errMsg, new Object[] { exp.getLocalizedMessage() });
                logError(errMsg, exp);
                if (getLogger().isFineEnabled())
                    getLogger().fine("Failed in deleteTemplate(AssertionTemplateInfo ati) method with:" +
                            " [\n" + 
                            "\ttemplate: " + iat.toString() + "] with error: " + exp.getLocalizedMessage());
                // compose a new exception and throw that
                throw new TemplateDeletionException(errMsg, exp);
            }
        }
    }    
    /**
     * Updates the supplied template from the list and from the DB.
     */
    public void updateTemplate(AssertionTemplateInfo ati, String needsRefresh) throws TemplateMgrException {
        // update the template
        IAssertionTemplate iat = null;
        IAssertionTemplate niat = null;
        
        if (ati != null) {
            // update it from the MAS
            iat = ati.getIAssertionTemplate();
            IAssertionTemplate backup = null;

            // The page mode "EDIT" updates an existing template; any other mode creates a new one.
            // getPageMode() must not be null.
            if (ati.getPageMode().equals("EDIT")) {
            	try {
            		niat = GpaUtil.updateAssertionTemplate(getMasConn(), iat);
            	}
            	catch (Exception exp) {
            		// localize and log the message
            		String errMsg = PolicyMgrUtil.getLocalizedErrorMessage("TMR_UPDATE_TEMPLATE_EXCEPTION");
            		errMsg = MessageFormat.format(errMsg, new Object[] { exp.getLocalizedMessage() });
            		logError(errMsg, exp);
            		if (getLogger().isFineEnabled())
            			getLogger().fine("Failed in updateSelectedTemplate() method with error: " + exp.getLocalizedMessage());
            		// compose a new exception and throw that
            		throw new TemplateUpdateException(errMsg, exp);
            	}            	
            }
            else {
            	// In create mode the template ID is derived from the leaf of the template name
            	// through PolicyMgrUtil before the template is saved.
            	try {
            		//get leaf name
            		iat.setTemplateId(PolicyMgrUtil.getLeafName(iat.getName()));
            		niat = GpaUtil.createNewAssertionTemplate(getMasConn(), iat);
            	}
            	catch (Exception exp) {
            		// localize and log the message
            		String errMsg = PolicyMgrUtil.getLocalizedErrorMessage("TMR_TEMPLATE_CREATION_EXCEPTION");
            		errMsg = MessageFormat.format(errMsg, new Object[] { exp.getLocalizedMessage() });
            		logError(errMsg, exp);
            		if (getLogger().isFineEnabled())
            			getLogger().fine("Failed in updateSelectedTemplate() with error: " + exp.getLocalizedMessage());
            		// compose a new exception and throw that
            		throw new TemplateCreationException(errMsg, exp);
            	}
            }
            
            // check if we need to refresh the templates from the MAS
            if (needsRefresh.equalsIgnoreCase("true"))
            {
                // needsRefresh must not be null. A refresh reloads the list with the current
                // search fields and clears the selection, because the old AssertionTemplateInfo
                // objects are replaced.
                m_templates = new ArrayList<AssertionTemplateInfo>();
                fetchTemplates(null /*pathName*/, m_categorySearchName /*categoryName*/, m_templateSearchString /*templateName*/);
                setSelectedTemplate(null);
            }
            else
            {
                try {
                    // The backup is a separate clone of the server's result, so later edits to the
                    // live template do not alter the saved state.
                    backup = PolicyCloneUtil.cloneAssertionTemplate(niat);
                }
                catch (Exception exp) {
                    // localize and log the message
                    String errMsg = PolicyMgrUtil.getLocalizedErrorMessage("PMR_TEMPLATE_CLONE_EXCEPTION");
                    errMsg = MessageFormat.format(errMsg, new Object[] { exp.getLocalizedMessage() });
                    logError(errMsg, exp);
                    if (getLogger().isFineEnabled())
                        getLogger().fine("Failed in updateTemplate(AssertionTemplateInfo(ati) method on:" +
                                " [\n" + 
                                "\ttemplate: " + iat.toString() + "] with error: " + exp.getLocalizedMessage());
        
                    // compose a new exception and throw that
                    throw new TemplateCloneException(errMsg, exp);
                }
                // The entry now holds the server's version of the template, which may differ from
                // the one that was sent.
                ati.setIAssertionTemplate(niat);
                ati.setBackup(backup);
            }   
        }
    }    
    
    /**
     * Writes the selected template to the supplied output stream.
     * 
     * @param outputStream The output stream
     */
    public void writeSelectedAssertionTemplate(OutputStream outputStream) throws TemplateMgrException {
        // With no selected template, nothing is written to the stream.
        AssertionTemplateInfo ati = getSelectedTemplate();
        if (ati != null)
            writeAssertionTemplate(ati, outputStream);
    }

    /**
     * Write the assertion template to the supplied output stream.
     * 
     * @param ati The AssertionTemplateInfo object corresponding to a model object
     * @param outputStream The output stream we will write the template to
     */
    public void writeAssertionTemplate(AssertionTemplateInfo ati, OutputStream outputStream) throws TemplateMgrException {
        try {
            // ati must not be null. The stream is neither closed nor flushed here, so the caller
            // owns it.
            IPolicyWriter policyWriter = PolicySerializerDeSerializerFactory.getPolicyWriter(2);
            policyWriter.writeAssertionTemplate(ati.getIAssertionTemplate(), outputStream);
        }
        catch (Exception exp) {
            // localize and log the message
            String errMsg = PolicyMgrUtil.getLocalizedErrorMessage("TMP_TEMPLATE_EXPORT_EXCEPTION");
            errMsg = MessageFormat.format(errMsg, new Object[] { exp.getLocalizedMessage() });
            logError(errMsg, exp);
            if (getLogger().isFineEnabled())
                getLogger().fine("Failed in writeAssertionTemplate(AssertionTemplateInfo ati, OutputStream os) method on:" +
                        " [\n" + 
                        "\ttemplate: " + ati.getIAssertionTemplate().toString() + "] with error: " + exp.getLocalizedMessage());

            // compose a new exception and throw that
            throw new TemplateExportException(errMsg, exp);
        }
    }


    /**
     * Method for JSP usage, returns the cached assertion templates as a List.
     */
    public List<AssertionTemplateInfo> getTemplates() {
        // Created on first use, so callers never receive null.
        if (m_templates == null) {
            m_templates = new ArrayList<AssertionTemplateInfo>();
        }
        return m_templates;
    }

    /**
     * The list accepts duplicates, but the map holds one entry per name. Adding a second template
     * with the same name keeps both in the list, while only the later one is reachable by name.
     */
    public void addTemplate(AssertionTemplateInfo ati) {
        if (ati != null) {
            getTemplates().add(ati);
            String tm = ati.getName();
            getTemplateNames().add(tm);
            getTemplateMap().put(tm, ati);
        }
    }

    /**
     * Method for JSP usage.
     */
    public void setTemplates(List<AssertionTemplateInfo> aList) {
        m_templates = aList;
    }

    /**
     * Setter for loadFromFileName attribute
     * @param strValue
     */
    public void setLoadFromFileName( String strValue){
        m_loadFromFileName = strValue;
    }
    
    /**
     * Getter for loadFromFileName attribute
     * @return String
     */
    public String getLoadFromFileName(){
        return m_loadFromFileName;
    }
    
    /**
     * Setter for saveToFileName attribute
     * @param strValue
     */
    public void setSaveToFileName( String strValue){
        m_saveToFileName = strValue;
    }
    
    /**
     * Getter for saveToFileName attribute
     * @return String
     */
    public String getSaveToFileName(){
        return m_saveToFileName;
    }
    
    /**
     * Setter for the category search name
     */
    public void setCategorySearchName( String strValue ) {
        m_categorySearchName = strValue;
    }
    
    /**
     * Getter for the category search name
     */
    public String getCategorySearchName( ) {
        return m_categorySearchName;
    }
    
    /**
     * Setter for the path search string
     */
    public void setPathSearchString( String strValue ) {
        m_pathSearchString = strValue;
    }
    
    /**
     * Getter for the path search string
     */
    public String getPathSearchString( ) {
        return m_pathSearchString;
    }
    
    /**
     * Setter for the template name search string
     */
    public void setTemplateSearchString( String strValue ) {
        m_templateSearchString = strValue;
    }
    
    /**
     * Getter for the template name search string
     */
    public String getTemplateSearchString( ) {
        return m_templateSearchString;
    }
    
    /**
     * return the current selected template from the model.
     */
    public AssertionTemplateInfo getSelectedTemplate() {
        return m_selectedTemplate;
    }
    
    /**
     * Every selection reruns setupFields(), so page fields are rebuilt from the template each time
     * it is selected. Passing null only clears the selection.
     */
    public void setSelectedTemplate(AssertionTemplateInfo ati) throws TemplateMgrException{
        m_selectedTemplate = ati;
        if (ati != null) {
            ati.setupFields(); // make sure initial page fields are set
        }
    }
    
    public void initializeAssertionTemplateFields(String nameStr) throws TemplateMgrException {
        AssertionTemplateInfo ati = getTemplateByName(nameStr);
        setSelectedTemplate(ati);
    }
    
    public void resetTemplateFields() throws TemplateMgrException {
        setSelectedTemplate(null);
    }

    /**
     * A linear scan of the list that returns the first entry whose name equals nameStr, or null
     * when none matches. Every entry must have a non-null name.
     */
    public AssertionTemplateInfo getTemplateByName(String nameStr) {
        AssertionTemplateInfo result = null;

        Iterator itr = getTemplates().iterator();
        while (itr.hasNext()) {
            AssertionTemplateInfo ati = (AssertionTemplateInfo)itr.next();

            if (ati.getName().equals(nameStr) ){
                result = ati;
                break;
            }
        }
        return result;
    }
    
    /**
     * Fetches the assertion template with the supplied name from the MAS, adds it to the model
     * and selects it.
     * @param templateName The template name
     * @return the template, or null if it could not be fetched
     */
    public AssertionTemplateInfo fetchTemplateByName(String templateName)  {
        AssertionTemplateInfo ati = null;
            // check with the MAS
            IAssertionTemplate iat = null;
            // Any failure, including a connection error, is swallowed and null is returned. A
            // found template is added to the list even if an entry with that name already exists.
            try {
                iat = GpaUtil.getAssertionTemplateFromName(getMasConn(), templateName);
                if (iat != null) {
                    ati = new AssertionTemplateInfo(iat);
                    addTemplate(ati);
                    setSelectedTemplate(ati);
                }
            }
            catch (Exception exp) {
                // no need to log, we will return null
            }
        
        return ati;
    }
    
    /**
     * Is the supplied template name already used in the model or in the MAS?
     * @param templateName Name of the template
     */
    public boolean isTemplateNameInUse(String templateName) {
        // The local list is checked before the server. An error while querying the server counts
        // as "not in use".
        boolean isUsed = getTemplateByName(templateName) != null;
        if (!isUsed) {
            // check the MAS
            try {
                IAssertionTemplate t = null;
                
                t = GpaUtil.getAssertionTemplateFromName(getMasConn(), templateName);
                isUsed = t != null;
            }
            catch (Exception exp) {}
        }
        return isUsed;
    }

    /**
     * return a sorted list of the template names in the model.
     */
    public List getTemplateNames() {
        // A new list is built on every call from the map's keys and sorted alphabetically, so
        // changes to the returned list do not affect the model.
        List list = new ArrayList(); // template names
        
        Iterator itr = getTemplateMap().keySet().iterator();
        String name;
        while (itr.hasNext()) {
            name = (String)itr.next();
            list.add(name);
        }
        Collections.sort(list);
        return list;
    }
    
    /**
     * Created lazily, so the map is never null when accessed through this getter.
     */
    public Map getTemplateMap() {
        if (m_templateMap == null) {
            m_templateMap = new HashMap();
        }
        return m_templateMap;
    }
    
    /**
     * return the Logger.
     */
    @Override
    public Logger getLogger() {
        return s_log;
    }
    
}
