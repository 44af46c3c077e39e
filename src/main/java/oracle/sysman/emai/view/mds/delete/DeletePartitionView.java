/*
 * Starts a partition delete in the background and shows a progress indicator while it runs.
 * deletePartition reads the selected repository and partition from page flow scope. It then sets
 * up the view-scoped DeleteService with a connection, the partitions model and the container
 * Subject, and runs that service on a new thread. showProgressIndicator fills in a
 * ProgressIndicatorData and publishes it, along with the ids of the components to re-render, for
 * ProgressListener to poll.
 */
package oracle.sysman.emai.view.mds.delete;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;
import javax.management.MBeanServerConnection;
import javax.security.auth.Subject;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emai.model.mds.Outcome;
import oracle.sysman.emai.model.mds.RepositoryPartitionInfo;
import oracle.sysman.emai.model.mds.RepositoryPartitionsModel;
import oracle.sysman.emai.model.mds.delete.DeleteService;
import oracle.sysman.emai.pagemodel.mds.progressIndicator.ProgressIndicatorData;
import oracle.sysman.emai.view.mds.ViewOperations;

import org.apache.myfaces.trinidad.context.RequestContext;

/**
 * This class is the view for showing the Delete Partition operation
 *
 */
public class DeletePartitionView extends ViewOperations {

	private ProgressIndicatorData progressIndicatorData;
	
	private String CONTENT_PANE_COMPONENT_ID = "deleteContent";
	private String BUTTON_BAR_COMPONENT_ID = "delete_bb";

	private ResourceBundle rb;
	
	/**
	 * Loads the bundle once and caches it, so the client locale in effect on the first call is
	 * kept for the life of this view.
	 */
	private ResourceBundle getResourceBundle() {
		if(rb == null) {
			Locale locale = NLSUtil.getClientLocale(); 
			rb = ResourceBundle.getBundle("oracle.sysman.emai.rsc.mds.delete.DeleteMsg", locale);
		}
		return rb;
	}

	public void deletePartition(ActionEvent actionEvent) throws Exception {
		try {
			RequestContext context = RequestContext.getCurrentInstance();
			String reposName = (String)context.getPageFlowScope().get("mds_selected_repository");
			RepositoryPartitionInfo partitionInfo = (RepositoryPartitionInfo)context.getPageFlowScope().get("mds_selected_partition");
			String  partition = partitionInfo.getName();
			DeleteService model = 
				(DeleteService)EMObjectUtil.getEMObject("viewScope."+ "emai_mds_delete_service");
			// register the progress data callback to the model
			ProgressIndicatorData piData = new ProgressIndicatorData();
			// piData is given to the model as the callback target, naming a method
			// updateProgressIndicator that takes one Outcome; the class and argument arrays match
			// that one-parameter signature.
			model.registerCallBack(piData, "updateProgressIndicator",
									new Class[] { Outcome.class },
				                    new Outcome[] { new Outcome() }
							    );
			RepositoryPartitionsModel reposPartitionsModel = (RepositoryPartitionsModel)EMObjectUtil.getEMObject("viewScope."+ "emai_mds_home_repository_partitions_model");
			MBeanServerConnection conn = model.getMasConn();
			model.setData(conn,reposName, partition,reposPartitionsModel);

			
			// The Subject is fetched on the request thread and set on the model before the worker
			// thread starts, so it is in place when the model runs.
			final  Subject containerSubject = AppServerLogin.getEMASConnectionFactory().getSubject();
			model.setSubject(containerSubject);

			// The delete runs off the request thread, so this action returns at once; further
			// state reaches the page through the callback registered on piData.
			new Thread(model).start();
			piData.setInputStatus(true);
			showProgressIndicator(piData);
		} catch(Exception x) {
			throw x;
		}
	}

	private void showProgressIndicator(ProgressIndicatorData piData)
	{	
		piData.setLocale(NLSUtil.getClientLocale());
		piData.setTitle(
				getResourceBundle().getString("DELETE_LABEL_SHORT")
		);
	    piData.setDescription(
	    		getResourceBundle().getString("DELETE_PROGRESS_MESSAGE")
		);

	    piData.setStartStatus(true);
	    piData.setResourceBundle(getResourceBundle());
	    piData.setOperation("delete");
	    
	    // ProgressListener looks up this key by default, when MDS_OPERATION holds none of the
	    // target, untarget or purge-labels values, so the poll finds this piData.
	    RequestContext.getCurrentInstance().getPageFlowScope().put("emai_mds_operation_progressData",
	            																				piData);

		UIComponent content = findComponent(CONTENT_PANE_COMPONENT_ID);
		if (content != null) {
			RequestContext.getCurrentInstance().addPartialTarget(content);
			// An id is stored only when its component is found; ProgressListener reads these ids
			// back when the operation completes and re-renders the same components.
			RequestContext.getCurrentInstance().getPageFlowScope().put("CONTENT_PANE", CONTENT_PANE_COMPONENT_ID);
		}

		UIComponent bb  = findComponent(BUTTON_BAR_COMPONENT_ID);
		if (bb != null) {
			RequestContext.getCurrentInstance().addPartialTarget(bb);
			RequestContext.getCurrentInstance().getPageFlowScope().put("BUTTON_BAR", BUTTON_BAR_COMPONENT_ID);
		}
		
	}

}
