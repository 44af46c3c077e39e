/*
 * Backs a page that sends a test WebSocket request. UI events such as protocol or message-type
 * changes, file uploads, query-parameter row edits, send and cancel are written into a view-scoped
 * WebSocketModel. The affected components are then queued as partial targets so they redraw.
 * Components are found either by a recursive id search from the view root or through
 * AdfUtil.findComponent with "emT:"-prefixed ids. sendWSReq checks the numeric fields before
 * asking the model to send, and errors are reported as FacesMessages or dialogs built from the
 * WebSocketTestMsg bundle. The query-parameter table binding and its selected row keys are kept in
 * fields shared by the selection and delete handlers.
 */
package oracle.sysman.emas.view.wsmgt.websocket;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.servlet.http.HttpServletRequest;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.input.RichInputFile;
import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.adf.view.rich.component.rich.layout.RichPanelTabbed;
import oracle.adf.view.rich.component.rich.layout.RichShowDetailItem;
import oracle.sysman.emSDK.model.errPopup.ErrorPopupData;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.errPopup.ErrorPopupUtil;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.wsmgt.websocket.WebSocketModel;
import oracle.sysman.emas.model.wsmgt.websocket.WebSocketQueryParameter;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetImpl;
import org.apache.myfaces.trinidad.model.UploadedFile;

public class WebSocketView {
	
	public static final String BEAN_NAME = "emas_view_wsmgt_websocket_WebSocketView";
	
	/**
	 * Selected row keys of the query-parameter table. getTableSelection creates it lazily as a set
	 * holding key 0, so the first row starts out selected.
	 */
	private RowKeySet m_tableSelection;
	/**
	 * Table binding, set by setQueryParamTable and overwritten in delMsgPropRow by a lookup of the
	 * component with id "queryParam".
	 */
	private RichTable m_queryParamTable;
	
	/**
	 * Clears the model, then queues each listed id for partial refresh so the page redraws with
	 * the emptied values. Ids that are not found are skipped by refreshUI, and returning null
	 * keeps the user on the same view.
	 */
	public String cancelWSReq() {
		getModel().clear();
		refreshUIById("hc");
		refreshUIById("pc");
		refreshUIById("ph");
		refreshUIById("it4");
		refreshUIById("pp");
		refreshUIById("it5");
		refreshUIById("pp1");
		refreshUIById("queryParam");
		refreshUIById("it3");
		refreshUIById("pp12");
		refreshUIById("soc1");
		refreshUIById("ir");
		refreshUIById("ot2");
		return null;

	}
    /**
     * Searches the whole view root for the id. When nothing matches, refreshUI receives null and
     * does nothing.
     */
    private void refreshUIById(String id) {
        refreshUI(findComponentInRoot(id));
    }	
    
    /**
     * Common code to refresh the partial target.
     */
    private void refreshUI(UIComponent comp) {
        if (comp != null) {
            AdfUtil.addPartialTarget(comp);
        }
    }
    
    
    /**
     * Depth-first search that checks base itself, then each facet or child before descending into
     * it, and returns the first component whose id equals id, or null. If two components share an
     * id, the one reached first in iteration order wins. id must be non-null because id.equals is
     * called on it.
     */
    private UIComponent findComponent(UIComponent base, String id) {
        // main entry for recursive call
        if (id.equals(base.getId())) {
            return base;
        }
        UIComponent children    = null;
        UIComponent result      = null;
        Iterator    childrens = base.getFacetsAndChildren();
        while (childrens.hasNext() && (result == null)) {
            children = (UIComponent) childrens.next();
            if (id.equals(children.getId())) {
                result = children;
                break;
            }
            result = findComponent(children, id);
            if (result != null) {
                break;
            }
        }
        return result;
    }	
    
    public RowKeySet getTableSelection() {
		if (m_tableSelection == null) {
			m_tableSelection = new RowKeySetImpl();
			m_tableSelection.add(0);
		}
		return m_tableSelection;
	}

	/**
	 * The argument replaces the stored set, even when it is null. In that case the next
	 * getTableSelection call builds a fresh set holding key 0 again.
	 */
	public void setTableSelection(RowKeySet tableSelection) {
		if (m_tableSelection == null) {
			m_tableSelection = new RowKeySetImpl();
			m_tableSelection.add(0);
		}
		m_tableSelection = tableSelection;
	}       
    
    /**
     * Returns null when there is no current FacesContext, for example outside a JSF request.
     */
    private UIComponent findComponentInRoot(String id) {
        UIComponent      component  = null;
        FacesContext     facesContext = FacesContext.getCurrentInstance();
        if (facesContext != null) {
            UIComponent      root         = facesContext.getViewRoot();
            component = findComponent(root, id);
        }
        return component;
    } 
    
    /**
     * Moves the table's current row to each newly added key in turn, so the table ends up
     * positioned on the last one. It then copies the bound table's selected keys into the field
     * and writes them back. It returns early when the event has no added set.
     */
    public void processTableSelection(SelectionEvent event) throws AbortProcessingException {
		RowKeySet m_rowKey = event.getAddedSet();
		RichTable table = (RichTable) event.getSource();
		if (m_rowKey == null) {
			return;
		}
		@SuppressWarnings("rawtypes")
		Iterator iter = m_rowKey.iterator();		
		while (iter.hasNext()) {
			Object rowKey = iter.next();
			table.setRowKey(rowKey);
		}

		m_tableSelection = m_queryParamTable.getSelectedRowKeys();
		
		m_queryParamTable.setSelectedRowKeys(m_tableSelection);
	}    
    
    /**
     * Discloses the request tab when request is true and the response tab otherwise, then repaints
     * the panel and both items. Any exception while locating or updating the tabs is caught and
     * dropped, so the calling handler carries on.
     */
    private void switchTab(boolean request){
    	try{
    		RichPanelTabbed rpt = (RichPanelTabbed)AdfUtil.findComponent("emT:pt1");
    		RichShowDetailItem req = (RichShowDetailItem)AdfUtil.findComponent("emT:sdi2");
    		RichShowDetailItem resp = (RichShowDetailItem)AdfUtil.findComponent("emT:sdi1");
    		req.setDisclosed(request);
    		resp.setDisclosed(!request);


    	    AdfUtil.addPartialTarget(rpt);
    	    AdfUtil.addPartialTarget(req);
    	    AdfUtil.addPartialTarget(resp);
    	}catch( Exception uix)	{
    		
    	}

    }    
  

	
	/**
	 * Resolves the model by its viewScope EL name on every call instead of caching it, so all
	 * handlers on the page work on the same view-scoped instance.
	 */
	private WebSocketModel getModel() {
		return (WebSocketModel)AdfUtil.resolveVariable("viewScope.emas_model_wsmgt_websocket_WebSocketModel");
	}	 
	
	/**
	 * Appends a row with an empty name and value. A null or empty list is replaced by a new one,
	 * and the list is set back on the model so that a newly created list is stored.
	 */
	public void addMsgPropRow(ActionEvent actionEvent) {
		ArrayList<WebSocketQueryParameter> queryParams = getModel().getQueryParams();

		WebSocketQueryParameter wQueryParam = new WebSocketQueryParameter();
		wQueryParam.setParamName("");
		wQueryParam.setParamValue("");
		if (queryParams == null || queryParams.isEmpty()
				|| queryParams.size() == 0) {
			queryParams = new ArrayList<WebSocketQueryParameter>();		}
		queryParams.add(wQueryParam);
		getModel().setQueryParams(queryParams);
		refreshQueryParamTable();		
	}	
	
	private void refreshQueryParamTable() {
		refreshUIById("queryParam");
	}	
	
	/**
	 * Removes each selected row object from the model's list in place, using equals-based remove.
	 * Nothing is removed when no row is selected, but the table is refreshed either way.
	 */
	public void delMsgPropRow(ActionEvent actionEvent) {
		m_queryParamTable = (RichTable)findComponentInRoot("queryParam");
		ArrayList<WebSocketQueryParameter> queryParams = getModel()
				.getQueryParams();
		
		@SuppressWarnings("unchecked")
		List<WebSocketQueryParameter> selectedData = TableUtilBean.getSelectedRowData(m_queryParamTable);
		WebSocketQueryParameter wQueryParam;
		
		if (selectedData != null && selectedData.size() != 0) {
			for(int i = 0; i < selectedData.size(); i++) {
			wQueryParam = selectedData.get(i);
			queryParams.remove(wQueryParam);
			}
		}

		refreshQueryParamTable();
	}
	
	public void setQueryParamTable(RichTable m_queryParamTable) {
		this.m_queryParamTable = m_queryParamTable;
	}
	
	public RichTable getQueryParamTable() {
		return m_queryParamTable;
	}	
	
	public void changeProtocol( ValueChangeEvent valueChangeEvent ){
		String protocol = (String)valueChangeEvent.getNewValue();
		getModel().setProtocol(protocol); 		
	}
	
	
	/**
	 * The request tab is disclosed first. If the new type equals the localized PING label, the
	 * fixed ping request text is loaded and the request tab and response pattern are locked. Any
	 * other type sets the request to a single space and unlocks both. The comparison uses the
	 * bundle for the client locale, so it matches only labels from that same locale.
	 */
	public void changeMessageType( ValueChangeEvent valueChangeEvent ){
		String messageType = (String)valueChangeEvent.getNewValue();
		getModel().setMessageType(messageType); 
		
		Locale loc   = NLSUtil.getClientLocale();
		ResourceBundle rb = ResourceBundle.getBundle("oracle.sysman.emas.rsc.wsmgt.WebSocketTestMsg", loc); 

		switchTab(true);
		if( messageType.equals(rb.getString("PING")) ){

				getModel().setRequest(rb.getString("PING_MSG_REQ"));
				getModel().setReqTabReadOnly(true);
				getModel().setResPatternDisable(true);
				refreshUIById("p1");
				refreshUIById("ir");	
		}
		else{
				getModel().setRequest(" ");
				getModel().setReqTabReadOnly(false);	
				getModel().setResPatternDisable(false);
				refreshUIById("p1");
				refreshUIById("ir");					
		}		
		
	}   
	
	/**
	 * Formats the pattern with the client locale. For example, a pattern "{0} failed" with the
	 * argument "a.xml" yields "a.xml failed".
	 */
	private String getDetailMessage(String localizedString, Object[] messageArguments){
		MessageFormat messageFormat = new MessageFormat("");
		messageFormat.setLocale(NLSUtil.getClientLocale());
		messageFormat.applyPattern(localizedString);
		return messageFormat.format( messageArguments);  		
	}	
    /**
     * Shows an information or error dialog built from the resource bundle keys.
     */
    private void showInlineMessage(String summaryKey, String detailKey, Object[] messageArguments, boolean successMsg, String messageId){
		String summary = getBundle().getString( summaryKey);  
		String detailTemplate = getBundle().getString( detailKey );  
		String detailmessage = null;
			// Without arguments the template is shown as-is, so MessageFormat quote and
			// placeholder handling is not applied to it.
			if( messageArguments != null ){
		    	detailmessage = getDetailMessage(detailTemplate,messageArguments);
		    }
			else{
		    	detailmessage = detailTemplate;
			}
		
		if (successMsg)
		{
			AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.INFORMATION, summary, detailmessage, true, messageId);
		}
		else
			AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, summary, detailmessage, true, messageId);
    }   
    
    private ResourceBundle getBundle(){
 		ResourceBundle bundle = ResourceBundle.getBundle("oracle.sysman.emas.rsc.wsmgt.WebSocketTestMsg",NLSUtil.getClientLocale());
		return bundle;    	
    }   
    
    /**
     * Wraps the single name as the only {0} argument for message patterns.
     */
    private Object[] getParams(String name){
		Object[] messageArguments = new Object[]{ name };    	
		return messageArguments;
    }    
	/**
	 * Accepts uploads only with content type text/plain or text/xml and a size of at most 2 * 1024
	 * * 1024 = 2,097,152 bytes. A valid file's text replaces the request. A rejected file gets an
	 * error message against "ifxml", the file input is reset and the request is set to null. Any
	 * exception opens the error popup instead.
	 */
	public void loadXML(ValueChangeEvent event) {
		
		UploadedFile file = null;
		String fileName = null;
		boolean valid = true;
		InputStream is = null;
		
		try {

				file = (UploadedFile) event.getNewValue();
				
				// A null new value, which happens when the input is cleared, falls through without
				// any change.
				if (file != null) {
			        fileName = file.getFilename();
					boolean supportedFileType = (file.getContentType().equals("text/plain") || file
										.getContentType().equals("text/xml"));
					if (!supportedFileType) { // the file format is incorrect
						valid = false;
							addContextMessage("UNSUPPORTED_FILE_TYPE_MSG", "UNSUPPORTED_FILE_TYPE", getParams(fileName), false, "ifxml");
														
					} else if (file.getLength() > 2 * 1024 * 1024) { // > 2M
						valid = false;
							addContextMessage("ATTACHMENT_FILESIZE_ERROR_MSG", "ATTACHMENT_FILESIZE_ERROR", getParams(fileName), false, "ifxml");
					}

				if (valid) {
					is = file.getInputStream();
					String payload = convertStreamToString(is);
					RichInputText text = (RichInputText) AdfUtil.findComponent("emT:ir");

				    if( payload != null ){
				    	getModel().setRequest(payload);
				    	AdfUtil.addPartialTarget(text);				    	
				    }

				} else {
					// Resetting the input discards the rejected upload so its value is not kept in
					// the component.
					RichInputFile inputFile = (RichInputFile)event.getComponent();
				    inputFile.resetValue();
					RichInputText text = (RichInputText) AdfUtil.findComponent("emT:ir");
				    getModel().setRequest(null);
				    AdfUtil.addPartialTarget(text);					
				}
				}
		} catch (Exception ex) {
						
			Locale loc   = NLSUtil.getClientLocale();
			ResourceBundle rb = ResourceBundle.getBundle("oracle.sysman.emas.rsc.wsmgt.WebSocketTestMsg", loc); 
			String tmp = rb.getString("LOAD_PAYLOAD_FAILED_SHORT"); 
			MessageFormat.format(tmp, new String[]{fileName});
			ex.printStackTrace();

			// show error dialog for the unknown exception
			ErrorPopupData error = new ErrorPopupData("oracle.sysman.emas.rsc.wsmgt.WebSocketTestMsg", 
					                                  "LOAD_PAYLOAD_FAILED_TITLE", "LOAD_PAYLOAD_FAILED_SHORT", "LOAD_PAYLOAD_FAILED_LONG", ex,loc);
			ErrorPopupUtil.showErrorPopup(error);					    	
			
		} 
	}	
	
	/**
	 * Reads the whole stream as UTF-8 in 1024-character chunks and closes it in finally even if a
	 * read fails. A null stream yields an empty string.
	 */
	private String convertStreamToString(InputStream is) throws IOException {

        if (is != null) {
            Writer writer = new StringWriter();

            char[] buffer = new char[1024];
            try {
                Reader reader = new BufferedReader(
                        new InputStreamReader(is, "UTF-8"));
                int n;
                while ((n = reader.read(buffer)) != -1) {
                    writer.write(buffer, 0, n);
                }
            } finally {
                is.close();
            }
            return writer.toString();
        } else {
            return "";
        }
   }
	
	/**
	 * True only when s contains at least one character that trim keeps, that is, one above U+0020.
	 */
	private boolean isNotNullNotEmptyNotWhiteSpaceOnly(String s){
		return (s != null) && (!s.isEmpty()) && (!(s.trim().isEmpty()));
	}
	
	/**
	 * Uses the int range of Integer.parseInt. "8080" and "-1" pass, while "80a", "3000000000"
	 * (overflow) and null all fail, because each throws NumberFormatException.
	 */
	private boolean isInteger(String s) {
	   boolean valid = true;
	   try { 
	      Integer.parseInt(s); 
	   } catch(NumberFormatException em) { 
	      valid = false; 
	   }
	   return valid;
	}	
	
	/**
	 * Checks the port, then the connection timeout, then the proxy port, stopping at the first
	 * non-integer value; blank fields are not checked. For example, a port of "80a" sets field to
	 * PORT, skips sendReq and adds an error message. The response tab is disclosed whether or not
	 * the request was sent.
	 */
	public void sendWSReq( ActionEvent actionEvent ){
		
		boolean validReq = true;
		String field = null;
		
		if( isNotNullNotEmptyNotWhiteSpaceOnly(getModel().getPort())){
			if( !isInteger(getModel().getPort())){
				validReq = false;
				field = "PORT";
			}
		}
		
		if( validReq ){
			if( isNotNullNotEmptyNotWhiteSpaceOnly(getModel().getConnTimeOut())){
				if( !isInteger(getModel().getConnTimeOut())){
					validReq = false;
					field = "CONN_TIMEOUT";
				}
			}
		}
		
		if( validReq ){
			if( isNotNullNotEmptyNotWhiteSpaceOnly(getModel().getProxyPort())){
				if( !isInteger(getModel().getProxyPort())){
					validReq = false;
					field = "PROXY_PORT";
				}
			}
		}		

		if( validReq ){
			getModel().sendReq();
		}
		else{
			addContextMessage(field);
		}
		
		switchTab(false);
	}		

	/**
	 * Looks up the field's label in the bundle and substitutes it as {0} into the pattern using
	 * the client locale.
	 */
	private String getMessage(ResourceBundle rb, String localizedString, String field){
		field = rb.getString( field);  
		Object[] messageArguments = new Object[]{ field};
		MessageFormat messageFormat = new MessageFormat("");
		messageFormat.setLocale(NLSUtil.getClientLocale());
		messageFormat.applyPattern( localizedString );
		return messageFormat.format( messageArguments);  		
	}
	/**
	 * Adds a global error message (null client id) naming the invalid field, using the locale
	 * taken from the current HTTP request.
	 */
	private void addContextMessage(String field){

	    FacesContext       context      = FacesContext.getCurrentInstance();
	    HttpServletRequest request      = (HttpServletRequest)context.getExternalContext().getRequest();
	    Locale             locale       = NLSUtil.getClientLocale(request);
	    ResourceBundle     rb           = ResourceBundle.getBundle("oracle.sysman.emas.rsc.wsmgt.WebSocketTestMsg", locale);

	    
	    FacesMessage msg = new FacesMessage(FacesMessage.SEVERITY_ERROR, getMessage(rb,rb.getString("INVALID_ERROR_FIELD_VALUE"), field),null);

		context.addMessage(null, msg);    	
	}
	
    /**
     * The formatted detail text becomes the FacesMessage summary and the bundle summary becomes
     * its detail. The message is attached to the component found by messageId, or becomes global
     * when messageId is null or no component matches.
     */
    private void addContextMessage(String summaryKey, String detailKey, Object[] messageArguments, boolean isSuccessMsg, String messageId){
		String summary = getBundle().getString( summaryKey);  
		String detailTemplate = getBundle().getString( detailKey );  
		String detailmessage = null;
		
		FacesMessage message = null;
	    FacesContext       context      = FacesContext.getCurrentInstance();
		if( messageArguments != null ){
	    	detailmessage = getDetailMessage(detailTemplate,messageArguments);
	    }
		else{
	    	detailmessage = detailTemplate;
		}
		
		if (isSuccessMsg)
			message = new FacesMessage(FacesMessage.SEVERITY_INFO, detailmessage, summary);
		else
			message = new FacesMessage(FacesMessage.SEVERITY_ERROR, detailmessage, summary);
		
		UIComponent target = (messageId != null) ? findComponentInRoot(messageId) : null;
	    context.addMessage(target != null ? target.getClientId(context) : null, message);
    }
}
