package oracle.ucsinternal.userprefs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.rules.rl.RuleSession;
import oracle.rules.rl.exceptions.RLException;
import oracle.ucs.userprefs.Condition;
import oracle.ucs.userprefs.ConditionType;
import oracle.ucs.userprefs.DeviceAddress;
import oracle.ucs.userprefs.Filter;
import oracle.ucs.userprefs.FilterSet;
import oracle.ucs.userprefs.FilterSetValidationException;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;
import oracle.ucsinternal.userprefs.persistence.ConditionImpl;
import oracle.ucsinternal.userprefs.persistence.FilterImpl;
import oracle.ucsinternal.userprefs.persistence.FilterSetImpl;

/**
 * Parse XML String to a RuleSession object
 * 
 */
public class XML2RuleSessionImpl 
{
    /**
     * Set by either initProcessor overload. execute() refuses to run while this is null.
     */
    private FilterSet filterSet = null;
    /**
     * Stays as this placeholder text until execute() builds the real ruleset.
     */
    private StringBuffer answer = new StringBuffer("You must call XML2RuleLanguage.execute() first!");
    /**
     * Stays null until execute() has run.
     */
    private RuleSession rs = null;

    private static final Logger<CoreLogMessages> logger =
      LogFactory.getLogger(XML2RuleSessionImpl.class);
    
    public XML2RuleSessionImpl()
    {
    }

    
    /** 
     * Initiates the class with a FilterSet object
     * @param filterSet the XML as a FilterSet object
     * @return true if successful
     *         throw FilterSetValidationException if filterSet is not valid
     *         throw IllegalArgumentException if filterSet is null
     */    
    public boolean initProcessor(FilterSet filterSet) throws FilterSetValidationException,
                                                             IllegalArgumentException
    {
        if(filterSet == null)
        {
          logger.log(CoreLogMessages.SDP_25322_ERROR);
          
          throw new IllegalArgumentException("filterSet is null");
        }
        
        filterSet.validate();
        this.filterSet = filterSet;
        
        return true;
    }

    /** 
     * Initiates the class with a String of XML.
     * @param userid the user id that the request is being executed for
     * @param xml the XML to load. This is a String returned by filterSet.toXML()
     * @return true if successful
     *         throw FilterSetValidationException if filterSet is not valid
     */    
    public boolean initProcessor(String userid, String xml) throws FilterSetValidationException,
                                                                  IllegalArgumentException
    {
        if(userid == null)
        {
          logger.log(CoreLogMessages.SDP_25317_ERROR);
          
          throw new IllegalArgumentException("userID is null");
        }
        
        if(xml == null)
        {
          logger.log(CoreLogMessages.SDP_25321_ERROR);
          
          throw new IllegalArgumentException("XML String is NULL");
        }

      filterSet = FilterSetImpl.fromXML(xml);
      
      return true;
    }

    /** 
     * Executes the whole XML2RuleSession object loaded by the initProcessor method
     * @throws IllegalStateException
     */    
    public void execute() throws IllegalStateException
    {
        if(this.filterSet == null)
        {
          logger.log(CoreLogMessages.SDP_25319_ERROR);
          
          throw new IllegalStateException("Object has not been properly initialized");
        }
        
        // The generated program has the imports, then one function per active filter, then
        // runUserRules. runUserRules calls those functions in filter order and returns at the
        // first true result. An earlier matching filter therefore wins, and its actions are the
        // only ones applied.
        answer = new StringBuffer("import oracle.ucsinternal.userprefs.UserPreference;\n");
        answer.append("import java.util.Date;\n\n");
        
        List filters = filterSet.getFilters();

        List<String> listOfFilters = new ArrayList<String>();

        for(Iterator i=filters.iterator(); i.hasNext();)
        {
            FilterImpl f = (FilterImpl) i.next();
            
            // Inactive filters get no function and are never called from runUserRules.
            if(!f.isActive())
                continue;
            
            // This must give the same name that createRule uses for the function's declaration.
            listOfFilters.add(getUnderScoreFilterName(f.getName()));
            createRule(f, answer);
        }
        
        // With no active filters this function simply returns false.
        answer.append("function runUserRules(UserPreference f) returns boolean "+"{\n");
        
        for(Iterator i=listOfFilters.iterator(); i.hasNext();)
        {
            String f = (String) i.next();
            answer.append("  if("+f+"(f)){ return true; }\n");
        }

        answer.append("  return false;\n");

        answer.append("}\n\n");
        
        try
        {
          // A new session is made on every call. An RLException is logged, not thrown, and the
          // session is cleared, so getResult() returns null.
          rs = new RuleSession();
          rs.executeRuleset(answer.toString());
        }
        catch(RLException ex)
        {
          rs = null;
          logger.log(CoreLogMessages.SDP_25323_ERROR, ex);
        }
    }

    /** 
     * Returns the [compiled] RuleSession object created by the execute() method
     * @return the RuleSession object
     */    
    public RuleSession getResult()
    {
        return rs;
    }
    
    /** 
     * Destroys resources associated with the XML2RuleSession object
     */    
    public void cleanup()
    {
      
    }

    
    /* PRIVATE members */
    
    /** 
     * Returns the rule set language filter name with the placed underscore
     * @param filter the filter name as defined by the FilterSet
     * @return filter name with underscore
     */
    private String getUnderScoreFilterName(String filter)
    {
        // The name's hash is made non-negative to form an identifier, e.g. a hash of -42 gives
        // "filter_42". Equal filter names always map to the same function name.
        StringBuilder sb = new StringBuilder();
        sb.append("filter_");
        int hc = filter.hashCode();
        if(hc < 0)
            hc = -hc;
        sb.append(Integer.toString(hc));

        return sb.toString();
    }

    /**
     * Escapes a value so it can be placed inside a rule language string literal
     */
    private String escapeRuleString(String value)
    {
        if(value == null)
            return null;
        // Backslashes are doubled before quotes are escaped, so the backslash added before a quote
        // is not doubled again. For example, a"b becomes a\"b.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }
    
    private void createRule(FilterImpl filter, StringBuffer answer)
    {
        answer.append("function "+ getUnderScoreFilterName(filter.getName()) +"(UserPreference f) returns boolean\n");
        answer.append("{\n  if ( \n");
        if(filter.getConditionType() == ConditionType.MATCH_ALL)
        {
            List<Condition> conditions = filter.getConditions();
            processAllConditions(conditions, answer);

        }
        else // MATCH_ANY
        {
            List<Condition> conditions = filter.getConditions();
            processAnyConditions(conditions, answer);
        }

        // The action type's string form is appended to the method name. Every action type value
        // therefore needs a matching setActionType... method on the delivery preference.
        answer.append("  )\n  {\n    f.getProcDeliverPref().setActionType" + filter.getActionType() + "();\n");
        
        List<DeviceAddress> dal = filter.getDeviceAddressList();
        for(Iterator i=dal.iterator(); i.hasNext();)
        {
            DeviceAddress da = (DeviceAddress) i.next();
            answer.append("    f.getProcDeliverPref().addDeviceName(\"" + escapeRuleString(da.getName()) + "\");\n");
        }

        answer.append("    return true;\n  }\n");

        answer.append("return false;\n}\n\n");
    }

    private void processAllConditions(List conditions, StringBuffer answer)
    {
        for(Iterator i=conditions.iterator(); i.hasNext();)
        {
            ConditionImpl ci = (ConditionImpl) i.next();
            printCondition(ci, answer);
            answer.append(" && \n");
        }
        // The final true closes the trailing "&&". A MATCH_ALL filter with no conditions therefore
        // always matches.
        answer.append("      true ");

    }

    
    private void processAnyConditions(List conditions, StringBuffer answer)
    {
        for(Iterator i=conditions.iterator(); i.hasNext();)
        {
            ConditionImpl ci = (ConditionImpl) i.next();
            printCondition(ci, answer);
            answer.append(" || \n");
        }
        // The final false closes the trailing "||". A MATCH_ANY filter with no conditions
        // therefore never matches.
        answer.append("    false ");

    }

    private void printCondition(ConditionImpl ci, StringBuffer answer)
    {
        // The operation's string form becomes the method called on the fact. Only as many operands
        // as numArguments() reports are written, and at most two.
        int numArgs = ci.getTermOperation().numArguments();

        answer.append("    f.getFactTable().getFact(\""+escapeRuleString(ci.getBusinessTermName())+"\")."+ci.getTermOperation()+"(");
        
        if(numArgs >= 1)
        {
            answer.append(ci.getOperandOne4RuleSession());
        }
        if(numArgs >= 2)
        {
            answer.append("," + ci.getOperandTwo4RuleSession());
        }

        answer.append(")");
    }

}
