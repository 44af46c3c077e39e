package oracle.sysman.wsm.attachment.identifier;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.sysman.wsm.attachment.common.util.StringParser;
import oracle.sysman.wsm.attachment.identifier.type.ResourceType;
import oracle.sysman.wsm.attachment.identifier.type.ResourceTypeLibrary;
import oracle.sysman.wsm.attachment.identifier.type.SubjectResourceType;
import oracle.wsm.policy.validation.IValidationContext;
import oracle.wsm.policy.validation.IValidationError;
import oracle.wsm.policy.validation.impl.ValidationError;

/**
 * Contains static methods that operate on expressions.
 */
public final class ExpressionFactory {

  /**
   * Generates a canonical scope expression from the supplied map of functions.
   * 
   * @param functions A map of functions (canonical keys) and their parameter strings, or null, to use in building the scope expression.
   * @return A scope expression (empty, if there were no functions with a non-null parameter string value in the map), or null, if the map is null.
   */
  public static String generateScopeExpression(Map<String, String> functions) {
    // A null map gives null, which differs from the empty string returned for a map holding only
    // null values.
    if(null == functions) {
      if(LOGGER.isLoggable(Level.FINE)) {
        LOGGER.log(Level.FINE, "A null map was found");
      }
      return null;
    }

    StringBuilder expressionBuilder = new StringBuilder();

    // Entries are joined in map iteration order. Null values are skipped without leaving a
    // separator, so {path='a', name=null, port='b'} becomes PATH('a') and PORT('b').
    for(Map.Entry<String, String> entry : functions.entrySet()) {
      if(null == entry.getValue()) {
        continue;
      }

      if(0 != expressionBuilder.length()) {
        expressionBuilder.append(SPACE).append(AND_OPERATOR).append(SPACE);
      }

      expressionBuilder.append(entry.getKey().toUpperCase()).append(FUNCTION_PARAM_START).append(PARAM_QUOTE)
          .append(entry.getValue().replace("\\", "\\\\").replace("'", "\\'"))
          .append(PARAM_QUOTE).append(FUNCTION_PARAM_END);
    }

    return expressionBuilder.toString();
  }

  /**
   * Adds a resource type expression disassembly error, both to the list of validation errors, and to FINE logging.
   * 
   * @param context A validation context, or null, if validation errors are not being collected.
   * @param messageCode The error code to add.
   * @param tokens An optional list of tokens to substitute in to the message.
   */
  private static void handleDisassemblyError(IValidationContext context, String messageCode, Object... tokens) {
    // With no context the error only reaches the log, with an empty processing context.
    IValidationError error = new ValidationError(messageCode, null, (null == context ? "" : context.getProcessingContext()), tokens);

    if(null != context) {
      context.addError(error);
    }

    if(LOGGER.isLoggable(Level.FINE)) {
      LOGGER.log(Level.FINE, error.getErrorMessage());
    }
  }

  /**
   * Validates the supplied scope expression, as applied to the supplied resource type expression.
   * 
   * @param context A validation context, or null, if validation errors are not needed.
   * @param typeExpression The resource type expression that the scope expression will apply to.
   * @param scopeExpression The scope expression to validate.
   */
  public static void validateScopeExpression(IValidationContext context, String typeExpression, String scopeExpression) {
    // Validation goes on after this error, so later errors are collected as well.
    if(null == typeExpression || typeExpression.isEmpty()) {
      handleDisassemblyError(context, "WSM-01801", typeExpression);
    }

    Map<String, String> functions = parseScopeExpression(scopeExpression, context);
    SubjectResourceType subjectResourceType = ResourceTypeLibrary.getSubjectResourceType(typeExpression);

    if(null == subjectResourceType) {
      handleDisassemblyError(context, "WSM-01802", typeExpression);
    }

    // Terms are checked only when both the type lookup and the parse succeeded. A failed parse has
    // already recorded its own error.
    if(null != subjectResourceType && null != functions) {
      ResourceType applicationType = ResourceTypeLibrary.getResourceType("application");
      List<String> allTerms = new ArrayList<String>();
      // Accepted names are the union of the application type's terms, the assembly type's terms
      // and the subject type's own terms.
      allTerms.addAll(applicationType.getTerms());
      allTerms.addAll(subjectResourceType.getAssemblyType().getTerms());
      allTerms.addAll(subjectResourceType.getTerms());

      List<String> externalTerms = new ArrayList<String>();
      externalTerms.addAll(applicationType.getExternalTerms());
      externalTerms.addAll(subjectResourceType.getAssemblyType().getExternalTerms());
      externalTerms.addAll(subjectResourceType.getExternalTerms());

      String canonicalName;

      for(Map.Entry<String, String> function : functions.entrySet()) {
        canonicalName = function.getKey().toUpperCase();

        // Names are compared upper-cased. An unknown name gives WSM-01821, and a known name that
        // is not external gives WSM-01822.
        if(!allTerms.contains(canonicalName)) {
          handleDisassemblyError(context, "WSM-01821", function.getKey(), scopeExpression,
              subjectResourceType.getSimpleName());
        }
        else if(!externalTerms.contains(canonicalName)) {
          handleDisassemblyError(context, "WSM-01822", function.getKey(), scopeExpression);
        }
      }
    }
  }

  /**
   * Parses the supplied scope expression into a map of functions and parameters.
   * 
   * <pre>
   * scopeExpression :: function ( 'and' function )*
   * function :: name '(' quotedParam ')'
   * quotedParam :: ('\'' | '"') escapedText ('\'' | '"')
   * </pre>
   * 
   * @param scopeExpression The scope expression to translate into a map of functions to parameters. Function names are canonicalized to be all upper case.
   * @param context A validation context, or null, if validation errors are not needed.
   * @return A map of functions to their parameters, or null, if invalid.
   */
  public static Map<String, String> parseScopeExpression(String scopeExpression, IValidationContext context) {
    LOGGER.entering(CLASSNAME, "parseScopeExpression", new Object[] {
        scopeExpression,
        context
    });

    int functionPos;
    Map<String, String> functions = null;
    String function;
    Character nextChar;
    String parameter;

    // A null expression is treated as empty, which ends in WSM-01811.
    final StringParser parser = new StringParser(null == scopeExpression ? "" : scopeExpression);
    parser.skipWhitespace();

    if(parser.hasMore()) {
      functions = new LinkedHashMap<String, String>();
      String oldParameter;
      StringParser.EscapeParser escapeParser;

      // Each error records exactly one message, sets functions to null and leaves the loop. The
      // caller gets either a complete map or null, never a partial one.
      do {
        functionPos = parser.getPosition();
        // A missing '(' yields null with the position at the end. The position is reset so the
        // message carries the text from the start of the function.
        function = parser.parseUntil(FUNCTION_PARAM_START);
        if(null == function) {
          parser.setPosition(functionPos);
          handleDisassemblyError(context, "WSM-01817", scopeExpression, functionPos, parser.parseUntil());

          functions = null;
          break;
        }

        // Whitespace around the name is allowed, so "  path ('x')" gives the name path.
        function = function.trim();

        // Advance past the terminating parameter start character
        parser.parse();
        // Whitespace is allowed between '(' and the opening quote.
        parser.skipWhitespace();

        nextChar = parser.peek();
        if(null == nextChar) {
          parser.setPosition(functionPos);
          handleDisassemblyError(context, "WSM-01817", scopeExpression, functionPos, parser.parseUntil());

          functions = null;
          break;
        }
        else if(PARAM_QUOTE != nextChar && PARAM_ALTQUOTE != nextChar) {
          handleDisassemblyError(context, "WSM-01812", scopeExpression, functionPos, function);

          functions = null;
          break;
        }

        // Advance past the opening parameter quote character
        parser.parse();

        // The escape parser advances this parser and stops only at the quote kind that opened the
        // parameter, so the other kind may appear unescaped. A backslash takes the next character
        // literally, so 'it\'s' gives it's.
        escapeParser = parser.escapeParser(ESCAPE_QUOTE);
        parameter = escapeParser.parseUntil(nextChar);

        // Null means the closing quote never appeared before the end.
        if(null == parameter) {
          parser.setPosition(functionPos);
          handleDisassemblyError(context, "WSM-01817", scopeExpression, functionPos, parser.parseUntil());

          functions = null;
          break;
        }
        else if(parameter.isEmpty()) {
          handleDisassemblyError(context, "WSM-01812", scopeExpression, functionPos, function);

          functions = null;
          break;
        }

        // Advance past the terminating parameter quote character
        parser.parse();
        parser.skipWhitespace();

        // Only whitespace may stand between the closing quote and ')'.
        nextChar = parser.parse();
        if(null == nextChar || FUNCTION_PARAM_END != nextChar) {
          parser.setPosition(functionPos);
          handleDisassemblyError(context, "WSM-01817", scopeExpression, functionPos, parser.parseUntil());

          functions = null;
          break;
        }

        // Keys are upper-cased, so duplicates are detected case-insensitively: path('a') and
        // PATH('b') gives WSM-01813. LinkedHashMap keeps source order for generateScopeExpression.
        oldParameter = functions.put(function.toUpperCase(), parameter);
        if(null != oldParameter) {
          handleDisassemblyError(context, "WSM-01813", scopeExpression, functionPos, function);

          functions = null;
          break;
        }

        parser.skipWhitespace();
        if(parser.hasMore()) {
          int opPosition = parser.getPosition();
          // The operator runs to the next whitespace. It is null when no whitespace follows, as
          // with a trailing "and" or "andpath('x')".
          String operator = parser.parseUntil(StringParser.WHITESPACE);

          if(null == operator) {
            parser.setPosition(opPosition);
            // The position is reset because the failed parseUntil moved it to the end. If a '('
            // remains, the text up to it is reported; otherwise the whole remainder is reported.
            if(parser.contains(FUNCTION_PARAM_START)) {
              handleDisassemblyError(context, "WSM-01814", scopeExpression, opPosition,
                  parser.parseUntil(FUNCTION_PARAM_START));
            }
            else {
              handleDisassemblyError(context, "WSM-01818", scopeExpression, opPosition, parser.parseUntil());
            }

            functions = null;
            break;
          }
          else if(!AND_OPERATOR.equalsIgnoreCase(operator)) {
            // The current position minus the operator length is where the operator began. In
            // "A('x') or B('y')", "or" is reported at index 7.
            handleDisassemblyError(context, "WSM-01816", scopeExpression, (parser.getPosition() - operator
                .length()), operator);

            functions = null;
            break;
          }

          parser.skipWhitespace();

          // An "and" followed only by whitespace leaves nothing to parse and gives WSM-01815.
          if(!parser.hasMore()) {
            handleDisassemblyError(context, "WSM-01815", scopeExpression, parser.getPosition());

            functions = null;
            break;
          }
        }
      } while(parser.hasMore());
    }
    else {
      handleDisassemblyError(context, "WSM-01811");
    }

    LOGGER.exiting(CLASSNAME, "parseScopeExpression", functions);

    return functions;
  }

  private static final char   FUNCTION_PARAM_START = '(';
  private static final char   FUNCTION_PARAM_END   = ')';
  private static final char   PARAM_QUOTE          = '\'';
  private static final char   PARAM_ALTQUOTE       = '\"';
  private static final char   ESCAPE_QUOTE         = '\\';
  private static final char   SPACE                = ' ';
  private static final String AND_OPERATOR         = "and";

  private static final String CLASSNAME            = ExpressionFactory.class.getName();
  private static final Logger LOGGER               = Logger.getLogger(CLASSNAME);
}
