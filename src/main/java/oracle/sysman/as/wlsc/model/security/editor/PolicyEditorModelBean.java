/*
 * Edits a policy expression held in a StringBuilder. It parses the text into a PolicyNode tree,
 * applies the page's tree operations, and writes the tree back into the same builder after each
 * change. initializeData must run after setExpression so the tree matches the text. If parsing
 * fails, the tree is null and every later write-back is skipped, so the original text stays
 * unchanged. Adding a condition takes three steps. beginAddNewCondition loads the predicates the
 * provider MBean supports for the resource and builds a node for the default one.
 * doNewPredicateBeanSelected can swap that node's predicate. doAddCondition commits the node into
 * the tree.
 */
package oracle.sysman.as.wlsc.model.security.editor;

import java.util.List;
import java.util.Map;

import javax.faces.model.SelectItem;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.security.predicates.PredicateBean;
import oracle.sysman.as.wlsc.model.exceptions.PropertyException;
import oracle.sysman.as.wlsc.model.security.utils.PredicateUtils;
import oracle.sysman.as.wlsc.model.security.utils.policy.PolicyNode;
import oracle.sysman.as.wlsc.model.security.utils.policy.internal.PredicateClassLiteralNodeHelper;
import oracle.sysman.as.wlsc.model.security.utils.policy.internal.PredicateClassLiteralNodeImpl;
import oracle.sysman.as.wlsc.model.security.utils.policy.parser.PolicyNodeParser;
import oracle.sysman.as.wlsc.model.security.utils.policy.parser.PolicyNodeParserFactory;
import oracle.sysman.as.wlsc.model.security.utils.policy.parser.PolicyNodeWriter;
import oracle.sysman.as.wlsc.model.security.utils.policy.parser.PolicyNodeWriterFactory;
import oracle.sysman.as.wlsc.model.security.utils.policy.parser.internal.EntitlementsParser;
import oracle.sysman.as.wlsc.model.security.utils.policy.parser.internal.EntitlementsPolicyNodeWriter;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.util.GeneralUtil;

public class PolicyEditorModelBean extends BaseRegionTxModelBean {

    /* Logger */
    final private static Logger LOG = Logger.getLogger(PolicyEditorModelBean.class);

    public static final String BEAN_NAME = "pageFlowScope.as_wlsc_model_security_editor_PolicyEditorModelBean";
    
    public static final String VIEW_SCOPE_MAP_KEY_TREE_MODEL = "VIEW_SCOPE_MAP_KEY_TREE_MODEL";

    //member variables
    private StringBuilder _expression;//applicable expression, it is the source of original expression. model bean for editor
    
    //member variables for parameter in
    private String _resourceId;
    /**
     * This names the provider MBean that is queried for supported predicates. It must be set
     * before beginAddNewCondition first runs.
     */
    private ObjectName _providerMBean;
    private boolean _readOnly;
    /**
     * This is passed to getSupportedPredicates and affects which predicates are offered.
     */
    private boolean _addRole;    
    /**
     * This holds the current root of the tree. Several operations return a new root, which
     * replaces this value.
     */
    private PolicyNode _exprTreeRoot;
    /**
     * When true, _writeExpression leaves the builder untouched.
     */
    private boolean _parseFailed;

	/**
	 * @param expression the expression to set
	 */
	public void setExpression(StringBuilder expression) {
		// The caller's builder is stored by reference. Because _writeExpression changes it in
		// place, the caller's object reflects every edit.
		_expression = expression;
	}

	/**
	 * @return the expression
	 */
	public StringBuilder getExpression() {
		return _expression;
	}
    
    

	/**
	 * @param resourceId the resourceId to set
	 */
	public void setResourceId(String resourceId) {
		_resourceId = resourceId;
	}


	/**
	 * @param providerMBean the providerMBean to set
	 */
	public void setProviderMBean(ObjectName providerMBean) {
		_providerMBean = providerMBean;
	}

	/**
	 * @return the _readOnly
	 */
	public boolean isReadOnly() {
		return _readOnly;
	}

	/**
	 * @param readOnly the readOnly to set
	 */
	public void setReadOnly(boolean readOnly) {
		_readOnly = readOnly;
	}

	/**
	 * @param _addRole the _addRole to set
	 */
	public void setAddRole(boolean _addRole) {
		this._addRole = _addRole;
	}

	/**
	 * @return the _addRole
	 */
	public boolean isAddRole() {
		return _addRole;
	}

    /** Initialize page data */
    @Override
    public void initializeData() {
        try {
            /*Parse the expression into a tree.*/
            String expression = (_expression==null ? "" : _expression.toString());            
            PolicyNodeParser parser = PolicyNodeParserFactory.getPolicyNodeParser(EntitlementsParser.class.getName());
            // The flag is cleared before parsing, so a later successful initialization turns
            // write-back on again.
            _parseFailed = false;
            _exprTreeRoot = parser.parseStringIntoNode(expression, NLSUtil.getClientLocale());
        } catch (Exception e) {
            // On any parse exception the tree is dropped and write-back is disabled for this bean.
            _exprTreeRoot = null;
            _parseFailed = true;
            LOG.warning("Exception occurs during initializeData", e);
        }
    }
	
    private void _writeExpression(){
      // The original expression text is kept when it could not be parsed into a tree.
      if(_parseFailed){
        LOG.warning("Expression was not parsed; it is left unchanged");
        return;
      }
      // The text is regenerated from the whole tree with the client locale, the same locale used
      // for parsing.
      PolicyNodeWriter writer = PolicyNodeWriterFactory.getPolicyNodeWriter(EntitlementsPolicyNodeWriter.class.getName());
      String expression = writer.writeNode(_exprTreeRoot, NLSUtil.getClientLocale());
      // The content is cleared and replaced while the same builder object is kept, so outside
      // holders of the reference see the new text.
      _expression.setLength(0);
      _expression.append(expression);
      // The guard avoids building the log string when fine logging is off.
      if(LOG.isFineEnabled()){
        LOG.fine("!!!!!!!!!!!!!!!!! expression = " + _expression.toString());
      }
    }
    
    public void doAddCondition() throws PropertyException{
      // If commitChanges throws PropertyException, the tree and the text are left as they were.
      _newOrEditingConditionNode.commitChanges();
      // With no tree, the new node becomes the root. Otherwise add returns the root to keep, which
      // can be a different node.
      if(_exprTreeRoot==null){
        _exprTreeRoot = _newOrEditingConditionNode;
      }else{
        _exprTreeRoot = _exprTreeRoot.add(_newOrEditingConditionNode);
      }
      _writeExpression();
    }
    
    public void doRemoveConditions(PolicyNode node){
      // remove, negate, combine, uncombine and switchLogicOperator each return the tree's new
      // root, which replaces the stored one.
      _exprTreeRoot = node.remove();
      _writeExpression();
    }
    
    public void doGrouping(PolicyNode[] nodes){
      // An empty or null selection changes nothing and writes nothing.
      if(nodes==null || nodes.length==0){ 
        return;
      }
      // combine is called on the first selected node with the whole array, including that node.
      _exprTreeRoot = nodes[0].combine(nodes);
      _writeExpression();
    }
    
    public void doUngrouping(PolicyNode node){
      _exprTreeRoot = node.uncombine();
      _writeExpression();
    }
    
    public void doMoveUp(PolicyNode node){
      // moveUp and moveDown return nothing, so the stored root reference is kept.
      node.moveUp();
      _writeExpression();
    }
    
    public void doMoveDown(PolicyNode node){
      node.moveDown();
      _writeExpression();
    }
    
    public void doNegate(PolicyNode node){
      _exprTreeRoot = node.negate();
      _writeExpression();
    }
    
    public void doSwitchLogicOperator(PolicyNode node){
      _exprTreeRoot = node.switchLogicOperator();
      _writeExpression();
    }
    
    /**
     * This caches predicate beans keyed by the values of _supportedPredicateSelects. It is loaded
     * at most once per bean unless replaced through the setter.
     */
    private Map<String, PredicateBean> predicateMap = null;
    
    public void beginAddNewCondition(){
      // The provider is queried only on the first call, and the select list is built from the same
      // map so keys and options match.
      if(predicateMap==null){
        //fetch the supported predicates
        WLSMBeanWrapper provideMBean = new WLSMBeanWrapper(getMasConn(), _providerMBean);
        PredicateUtils predicateUtil = new PredicateUtils(provideMBean);
        predicateMap = predicateUtil.getSupportedPredicates(_resourceId, _addRole);
        // The option list shown to the user is built from the map just fetched.
        _supportedPredicateSelects = predicateUtil.getSupportedPredicateSelects(predicateMap);
      }

      // If no map is available, no node is created and any previous _newOrEditingConditionNode is
      // kept.
      if(predicateMap!=null){
        // The default option's value is used as the key for the starting predicate.
        PredicateBean selectedPredicateBean = predicateMap.get(GeneralUtil.getDefaultSelection(_supportedPredicateSelects));
        PredicateClassLiteralNodeHelper helper = new PredicateClassLiteralNodeHelper(selectedPredicateBean);
        _newOrEditingConditionNode = new PredicateClassLiteralNodeImpl(helper);
      } 
    }

    
    public void doNewPredicateBeanSelected(String selected){
      if(selected!=null){
        // This needs predicateMap and _newOrEditingConditionNode from beginAddNewCondition. It
        // swaps the helper on the existing node instead of creating a new node.
        PredicateBean selectedPredicateBean = predicateMap.get(selected);
        PredicateClassLiteralNodeHelper helper = new PredicateClassLiteralNodeHelper(selectedPredicateBean);
        _newOrEditingConditionNode.setHelper(helper);
      } 
    }
    
    /**
     * This is the condition being built or edited. doAddCondition commits it and inserts it into
     * the tree.
     */
    private PredicateClassLiteralNodeImpl _newOrEditingConditionNode;
    /**
     * @param _newOrEditingConditionNode the _newOrEditingConditionNode to set
     */
    public void setNewOrEditingConditionNode(PredicateClassLiteralNodeImpl _newOrEditingConditionNode) {
      this._newOrEditingConditionNode = _newOrEditingConditionNode;
    }

    /**
     * @return the _newOrEditingConditionNode
     */
    public PredicateClassLiteralNodeImpl getNewOrEditingConditionNode() {
      return _newOrEditingConditionNode;
    }

	/**
	 * @param _supportedPredicateSelects the _supportedPredicateSelects to set
	 */
	public void setSupportedPredicateSelects(List<SelectItem> _supportedPredicateSelects) {
		this._supportedPredicateSelects = _supportedPredicateSelects;
	}

    /**
     * @return the _supportedPredicateSelects
     */
    public List<SelectItem> getSupportedPredicateSelects() {
      return _supportedPredicateSelects;
    }
    
    private List<SelectItem> _supportedPredicateSelects;

    
    public PolicyNode getExprTreeRoot(){
      return _exprTreeRoot;
    }
    
    /**
     * @param predicateMap the predicateMap to set
     */
    public void setPredicateMap(Map<String, PredicateBean> predicateMap) {
		this.predicateMap = predicateMap;
	}

	/**
     * @return the predicateMap
     */
    public Map<String, PredicateBean> getPredicateMap() {
		return predicateMap;
	}

	/** log prefix */
    final static String logPrefix = "PolicyEditorModelBean ##";

}// class PolicyEditorModelBean
