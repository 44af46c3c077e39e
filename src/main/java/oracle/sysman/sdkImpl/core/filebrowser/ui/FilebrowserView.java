package oracle.sysman.sdkImpl.core.filebrowser.ui;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.model.RowKeySet;

/**
 * A controller for the file and directory browser.
 */
public class FilebrowserView {
  
  // members
  
  FilebrowserBackingBean m_filebrowserBean = null;
  
  // constructors
  
  public FilebrowserView() {  

  }
  
  // private helpers
  
  /**
   * Make sure that we clean up on exit
   * 
   */
  private void cleanup()
  {
    // clean up the expand key
    {
      // An absent entry is skipped; a present set is emptied in place, so it stays in the map.
      RowKeySet expandKeySet = (RowKeySet)m_filebrowserBean.getReturnValue().get(m_filebrowserBean.getFileSelectionReturnKey() + "expandKey");
      if (expandKeySet != null)
        expandKeySet.clear();
    }
    
    // clean up the visit key
    {
      RowKeySet visitKeySet = (RowKeySet)m_filebrowserBean.getReturnValue().get(m_filebrowserBean.getFileSelectionReturnKey() + "visitKey");
      if (visitKeySet != null)
        visitKeySet.clear();
    }
    
  }
  
  // command handlers

  /**
   * Handle when the cancel button is pressed
   * 
   * @return "returnToCaller"
   */
  public String doCancel()
  {
    // make sure to clean up on exit
    cleanup();

    RequestContext reqCtx = RequestContext.getCurrentInstance();
    reqCtx.returnFromDialog(null, null);

    return "returnToCaller";

  }

  /**
   * Handle when the submit button is pressed
   * 
   * @return null if nothing was selected, otherwise "returnToCaller"
   */
  public String doSubmit()
  {
    // A missing list and an empty list both count as no selection.
    ArrayList tmp = (ArrayList)(m_filebrowserBean.getReturnValue().get(m_filebrowserBean.getFileSelectionReturnKey()));
    if ((tmp == null) || (tmp.size() == 0))
    {
      ResourceBundle objBundle = ResourceBundle.getBundle("oracle.sysman.sdkImpl.core.filebrowser.ui.SdkcoreFilebrowserPublicUiMsg", NLSUtil.getClientLocale());
      
      String errMsg = objBundle.getString("ERR_NO_FILE_SELECTED");
      if (m_filebrowserBean.isShowTree())
      {
        // The tree message replaces the plain one rather than adding to it.
        errMsg = objBundle.getString("ERR_NO_FILE_SELECTED_TREE");
      }
      
      // add additional text for multiple selection
      if (m_filebrowserBean.getSelectionType().equals("multiple"))
      {
        errMsg += " " + objBundle.getString("INSTR_ADD_TO_CURRENT_SELECTION");
      }
      
      // display an error message but stay on the page
      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, errMsg, null);
      // Staying on the page skips cleanup, so the tree keeps its expanded and visited rows.
      return null;
    }
    
    // make sure to clean up on exit
    cleanup();

    RequestContext reqCtx = RequestContext.getCurrentInstance();
    // Cleanup clears only the expand and visit sets, so the selection list is still intact here.
    reqCtx.returnFromDialog(m_filebrowserBean.getReturnValue().get(m_filebrowserBean.getFileSelectionReturnKey()), null);

    return "returnToCaller";
    
  }
  
  /**
   * Must be set before any handler runs, since cleanup and submit use it without a null check.
   */
  public void setFilebrowserBean(FilebrowserBackingBean filebrowserBean) { m_filebrowserBean = filebrowserBean; }
  public FilebrowserBackingBean getFilebrowserBean() { return m_filebrowserBean; }

}
