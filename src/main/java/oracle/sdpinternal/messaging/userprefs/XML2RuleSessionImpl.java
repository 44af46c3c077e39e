/*
 * Builds rule-language source text from a user rule set and runs it in a new RuleSession. A caller
 * first supplies the rule set through one of the two initProcessor overloads, either a built
 * object that is validated or a user ID plus a rule set string, then calls execute, which emits
 * one boolean function per user rule and a runUserRules function that calls them in turn, and
 * finally reads the session from getResult. Term names and device IDs pass through escapeLiteral,
 * while rule names, action names and operands are inserted as returned.
 */
package oracle.sdpinternal.messaging.userprefs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.rules.rl.RuleSession;
import oracle.rules.rl.exceptions.RLException;
import oracle.sdp.messaging.userprefs.FilterCondition;
import oracle.sdp.messaging.userprefs.FilterOperationType;
import oracle.sdp.messaging.userprefs.UserRuleSet;
import oracle.sdp.messaging.userprefs.UserRuleSetValidationException;
import oracle.sdpinternal.messaging.userprefs.contactrule.FilterConditionImpl;
import oracle.sdpinternal.messaging.userprefs.contactrule.UserRuleImpl;
import oracle.sdpinternal.messaging.userprefs.contactrule.UserRuleSetImpl;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 * This class converts a user rule set into rule language functions <br>
 * and executes them in a RuleSession.<p>
 */
public class XML2RuleSessionImpl {

    private static final Logger<CoreLogMessages> sLogger =
                          LogFactory.getLogger(XML2RuleSessionImpl.class);

    private UserRuleSet userRuleSet = null;
    /**
     * Holds a placeholder message until execute replaces it with the generated source.
     */
    private StringBuffer answer = new StringBuffer("You must call XML2RuleLanguage.execute() first!");
    /**
     * Stays null until execute runs the source without an RLException.
     */
    private RuleSession rs = null;

    public boolean initProcessor(UserRuleSet userRuleSet)
                   throws UserRuleSetValidationException,
                          IllegalArgumentException {
        if(userRuleSet == null) {
            sLogger.log(CoreLogMessages.SDP_25322_ERROR);
            throw new IllegalArgumentException("userRuleSet is null");
        }

        // If validate throws UserRuleSetValidationException, the field keeps its earlier value and
        // execute still sees the old rule set or null.
        userRuleSet.validate();
        this.userRuleSet = userRuleSet;
        return true;
    }

    public boolean initProcessor(String userId, String strRuleSet)
                   throws UserRuleSetValidationException,
                          IllegalArgumentException {
        if(userId == null) {
            sLogger.log(CoreLogMessages.SDP_25317_ERROR);
            throw new IllegalArgumentException("userID is null");
        }

        if(strRuleSet == null) {
            sLogger.log(CoreLogMessages.SDP_25321_ERROR);
            throw new IllegalArgumentException("XML String is NULL");
        }

        // Unlike the other overload, this one does not call validate.
        this.userRuleSet = new UserRuleSetImpl(userId, strRuleSet);
        return true;
    }


    public void execute() throws IllegalStateException {
        // Reached when neither initProcessor call has succeeded.
        if(userRuleSet == null) {
            sLogger.log(CoreLogMessages.SDP_25319_ERROR);
            throw new IllegalStateException("Object has not been properly initialized");
        }

        answer= new StringBuffer("import oracle.sdpinternal.messaging.userprefs.UserPreference;\n");
        answer.append("import java.util.Date;\n\n");

        //we need do it for all UserRule objects we find.
        Iterator iterUR = userRuleSet.getUserRule();
        //questions is the name of the rules we create. This will
        //be used in the runUserRules function.

        List<String> questions = new ArrayList<String>();

        while (iterUR.hasNext()) {
            // Each rule is cast to UserRuleImpl, so any other UserRule implementation ends execute
            // with a ClassCastException.
            UserRuleImpl ur = (UserRuleImpl)iterUR.next();
            questions.add(ur.getUnderScoreRuleName());
            createRule(ur, answer);
        }

        // Rules are tried in iteration order and the first match returns true, so an earlier rule
        // wins; with no rules the body is only return false.
        answer.append("function runUserRules(UserPreference f) returns boolean {\n");
        Iterator<String> iterQ = questions.iterator();
        while (iterQ.hasNext()) {
            answer.append("  if(" + iterQ.next() +
                          "(f)){ return true; }\n");
        }
        answer.append("  return false;\n");

        answer.append("}\n\n");
        try {
            // A new session is created on each execute. An RLException is logged and the session
            // is cleared, so getResult returns null.
            rs = new RuleSession();
            rs.executeRuleset(answer.toString());
        } catch(RLException e) {
            rs = null;
            sLogger.log(CoreLogMessages.SDP_25323_ERROR, e);
        }


    }

    public RuleSession getResult() {
        return rs;
    }

    public void cleanup() {

    }

    /**
     * For a rule r1 with ALL_CONDITIONS and conditions c1 and c2 this writes a function r1 whose
     * test is c1 && c2 && true; when it holds, the function sets the message type, adds each
     * device and returns true, otherwise it returns false.
     */
    private void createRule(UserRuleImpl ur, StringBuffer answer) {

        answer.append("function " + ur.getUnderScoreRuleName() +
                      "(UserPreference f) returns boolean\n");
        answer.append("{\n  if ( \n");

        Iterator<FilterCondition> iFC = null;

        if(ur.getFilterOperation() == FilterOperationType.ALL_CONDITIONS) {
            iFC = ur.getFilterCondition();
            processAllConditions(iFC,answer);
        } else { // FilterOperationType.ANY_CONDITION
            iFC = ur.getFilterCondition();
            processAnyConditions(iFC,answer);
        }
        // The action operation's string form is joined onto setMessageType to make the method
        // name, so an action printing as X calls setMessageTypeX().
        answer.append("  )\n  {\n    " +
                      "f.getProcDeliverPref().setMessageType" +
                      ur.getActionOperation() + "();\n");

      Iterator iter = ur.getDeviceid();
      while(iter.hasNext()) {
        answer.append("    " +
                      "f.getProcDeliverPref().addDevice(\"" + escapeLiteral(((String) iter.next()).toString()) + "\");\n");
      }

        answer.append("    return true;\n  }\n");

        answer.append("return false;\n");
        answer.append("}\n\n");
    }

    private void processAllConditions(Iterator<FilterCondition> iFC, StringBuffer answer) {
        while(iFC.hasNext()) {
            printCondition((FilterConditionImpl)iFC.next(),answer);
            answer.append(" && \n");
        }
        // The closing true absorbs the last &&, so a rule with no conditions always matches.
        answer.append("      true ");
    }

    private void processAnyConditions(Iterator<FilterCondition> iFC, StringBuffer answer) {
        while(iFC.hasNext()) {
            printCondition((FilterConditionImpl)iFC.next(),answer);
            answer.append(" || \n");
        }
        // The closing false absorbs the last ||, so a rule with no conditions never matches.
        answer.append("    false ");
    }

    private void printCondition(FilterConditionImpl fc,StringBuffer answer){
        // numArguments picks the operand count: 0 emits getFact("name").op(), 1 adds the first
        // operand, 2 adds a comma and the second.
        int numArgs = fc.getTermOperation().numArguments();
        answer.append("    " + "f.getFactTable().getFact(\"" + escapeLiteral(fc.getBusinessTermName()) +"\")." +
                      fc.getTermOperation() + "(");
        if(numArgs >= 1){
            answer.append(fc.getOperandOne4RuleSession());
        }
        if(numArgs >= 2){
            answer.append("," + fc.getOperandTwo4RuleSession());
         }
        answer.append(")");
    }

    /**
     * Escapes a value for use inside a double-quoted rule language string.
     */
    private static String escapeLiteral(String value) {
        // String.valueOf turns null into the text null instead of throwing.
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length() + 8);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Backslash is handled as one of the cases, so an input a"b\c becomes a\"b\\c and each
            // escape stays unambiguous.
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '"':  sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:   sb.append(c);
            }
        }
        return sb.toString();
    }

}
