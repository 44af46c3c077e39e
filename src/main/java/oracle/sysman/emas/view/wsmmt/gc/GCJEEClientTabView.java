/*
 * Supplies the data for a tab that lists a JEE client's ports. It offers flat lists of port-info
 * and port nodes taken from a view-scoped model, and a tree model whose top rows are the port-info
 * nodes sorted by their name path. Each tree row's children are read from its
 * jeeClientPortRuntimeNodes property. The tree model is built once and cached in the bean, and the
 * bound tree table component is held alongside it. Lookup failures are logged and stored as a page
 * parameter, and the caller gets an empty list or null instead of an exception.
 */
package oracle.sysman.emas.view.wsmmt.gc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.model.gc.GCJEEClientTabModel;
import oracle.sysman.emas.model.wsmmt.node.WLPortInfo;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.view.wsmmt.ViewBase;

import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.RowKeySetImpl;
import org.apache.myfaces.trinidad.model.TreeModel;

public class GCJEEClientTabView extends ViewBase {
	public static final String BEAN_NAME = "emas_view_wsmmt_gc_jee_client_tab_view";
	/**
	 * Page parameter key under which each failing method stores the localized error text.
	 */
	private static final String PAGE_PROP_ERROR_MSG = "PAGE_PROP_ERROR_MSG";
	/**
	 * Cached tree model. It stays null when the model is missing or building it throws, so the
	 * next call tries again.
	 */
	private TreeModel m_treeModel = null;
	private RichTreeTable m_clientTreeTable = null;

	@Override
	public String getModelBeanName() {
		return "viewScope.emas_model_wsmmt_gc_jee_client_tab_model";
	}

	public ArrayList<WSMMTNode> getPortInfoList() {
		GCJEEClientTabModel model = null;
		try {
			model = (GCJEEClientTabModel) super.getAbstractModel();
			if(model == null) return new ArrayList<WSMMTNode>();
			return model.getNodes("jee_client_portinfo");
		} catch (Throwable e) {
			Util.getLogger(this).severe(
					Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"), e);
			super.setParam(PAGE_PROP_ERROR_MSG,
					Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
		}
		return new ArrayList<WSMMTNode>();
	}

	public ArrayList<WSMMTNode> getJeeClientPorts() {
		// Copies the model's nodes into a fresh list, so callers can change the result without
		// touching the list the model returned.
		ArrayList<WSMMTNode> all = new ArrayList<WSMMTNode>();  
		GCJEEClientTabModel model = null;
		try {
			model = (GCJEEClientTabModel) super.getAbstractModel();
			if(model == null) return new ArrayList<WSMMTNode>();
			all.addAll(model.getNodes("jee_client_port"));
			return all;			
		} catch (Throwable e) {
			Util.getLogger(this).severe(
					Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"), e);
			super.setParam(PAGE_PROP_ERROR_MSG,
					Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
		}
		return new ArrayList<WSMMTNode>();
	}

	public TreeModel getClientPortTreeModel(){
		GCJEEClientTabModel model = null;
		// Only the first successful build does any work; later calls return the same tree model
		// even if the model's nodes change.
		if(m_treeModel != null){
			return m_treeModel;
		}		
		try {
			model = (GCJEEClientTabModel) super.getAbstractModel();
			if(model != null){
				m_treeModel = new ChildPropertyTreeModel(getClientPortConfigNodes(), "jeeClientPortRuntimeNodes") {
					@Override
					public boolean isContainer() {
						WSMMTNode node = null;
						try{
							node = (WSMMTNode)getRowData();
						}catch(Throwable ex){
							return false;
						}
						if(node == null) return false;
						else if("jee_client_portinfo".equals(node.getType())){
							return ((WLPortInfo)node).isContainer();
						}
						return false;
					}
				};
			}
		} catch (Throwable e) {
			Util.getLogger(this).severe(
					Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"), e);
			super.setParam(PAGE_PROP_ERROR_MSG,
					Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
		}		
		return m_treeModel;
	}

	private ArrayList<WSMMTNode> getClientPortConfigNodes(){
		// orders ports by grandparent, parent and own name
		@SuppressWarnings({"unchecked", "rawtypes"})
		Comparator comparator=new Comparator<Object>() {
			@Override
			public int compare(Object first, Object second) {
				// The three names are joined without a separator, so A/BC/D and AB/C/D both give
				// ABCD and sort as equal. If getParent returns null, this throws, and the catch
				// below turns that into an empty list.
				String port1=((WSMMTNode)first).getParent().getParent().getName()+((WSMMTNode)first).getParent().getName()+((WSMMTNode)first).getName();
				String port2=((WSMMTNode)second).getParent().getParent().getName()+((WSMMTNode)second).getParent().getName()+((WSMMTNode)second).getName();
				return port1.compareTo(port2);
			}
		};	
		GCJEEClientTabModel model = null;
		ArrayList<WSMMTNode> l_nodeList = null;
		try {
			model = (GCJEEClientTabModel) super.getAbstractModel();
			if(model == null) return new ArrayList<WSMMTNode>();
			l_nodeList = model.getNodes("jee_client_portinfo");
			// Sorts the model's list in place before it becomes the tree model's top level.
			Collections.sort(l_nodeList, comparator);
			return l_nodeList;
		} catch (Throwable e) {
			Util.getLogger(this).severe(
					Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"), e);
			super.setParam(PAGE_PROP_ERROR_MSG,
					Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
		}	
		return new ArrayList<WSMMTNode>();	
	}
	
	public void setTreeTable(RichTreeTable table){
		m_clientTreeTable = table;
	}

	public RichTreeTable getTreeTable(){
		return m_clientTreeTable;
	}
	
	/**
	 * Builds a new empty row key set on each call, so nothing stored in it survives between reads.
	 */
	public RowKeySetImpl getPs() { 
		RowKeySetImpl ps = new RowKeySetImpl(); 
		return ps; 
	}
}
