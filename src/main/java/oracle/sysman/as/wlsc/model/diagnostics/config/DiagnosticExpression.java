/*
 * Parses a partly typed diagnostic expression and returns completions for its next part. The
 * constructor splits the text on non-letter characters into a linked chain of ExpressionNode
 * objects: a namespace first, then beans or functions. It also records, in _puncTailNode, the
 * punctuation that followed the last recognised token. getSuggestions then reads only the tail
 * node and that punctuation to choose between bean names, function signatures, properties and
 * methods, or operators. It gets these from the ExpressionExtensionsManager found through the
 * global HK2 service locator, and static helpers expose namespaces, method signatures and
 * smart-rule listings from the same manager.
 */
package oracle.sysman.as.wlsc.model.diagnostics.config;

import com.oracle.weblogic.diagnostics.expressions.ExpressionExtensionsManager;

import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import oracle.sysman.as.wlsc.model.cvo.diagnostics.ModuleConfigPolicyBean;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.SmartRuleBean;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

import org.glassfish.hk2.api.ServiceLocator;

import weblogic.diagnostics.watch.WatchUtils;
import weblogic.server.GlobalServiceLocator;

public class DiagnosticExpression {
    /**
     * The raw constructor text; getSuggestions uses it as the bean path for getBeanInfo once a
     * trailing period has been removed.
     */
    private String _userEntry;
    /**
     * First node of the chain, always the namespace token when at least one token was parsed.
     */
    private ExpressionNode _rootNode;
    /**
     * Last node appended; makeThisTailNode links each new node after it.
     */
    private ExpressionNode _tailNode;
    /**
     * Not linked into the chain: its type records the punctuation seen after the latest token ("."
     * or ":" or " "). It stays null when the namespace is followed by anything else, and then
     * getSuggestions returns nothing.
     */
    private ExpressionNode _puncTailNode;
    /**
     * Search start for getOperator. It only moves forward past each matched token, so a name that
     * occurs twice is matched at its later occurrence the second time.
     */
    private int _operatorFrom;
    private static final String PERIOD = ".";
    private static final String COLON = ":";
    private static final String SPACE = " ";

    /**
     * Node type tags compared by the ExpressionNode predicates; the punctuation constants above
     * double as type tags for _puncTailNode.
     */
    private static final String OPERATOR = "OPERATOR";
    private static final String NAMESPACE = "NAMESPACE";
    private static final String ROOT_BEAN = "ROOT_BEAN";
    private static final String BEAN = "BEAN";
    private static final String PROPERTY = "PROPERTY";
    private static final String ATTR_MET = "ATTR_MET";
    private static final String FUNCTION = "FUNCTION";
    /**
     * Symbolic and word forms of the operators offered once a non-root bean is followed by a
     * space; a HashSet, so getOperatorSuggestions sorts them.
     */
    private static final Set<String> OPERATORS = new HashSet<String>();

    static {
        OPERATORS.add("==");
        OPERATORS.add("eq");
        OPERATORS.add("!=");
        OPERATORS.add("ne");
        OPERATORS.add(">");
        OPERATORS.add("gt");
        OPERATORS.add("<");
        OPERATORS.add("lt");
        OPERATORS.add(">=");
        OPERATORS.add("ge");
        OPERATORS.add("<=");
        OPERATORS.add("le");
        OPERATORS.add("&&");
        OPERATORS.add("and");
        OPERATORS.add("||");
        OPERATORS.add("or");
        OPERATORS.add("!");
        OPERATORS.add("not");
        OPERATORS.add("empty");
        OPERATORS.add("+");
        OPERATORS.add("-");
        OPERATORS.add("*");
        OPERATORS.add("/");
        OPERATORS.add("div");
        OPERATORS.add("%");
        OPERATORS.add("mod");
    }

    /**
     * Parsing happens eagerly here; a null input throws NullPointerException at the split in
     * buildTree.
     */
    public DiagnosticExpression(String inputString) {
        buildTree(inputString);
    }

    private void setUserEntry(String entry) {
        _userEntry = entry;
    }

    private String getUserEntry() {
        return _userEntry;
    }

    /**
     * Entries ending in a period go through StringUtils.stripEndChar before use as a bean path;
     * other entries, and null, are returned as they are.
     */
    private String getNormalizedUserEntry() {
        String userEntry = this.getUserEntry();
        String temp = userEntry;
        if (userEntry != null && userEntry.endsWith(PERIOD)) {
            temp = StringUtils.stripEndChar(userEntry);
        }
        return temp;
    }


    private String getNameSpace() {
        if (_rootNode != null) {
            return _rootNode.getNodeName();
        }
        return null;
    }

    /**
     * Appending also sets the back pointer, because ExpressionNode.setNext calls setPrev on the
     * new node.
     */
    private void makeThisTailNode(ExpressionNode node) {

        if (_tailNode != null) {
            _tailNode.setNext(node);
        }
        _tailNode = node;
    }

    private ExpressionNode getTailNode() {
        return _tailNode;
    }

    private void buildTree(String inputString) {
        setUserEntry(inputString);
        // Each non-letter ASCII character is a separator, so digits and underscores split names
        // too and back-to-back separators yield empty tokens. Trailing empty tokens are dropped,
        // so "wls.Runtime." gives ["wls", "Runtime"].
        String[] parsed = inputString.split("\\P{Alpha}");


        // Only input made entirely of separator characters gives an empty array, leaving every
        // node field null.
        if (parsed.length == 0) {
            return;
        }
        long _parsedCount = parsed.length;
        for (int nodeCount = 0; nodeCount < _parsedCount; nodeCount++) {
            //NameSpace Node
            if (nodeCount == 0) {
                String nameSpace = parsed[0];
                this._rootNode = new ExpressionNode(nameSpace, NAMESPACE);
                this.makeThisTailNode(this._rootNode);
                // The character right after the namespace picks the mode: "wls." switches to bean
                // parsing and "wls:" to function parsing. Anything else leaves _puncTailNode null,
                // so later tokens add no nodes.
                String operator = this.getOperator(inputString, nameSpace);
                if (PERIOD.equals(operator)) {
                    this._puncTailNode = new ExpressionNode(nameSpace, PERIOD);
                } else if (COLON.equals(operator)) {
                    this._puncTailNode = new ExpressionNode(nameSpace, COLON);
                }
            }
            else if (_puncTailNode != null && _puncTailNode.isPeriodNode()) {
                // Period mode: the first token after the namespace is tagged ROOT_BEAN and every
                // later one BEAN.
                String beanName = parsed[nodeCount];
                ExpressionNode _beanNode = null;
                // need to mark beanName as the root bean.
                if (this.getTailNode().isNameSpaceNode()) {
                    _beanNode = new ExpressionNode(beanName, ROOT_BEAN);
                } else {
                    _beanNode = new ExpressionNode(beanName, BEAN);
                }
                this.makeThisTailNode(_beanNode);
                // A following period keeps bean mode. A following space switches _puncTailNode to
                // space type, but only after a non-root bean, so "wls.Runtime.Server " ends with a
                // BEAN tail and space punctuation. After that no branch matches and later tokens
                // are ignored.
                String operator = this.getOperator(inputString, beanName);
                if (PERIOD.equals(operator)) {
                    this._puncTailNode = new ExpressionNode(PERIOD, PERIOD);
                }
                if (!this.getTailNode().isRootBeanNode() & SPACE.equals(operator)) {
                    this._puncTailNode = new ExpressionNode(PERIOD, SPACE);
                }
            } else if (_puncTailNode != null && _puncTailNode.isColonNode()) {
                String nameSpace = getNameSpace();
                String fd = parsed[nodeCount];
                ExpressionNode _funcNode = null;

                // Colon mode: each later token becomes a FUNCTION node, and _puncTailNode is of
                // colon type before and after this step whatever getOperator returns.
                _funcNode = new ExpressionNode(fd, FUNCTION);
                this.makeThisTailNode(_funcNode);
                String operator = this.getOperator(inputString, nameSpace);
                if (COLON.equals(operator)) {
                    this._puncTailNode = new ExpressionNode(COLON, COLON);
                }
            }
        }
    }

    /**
     * Returns the single character that follows the next occurrence of nodeStr after the last
     * token read. For "wls.Runtime." and "Runtime", idx is 4, endIdx is 11 and the result is ".".
     * Returns an empty string when nodeStr is not found or nothing follows it.
     */
    private String getOperator(String fullStr, String nodeStr) {
        int idx = fullStr.indexOf(nodeStr, _operatorFrom);
        int endIdx = idx + nodeStr.length();
        if (idx < 0 || endIdx >= fullStr.length()) {
            return "";
        }
        _operatorFrom = endIdx;
        String oper = fullStr.substring(endIdx, endIdx + 1);
        return oper;
    }

    /**
     * Looks the manager up on every call; returns null when GlobalServiceLocator supplies no
     * locator.
     */
    public static ExpressionExtensionsManager getEEManager() {
        ExpressionExtensionsManager eem = null;
        ServiceLocator locator = GlobalServiceLocator.getServiceLocator();
        if (locator != null) {
            eem = locator.getService(ExpressionExtensionsManager.class);
        }
        return eem;
    }

    // All the complexity converges here into what to suggest to the user as the next level of expression
    public Map<String, String> getSuggestions(ModuleConfigPolicyBean modConfigPolicyBean) {
        ExpressionExtensionsManager manager = null;
        Map<String, String> suggestions = new LinkedHashMap<String, String>();
        // Returns an empty map when nothing was parsed or the namespace was not followed by "." or
        // ":". For "wls" alone getOperator finds no following character, so _puncTailNode stays
        // null.
        if (this.getTailNode() == null || this._puncTailNode == null) {
            return suggestions;
        }
        NLSUtil.getClientLocale();
        manager = DiagnosticExpression.getEEManager();
        boolean isPartitionScope = modConfigPolicyBean.isPartitionScope();
        //get the annotations
        Annotation[] scopeAnnotations = getScopeAnnotations(modConfigPolicyBean);
        //isNameSpaceNode
        if (this.getTailNode().isNameSpaceNode()) {
            String nameSpace = this.getNameSpace();
            if (this._puncTailNode.isPeriodNode()) {
                String[] beanNames = null;
                // Partition scope filters bean names and functions through the scope annotations;
                // otherwise an empty annotation array is passed.
                if (isPartitionScope) {
                    beanNames = manager.getBeanNames(nameSpace, scopeAnnotations);
                } else {
                    beanNames = manager.getBeanNames(nameSpace, new Annotation[0]);
                }
                // Each bean name is both key and value, in the order the manager returns them.
                for (String beanName : beanNames) {
                    suggestions.put(beanName, beanName);
                }
            }
            //Namespace node followed by a colon
            else if (this._puncTailNode.isColonNode()) {
                MethodDescriptor[] fds = null;
                if (isPartitionScope) {
                    fds = manager.getFunctionDescriptors(nameSpace, scopeAnnotations);
                } else {
                    fds = manager.getFunctionDescriptors(nameSpace, new Annotation[0]);
                }
                //Get all method names as key value pairs
                Map<String, String> mets = getMethodSuggestions(fds);
                suggestions.putAll(mets);
            }
        }
        // isNotNamespaceNode
        else if (this.getTailNode().isAnyBeanNode()) {
            //we are coming right after the bean node and have space
            if (this.getTailNode().isBeanNode() && this._puncTailNode.isSpaceNode()) {
                suggestions.putAll(getOperatorSuggestions());
            } else {
                // Reached for a ROOT_BEAN tail, or a BEAN tail followed by a period. For
                // "wls.Runtime." the path "wls.Runtime" goes to getBeanInfo, always with an empty
                // annotation array.
                BeanInfo beanInfo = null;
                String userEntry = getNormalizedUserEntry();
                beanInfo = manager.getBeanInfo(userEntry, new Annotation[0]);
                Map<String, String> props = new TreeMap<String, String>();

                // Hidden properties are skipped. Properties sort by name in a TreeMap and go in
                // before the sorted method signatures, and the LinkedHashMap keeps that order.
                for (PropertyDescriptor pd : beanInfo.getPropertyDescriptors()) {
                    if (!pd.isHidden()) {
                        props.put(pd.getName(), pd.getName());
                    }
                }
                Map<String, String> mets = getMethodSuggestions(beanInfo.getMethodDescriptors());
                suggestions.putAll(props);
                suggestions.putAll(mets);
            }
        }
        // A FUNCTION tail matches neither branch and yields an empty map.
        return suggestions;
    }

    /**
     * Keys and values are both the signature text, so the TreeMap sorts by it and identical
     * signatures collapse into one entry.
     */
    private Map<String, String> getMethodSuggestions(MethodDescriptor[] fds) {
        Map<String, String> mets = new TreeMap<String, String>();
        for (MethodDescriptor md : fds) {
            String value = getMethodSignature(md);
            mets.put(value, value);
        }
        return mets;
    }

    /**
     * Maps the rule type text to the numeric code passed with the partition name to WatchUtils:
     * the three Harvester types give 2, "Log" 1, "DomainLog" 4, "EventData" 3. Any other value,
     * null included, keeps the default 2.
     */
    private static Annotation[] getScopeAnnotations(ModuleConfigPolicyBean modConfigPolicyBean) {
        modConfigPolicyBean.isPartitionScope();
        Annotation[] scopeAnnotations = null;
        String partitionName = modConfigPolicyBean.getPartitionName();
        String ruleTypeStr = modConfigPolicyBean.getRuleType();
        int ruleType = 2;
        if ("Harvester".equals(ruleTypeStr)
                || "Harvester-Calendar".equals(ruleTypeStr)
                || "Harvester-Smartrule".equals(ruleTypeStr)) {
            ruleType = 2;
        } else if ("Log".equals(ruleTypeStr)) {
            ruleType = 1;
        } else if ("DomainLog".equals(ruleTypeStr)) {
            ruleType = 4;
        } else if ("EventData".equals(ruleTypeStr)) {
            ruleType = 3;
        }
        scopeAnnotations = WatchUtils.buildConfigTimeAnnotationsScopeList(partitionName, ruleType);
        return scopeAnnotations;
    }

    /**
     * Copies OPERATORS into a TreeMap so callers receive them in String order rather than HashSet
     * order.
     */
    private Map<String, String> getOperatorSuggestions() {
        Map<String, String> opers = new TreeMap<String, String>();
        Iterator<String> iter = OPERATORS.iterator();
        while (iter.hasNext()) {
            String tmp = iter.next();
            opers.put(tmp, tmp);
        }
        return opers;
    }


    /**
     * Node of the doubly linked token chain; its type is one of the tag constants, or a
     * punctuation constant when it serves as _puncTailNode.
     */
    class ExpressionNode {
        ExpressionNode _next = null;
        ExpressionNode _prev = null;

        String _nodeName;
        String _nodeType;

        ExpressionNode(String nodeName, String nodeType) {
            _nodeName = nodeName;
            _nodeType = nodeType;
        }

        public void setNodeName(String _nodeName) {
            this._nodeName = _nodeName;
        }

        public String getNodeName() {
            return _nodeName;
        }

        public void setNodeType(String _nodeType) {
            this._nodeType = _nodeType;
        }

        public String getNodeType() {
            return _nodeType;
        }

        /**
         * Also points the given node back at this one; a null argument throws
         * NullPointerException.
         */
        public void setNext(ExpressionNode _next) {
            this._next = _next;
            _next.setPrev(this);
        }

        public ExpressionNode getNext() {
            return this._next;
        }

        public void setPrev(ExpressionNode _prev) {
            this._prev = _prev;
        }

        public ExpressionNode getPrev() {
            return this._prev;
        }

        public boolean isNameSpaceNode() {
            if (NAMESPACE.equals(this._nodeType)) {
                return true;
            }
            return false;
        }

        public boolean isPeriodNode() {
            if (PERIOD.equals(this._nodeType)) {
                return true;
            }
            return false;
        }

        public boolean isColonNode() {
            if (COLON.equals(this._nodeType)) {
                return true;
            }
            return false;
        }

        public boolean isSpaceNode() {
            if (SPACE.equals(this._nodeType)) {
                return true;
            }
            return false;
        }

        public boolean isRootBeanNode() {
            if (ROOT_BEAN.equals(this._nodeType)) {
                return true;
            }
            return false;
        }

        /**
         * True for both ROOT_BEAN and BEAN, while isBeanNode is true only for BEAN.
         */
        public boolean isAnyBeanNode() {
            if ((BEAN.equals(this._nodeType) || this.isRootBeanNode())) {
                return true;
            }
            return false;
        }

        public boolean isBeanNode() {
            if ((BEAN.equals(this._nodeType))) {
                return true;
            }
            return false;
        }

        public boolean isFunctionNode() {
            if (FUNCTION.equals(this._nodeType)) {
                return true;
            }
            return false;
        }

        public boolean isAttrMethodNode() {
            if (ATTR_MET.equals(this._nodeType)) {
                return true;
            }
            return false;
        }

    }

    /**
     * Builds the text name(Type:displayName,...): java.lang.String is shortened to String and
     * other types keep their full type name. For example foo(String a, int b) with display names a
     * and b becomes "foo(String:a,int:b)". Expects one parameter descriptor per generic parameter
     * type, in the same order.
     */
    public static String getMethodSignature(MethodDescriptor md) {
        StringBuilder sb = new StringBuilder();
        String methodName = md.getName();
        Type[] params = md.getMethod().getGenericParameterTypes();
        ParameterDescriptor[] pDescs = md.getParameterDescriptors();
        sb.append(methodName);
        sb.append("(");
        for (int i = 0; i < params.length; i++) {
            Type param = params[i];
            ParameterDescriptor pd = pDescs[i];
            String paramType = param.getTypeName();
            if ("java.lang.String".equals(paramType)) {
                sb.append("String");
            } else {
                sb.append(param.getTypeName());
            }
            sb.append(":");
            sb.append(pd.getDisplayName());
            sb.append(",");
        }
        String str = sb.toString();
        // Only the comma after the last parameter is removed; a method without parameters has none
        // and gives "foo()".
        if (str.endsWith(",")) {
            str = StringUtils.stripEndChar(sb.toString());
        }
        str += ")";
        return str;
    }

    /**
     * Queries the manager for its namespace list on every call.
     */
    public static String[] getNameSpaces() {
        NLSUtil.getClientLocale();
        ExpressionExtensionsManager eem = getEEManager();
        return eem.getNamespaces();
    }

    /**
     * Lists every function of every namespace as a SmartRuleBean paired with its namespace,
     * filtering by scope annotations only in partition scope.
     */
    public static List<SmartRuleBean> getSmartRules(ModuleConfigPolicyBean modConfigPolicyBean) {
        ExpressionExtensionsManager manager = getEEManager();
        String[] nameSpaces = getNameSpaces();
        boolean isPartitionScope = modConfigPolicyBean.isPartitionScope();
        Annotation[] scopeAnnotations = getScopeAnnotations(modConfigPolicyBean);
        List<SmartRuleBean> smartRules = new ArrayList<SmartRuleBean>();
        for (String nameSpace : nameSpaces) {
            MethodDescriptor[] fds = null;
            if (isPartitionScope) {
                fds = manager.getFunctionDescriptors(nameSpace, scopeAnnotations);
            } else {
                fds = manager.getFunctionDescriptors(nameSpace, new Annotation[0]);
            }
            for (MethodDescriptor md : fds) {
                SmartRuleBean srd = new SmartRuleBean(nameSpace, md);
                smartRules.add(srd);
            }
        }
        return smartRules;
    }


}
