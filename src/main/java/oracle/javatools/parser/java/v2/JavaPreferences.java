package oracle.javatools.parser.java.v2;

import oracle.javatools.mt.annotation.CodeSharingSafe;

/**
 * Indices, keys, explanations and default values of the preferences that
 * influence the way Java source code is generated and formatted.
 */
public interface JavaPreferences
{
  /**
   * Boolean.valueOf returns these same two objects, so Boolean entries can be compared with either
   * == or equals.
   */
  static final Boolean TRUE = Boolean.TRUE;
  static final Boolean FALSE = Boolean.FALSE;
  /**
   * new Integer creates an instance distinct from the one autoboxing returns, so ZERO ==
   * Integer.valueOf(0) is false. Compare preference values with equals. The same applies to ONE
   * and TWO, and to the 8, 76 and 80 built the same way in the tables.
   */
  @CodeSharingSafe("StaticField")
  static final Integer ZERO = new Integer(0);
  /**
   * The trailing comment indent default is written as a plain 1, which is autoboxed. It equals ONE
   * but is not the same object.
   */
  @CodeSharingSafe("StaticField")
  static final Integer ONE = new Integer(1);
  @CodeSharingSafe("StaticField")
  static final Integer TWO = new Integer(2);

  /**
   * IGNORED_Z is the very object FALSE. Neither equals nor == can tell an ignored entry from a
   * real false. It only records in the tables that the style does not use the setting.
   */
  @CodeSharingSafe("StaticField")
  static final Boolean IGNORED_Z = JavaPreferences.FALSE;
  /**
   * IGNORED_I is the very object ZERO, so an ignored entry reads as a real zero.
   */
  @CodeSharingSafe("StaticField")
  static final Integer IGNORED_I = JavaPreferences.ZERO;

  /**
   * UNKNOWN_Z is the very object FALSE. It marks a table entry the style gives no value for, and a
   * reader sees false.
   */
  @CodeSharingSafe("StaticField")
  static final Boolean UNKNOWN_Z = JavaPreferences.FALSE;
  /**
   * UNKNOWN_I is the very object ZERO. It marks a table entry the style gives no value for, and a
   * reader sees zero.
   */
  @CodeSharingSafe("StaticField")
  static final Integer UNKNOWN_I = JavaPreferences.ZERO;

  //
  // Preferences array declarations
  //
  static final int PREFERENCES_base = 0;

  // Indent settings
  static final int INDENT_base = PREFERENCES_base;

  /**
   * Index 0 is the one slot no default can point to, because a negated reference to 0 is just 0
   * and reads as a plain value. Keep this slot for a setting that is never inherited.
   */
  static final int INDENT_NUM_SPACES = INDENT_base;
  static final int INDENT_REPLACE_WITH_TABS = INDENT_base + 1;
  /**
   * Per its explanation this applies when leading spaces are replaced with tabs. Both tables
   * default it to 8.
   */
  static final int INDENT_TAB_SIZE = INDENT_base + 2;
  static final int INDENT_CLASS_MEMBERS = INDENT_base + 3;
  static final int INDENT_MODULE_MEMBERS = INDENT_base + 4;
  static final int INDENT_BLOCK_CHILDREN = INDENT_base + 5;
  /**
   * The Sun table holds IGNORED_Z here, and the default table holds a real false.
   */
  static final int INDENT_CONTROL_BLOCKS = INDENT_base + 6;
  static final int INDENT_SWITCH_CASES = INDENT_base + 7;
  /**
   * This is a count of spaces, not a Boolean. Both tables hold an autoboxed 1.
   */
  static final int INDENT_TRAILING_COMMENTS = INDENT_base + 8;

  /**
   * INDENT_max is 9: one past the last indent index and the base of the next section. To add a
   * setting, raise the max and insert its key, explanation and both defaults at the same position
   * in all four tables. Every later index then shifts by one.
   */
  static final int INDENT_max = INDENT_base + 9;
  
  // Blank lines settings
  static final int BLANKLINES_base = INDENT_max;
  
  /**
   * Number of blank lines to preserve if already present.
   * Default value: 2
   */
  static final int BLANKLINES_PRESERVE_COUNT = BLANKLINES_base;
  /**
   * This is index 10, the first blank line count after the preserve count at index 9.
   */
  static final int BLANKLINES_PACKAGE_AFTER = BLANKLINES_base + 1;
  static final int BLANKLINES_IMPORTS_AFTER = BLANKLINES_base + 2;
  /**
   * The Sun table leaves this UNKNOWN_I (zero), while the default table inserts one line.
   */
  static final int BLANKLINES_BEFORE_FIRST_CLASS = BLANKLINES_base + 3;
  static final int BLANKLINES_BEFORE_FIRST_MEMBER = BLANKLINES_base + 4;
  static final int BLANKLINES_BEFORE_FIRST_MODULE_MEMBER = BLANKLINES_base + 5;
  static final int BLANKLINES_AFTER_LAST_MEMBER = BLANKLINES_base + 6;
  static final int BLANKLINES_AFTER_LAST_MODULE_MEMBER = BLANKLINES_base + 7;
  static final int BLANKLINES_BEFORE_DOC_COMMENT = BLANKLINES_base + 8;
  static final int BLANKLINES_BEFORE_FIELD = BLANKLINES_base + 9;
  static final int BLANKLINES_BEFORE_METHOD = BLANKLINES_base + 10;
  static final int BLANKLINES_BEFORE_MEMBER_CLASS = BLANKLINES_base + 11;
  static final int BLANKLINES_BEFORE_MODULE_REQUIRES = BLANKLINES_base + 12;
  static final int BLANKLINES_BEFORE_MODULE_EXPORTS = BLANKLINES_base + 13;
  static final int BLANKLINES_BEFORE_MODULE_USES = BLANKLINES_base + 14;
  static final int BLANKLINES_BEFORE_MODULE_PROVIDES = BLANKLINES_base + 15;
  /**
   * Empty class, module, anonymous, method and block counts (indices 25 to 29) are UNKNOWN_I in
   * both tables, so they read as zero.
   */
  static final int BLANKLINES_EMPTY_CLASS = BLANKLINES_base + 16;
  static final int BLANKLINES_EMPTY_MODULE = BLANKLINES_base + 17;
  static final int BLANKLINES_EMPTY_ANONYMOUS = BLANKLINES_base + 18;
  static final int BLANKLINES_EMPTY_METHOD = BLANKLINES_base + 19;
  static final int BLANKLINES_EMPTY_BLOCK = BLANKLINES_base + 20;

  /**
   * BLANKLINES_max is 30 (9 plus 21 settings). It is the base of the newline section.
   */
  static final int BLANKLINES_max = BLANKLINES_base + 21;
  
  // Newline settings
  static final int NEWLINE_base = BLANKLINES_max;

  /**
   * This is index 30. NEWLINE_ANONYMOUS_CLASS_BRACES defaults to -30 in both tables, so it follows
   * this setting.
   */
  static final int NEWLINE_CLASS_BRACES = NEWLINE_base;
  static final int NEWLINE_MODULE_BRACES = NEWLINE_base + 1;
  /**
   * This is index 32. NEWLINE_STATIC_INITIALIZER_BRACES defaults to -32 in both tables, so it
   * follows method braces.
   */
  static final int NEWLINE_METHOD_BRACES = NEWLINE_base + 2;
  /**
   * This is index 33. Ten brace settings, NEWLINE_SWITCH_BRACES through NEWLINE_FINALLY_BRACES,
   * default to -33 in both tables. They follow whatever this setting resolves to unless they are
   * given their own value.
   */
  static final int NEWLINE_BLOCK_BRACES = NEWLINE_base + 3;
  /**
   * The Sun table leaves this UNKNOWN_Z, which reads as false. The default table holds a real
   * true.
   */
  static final int NEWLINE_ARRAY_BRACES = NEWLINE_base + 4;
  /**
   * This is index 35. NEWLINE_CASE_BRACES defaults to -35 in both tables, so it follows this
   * setting.
   */
  static final int NEWLINE_AFTER_SWITCH_CASE = NEWLINE_base + 5;
  
  /**
   * Extends, implements and throws move the keyword itself to a new line. Both are true by default
   * and false in the Sun table.
   */
  static final int NEWLINE_EXTENDS = NEWLINE_base + 6;
  static final int NEWLINE_IMPLEMENTS = NEWLINE_base + 7;
  static final int NEWLINE_THROWS = NEWLINE_base + 8;
  
  /**
   * Else, while, catch and finally move the keyword itself. The matching brace placement is
   * separate, in the *_BRACES settings below.
   */
  static final int NEWLINE_ELSE = NEWLINE_base + 9;
  static final int NEWLINE_WHILE = NEWLINE_base + 10;
  static final int NEWLINE_CATCH = NEWLINE_base + 11;
  static final int NEWLINE_FINALLY = NEWLINE_base + 12;
  
  /**
   * From here through NEWLINE_FINALLY_BRACES the default is the Integer -NEWLINE_BLOCK_BRACES, not
   * a Boolean. A reader of the tables must resolve the reference before treating the value as true
   * or false.
   */
  static final int NEWLINE_SWITCH_BRACES = NEWLINE_base + 13;
  static final int NEWLINE_FOR_BRACES = NEWLINE_base + 14;
  static final int NEWLINE_IF_BRACES = NEWLINE_base + 15;
  static final int NEWLINE_ELSE_BRACES = NEWLINE_base + 16;
  static final int NEWLINE_SYNCHRONIZED_BRACES = NEWLINE_base + 17;
  static final int NEWLINE_TRY_BRACES = NEWLINE_base + 18;
  static final int NEWLINE_CATCH_BRACES = NEWLINE_base + 19;
  static final int NEWLINE_DO_BRACES = NEWLINE_base + 20;
  static final int NEWLINE_WHILE_BRACES = NEWLINE_base + 21;
  static final int NEWLINE_FINALLY_BRACES = NEWLINE_base + 22;
  /**
   * Defaults to -NEWLINE_CLASS_BRACES, so an anonymous class brace is placed like a class brace
   * unless this is set.
   */
  static final int NEWLINE_ANONYMOUS_CLASS_BRACES = NEWLINE_base + 23;
  /**
   * Defaults to -NEWLINE_AFTER_SWITCH_CASE, not to the block brace setting.
   */
  static final int NEWLINE_CASE_BRACES = NEWLINE_base + 24;
  /**
   * Defaults to -NEWLINE_METHOD_BRACES, not to the block brace setting.
   */
  static final int NEWLINE_STATIC_INITIALIZER_BRACES = NEWLINE_base + 25;

  /**
   * NEWLINE_max is 56 (30 plus 26 settings). It is the base of the space section.
   */
  static final int NEWLINE_max = NEWLINE_base + 26;  
  
  //Space settings
  static final int SPACE_base = NEWLINE_max;

  static final int SPACE_COMMA_BEFORE = SPACE_base;
  static final int SPACE_COMMA_AFTER = SPACE_base + 1;
  static final int SPACE_SEMICOLON_BEFORE = SPACE_base + 2;
  static final int SPACE_SEMICOLON_AFTER = SPACE_base + 3;
  /**
   * The Sun table puts a space before the question mark and the colon, and the default table does
   * not.
   */
  static final int SPACE_QUESTION_BEFORE = SPACE_base + 4;
  static final int SPACE_QUESTION_AFTER = SPACE_base + 5;
  static final int SPACE_COLON_BEFORE = SPACE_base + 6;
  static final int SPACE_COLON_AFTER = SPACE_base + 7;
  /**
   * The Sun table holds false here, and the default table holds true.
   */
  static final int SPACE_TYPECAST_AFTER = SPACE_base + 8;
  
  static final int SPACE_ARGUMENTS_BEFORE = SPACE_base + 9;
  static final int SPACE_PARAMETERS_BEFORE = SPACE_base + 10;
  static final int SPACE_KEYWORD_AFTER = SPACE_base + 11;
  static final int SPACE_ASSIGN_AROUND = SPACE_base + 12;
  static final int SPACE_BINARYOP_AROUND = SPACE_base + 13;
  
  static final int SPACE_PARENS_WITHIN = SPACE_base + 14;
  static final int SPACE_BRACKETS_WITHIN = SPACE_base + 15;
  
  /**
   * The key stored for this index is "space.brace_before", not a name derived from the constant,
   * and lookups use that string.
   */
  static final int SPACE_OPENBRACE_BEFORE = SPACE_base + 16;
  /**
   * This is the last space index, 73. SPACE_max follows at 74.
   */
  static final int SPACE_LAMBDA_OPERATOR_AROUND = SPACE_base + 17;

  /**
   * SPACE_max is 74 (56 plus 18 settings). It is the base of the wrap section.
   */
  static final int SPACE_max = SPACE_base + 18;
  
// //////////////////////////////////////////////////////////////////////////////
// Wrapping preferences
// //////////////////////////////////////////////////////////////////////////////

  static final int TRI_NEVER_WRAP = 0;
  /**
   * TRI_WRAP_IF_LONG and TRI_ALWAYS_WRAP are 1 and 2. They match the Integer values of
   * INTEGER_WRAP_IF_LONG and INTEGER_ALWAYS_WRAP and the "(0=never, 1=if long, 2=always)"
   * explanation text, so all three must change together.
   */
  static final int TRI_WRAP_IF_LONG = 1;
  /**
   * TRI_ALWAYS_WRAP is 2, which equals INTEGER_ALWAYS_WRAP when unboxed.
   */
  static final int TRI_ALWAYS_WRAP = 2;
  
  /**
   * INTEGER_NEVER_WRAP is the same object as ZERO, IGNORED_I and UNKNOWN_I, so == cannot tell them
   * apart.
   */
  @CodeSharingSafe("StaticField")
  static final Integer INTEGER_NEVER_WRAP = JavaPreferences.ZERO;
  /**
   * INTEGER_WRAP_IF_LONG is the same object as ONE.
   */
  @CodeSharingSafe("StaticField")
  static final Integer INTEGER_WRAP_IF_LONG = JavaPreferences.ONE;
  /**
   * INTEGER_ALWAYS_WRAP is the same object as TWO.
   */
  @CodeSharingSafe("StaticField")
  static final Integer INTEGER_ALWAYS_WRAP = JavaPreferences.TWO;

  /**
   * WRAP_base the base index of wrap values in the preferences arrays.
   */
  static final int WRAP_base = SPACE_max;

  /**
   * Indicates the maximum line width before wrapping is applied.
   */
  static final int WRAP_LINE_WIDTH = WRAP_base;
  /**
   * Indicates whether wrapped lines should be aligned on first element.
   */
  static final int WRAP_ALIGN = WRAP_base + 1;
  /**
   * Wrap setting for modifiers.
   */
  static final int WRAP_MODIFIERS = WRAP_base + 2;
  /**
   * Wrap setting for extend types.
   */
  static final int WRAP_EXTENDS = WRAP_base + 3;
  /**
   * Wrap setting for throws.
   */
  static final int WRAP_THROWS = WRAP_base + 4;
  /**
   * Wrap setting for parameters.
   */
  static final int WRAP_PARAMETER_LIST = WRAP_base + 5;
  /**
   * Wrap setting for dot chains.
   */
  static final int WRAP_DOT_CHAIN = WRAP_base + 6;
  /**
   * Wrap setting for for statements.
   */
  static final int WRAP_FOR_STATEMENT = WRAP_base + 7;
  /**
   * Wrap setting for binary operators.
   */
  static final int WRAP_BINARY_OPERATOR = WRAP_base + 8;
  /**
   * Wrap setting for ternary operators.
   */
  static final int WRAP_QUES_OPERATOR = WRAP_base + 9;
  /**
   * Wrap setting for array constants.
   */
  static final int WRAP_ARRAY_CONSTANT = WRAP_base + 10;
  /**
   * Wrap setting for arguments.
   */
  static final int WRAP_INVOKE_ARGUMENTS = WRAP_base + 11;
  /**
   * Wrap setting for assignments of anonymous class.
   */
  static final int WRAP_ANONYMOUS_CLASS_ASSIGNMENTS = WRAP_base + 12;
  /**
   * Wrap setting for class annotations.
   * @deprecated use WRAP_ANNOTATIONS
   */
  @Deprecated
  static final int WRAP_CLASS_ANNOTATIONS = WRAP_base + 13;
  /**
   * Wrap setting for method annotations.
   * @deprecated use WRAP_ANNOTATIONS
   */
  @Deprecated
  static final int WRAP_METHOD_ANNOTATIONS = WRAP_base + 14;
  /**
   * Wrap setting for field annotations.
   * @deprecated use WRAP_ANNOTATIONS
   */
  @Deprecated
  static final int WRAP_FIELD_ANNOTATIONS = WRAP_base + 15;
  /**
   * Wrap setting for parameter annotations.
   */
  static final int WRAP_PARAMETER_ANNOTATIONS = WRAP_base + 16;
  /**
   * Wrap setting for local variable annotations.
   * @deprecated use WRAP_ANNOTATIONS
   */
  @Deprecated
  static final int WRAP_LOCAL_VARIABLE_ANNOTATIONS = WRAP_base + 17;
  /**
   * Wrap setting for annotations.  Supersedes WRAP_CLASS_ANNOTATIONS,
   * WRAP_METHOD_ANNOTATIONS, WRAP_FIELD_ANNOTATIONS and
   * WRAP_LOCAL_VARIABLE_ANNOTATIONS.
   */
  static final int WRAP_ANNOTATIONS = WRAP_base + 18;
  /**
   * Wrap setting for marker annotations.
   */
  static final int WRAP_MARKER_ANNOTATIONS = WRAP_base + 19;
  /**
   * Wrap setting for type annotations.
   */
  static final int WRAP_TYPE_ANNOTATIONS = WRAP_base + 20;
  
  /**
   * Wrap setting for wrapping before operators.
   */
  static final int WRAP_BEFORE_OPERATORS = WRAP_base + 21;
  /**
   * Wrap setting for wrapping before ternary operators.
   */
  static final int WRAP_BEFORE_TERNARY_OPERATORS = WRAP_base + 22;
  /**
   * Wrap setting for implements types.
   */
  static final int WRAP_IMPLEMENTS = WRAP_base + 23;
  /**
  * Wrap setting for assert operators.
  */
  static final int WRAP_ASSERT_OPERATORS = WRAP_base + 24;
  /**
   * Wrap setting for Strings ending in EOL in concatenations.
   */
  static final int WRAP_STRING_EOL_CONCATENATIONS = WRAP_base + 25;
  /**
   * Wrap setting for wrapping dot chains before the dots.
   */
  static final int WRAP_DOT_CHAIN_BEFORE_DOT = WRAP_base + 26;
  
  
  /**
   * WRAP_max is 101 (74 plus 27 settings). WRAP_ANONYMOUS_CLASS_ASSIGNMENTS defaults to
   * -WRAP_BINARY_OPERATOR (-82), and in the Sun table WRAP_IMPLEMENTS is -WRAP_EXTENDS (-77). Both
   * are computed from the constants, so they follow any renumbering as long as the tables are
   * reordered the same way.
   */
  static final int WRAP_max = WRAP_base + 27;
  

// //////////////////////////////////////////////////////////////////////////////
// Import preferences
// //////////////////////////////////////////////////////////////////////////////
  /**
   * IMPORT_base the base index of import values in the preferences arrays.
   */
  static final int IMPORT_base = WRAP_max;
  /**
   * Determines whether to group imports based on package names when
   * generating new imports, or break-out imports individually.
   */
  static final int IMPORT_GROUP_IMPORTS = IMPORT_base;
  /**
   * Specifies how many packages to consider when grouping imports.
   * For example, javax.swing.text.Document would be grouped under
   * javax.swing with a depth of 2, javax.swing.text with a depth of 3, etc.
   */
  static final int IMPORT_GROUP_PACKAGE_DEPTH = IMPORT_base + 1;
  /**
   * Specifies whether to import inner classes using their fully
   * qualified name when generating new imports.
   */
  static final int IMPORT_INNER_CLASS_NAME = IMPORT_base + 2;
  /**
   * Specifies the threshold number of imports required for the use
   * of narrow imports instead of wide 'pkg.*' imports when an import
   * is generated.
   * <p>
   * Narrow imports result in imports like:
   * </p>
   * <pre>
   * import javax.swing.JFrame;
   * import javax.swing.JPanel;
   * import java.awt.Dimension;
   * </pre>
   * And wide imports result in imports like:
   * <pre>
   * import javax.swing.*;
   * import java.awt.Dimension;
   * </pre>
   */
  static final int IMPORT_NARROW_THRESHOLD = IMPORT_base + 3;
  /**
   * Specifies the threshold number of member imports required for the use
   * of narrow member imports instead of wide 'pkg.*' member imports when an
   * import is generated.
   */
  static final int IMPORT_NARROW_MEMBERS_THRESHOLD = IMPORT_base + 4;
  
  /**
   * IMPORT_max is 106 (101 plus 5 settings). It is the base of the miscellaneous section.
   */
  static final int IMPORT_max = IMPORT_base + 5;

 // //////////////////////////////////////////////////////////////////////////////
 // Miscellaneous preferences
 // //////////////////////////////////////////////////////////////////////////////
  static final int MISC_base = IMPORT_max;
  /**
   * Generates a fully qualified name when cloned types are used.
   */
  static final int CLONE_QUALIFIES_TYPES = MISC_base;
  /**
   * Order in which new members are inserted.
   */
  static final int MEMBER_ORDER = MISC_base + 1;
  /**
   * Put empty curly braces next to each other, for instance: <pre>
   * public void doMethod() {}
   * </pre>
   * instead of putting them on different lines like this: <pre>
   * public void doMethod()
   * {
   * }
   * </pre>
   */
  static final int CUDDLE_EMPTY_BRACES = MISC_base + 2;
  /**
   * Align anonymous classes with the previous line.
   */
  static final int ALIGN_ANONYMOUS_CLASS = MISC_base + 3;

  /**
   * Align variable names declared inside of grouped declarations.
   */
  static final int ALIGN_VARIABLE_NAMES = MISC_base + 4;

  /**
   * Align array initializers with the previous line.
   */
  static final int ALIGN_ARRAY_INITIALIZERS = MISC_base + 5;

  /**
   * Aligns lambda bodies with the previous indent.
   */
  static final int ALIGN_LAMBDA_BODIES = MISC_base + 6; 

  /**
   * True means no blank lines occur between module members of the same type
   */
  static final int CUDDLE_MODULE_MEMBERS = MISC_base + 7;

  /**
   * MISC_max is 114 and becomes PREFERENCES_max. Each of the four tables holds exactly this many
   * entries, one per index. The MEMBER_ORDER entry is null in both default tables, so readers must
   * allow for null. SPACE_BRACES_AROUND takes the value 114, one past the end, so indexing these
   * tables with it throws ArrayIndexOutOfBoundsException.
   */
  static final int MISC_max = MISC_base + 8;

  //
  // Managed preferences for enum
  //
  static final int PREFERENCES_max = MISC_max; 
  
  /**
   * Unmanaged preferences.
   */
  static final int SPACE_BRACES_AROUND = PREFERENCES_max;

  
  /**
   * Maps each property index to a key for preference lookups.
   */
  @CodeSharingSafe("StaticField")
  static final String[] PREFERENCES_keys = {
    /* Indent settings */
    "indent.num_spaces",      // INDENT_NUM_SPACES
    "indent.replace_with_tabs",       // INDENT_REPLACE_WITH_TABS
    "indent.tab_size",        // INDENT_TAB_SIZE
    "indent.class_members",       // INDENT_CLASS_MEMBERS
    "indent.module_members",       // INDENT_MODULE_MEMBERS
    "indent.block_children",      // INDENT_BLOCK_CHILDREN
    "indent.control_blocks",      // INDENT_CONTROL_BLOCKS
    "indent.switch_case",     // INDENT_SWITCH_CASES
    "indent.trailing_comments",       // INDENT_TRAILING_COMMENTS

    /* Blank lines settings */
    "blanklines.preserve_count",   // BLANKLINES_PRESERVE_COUNT
    "blanklines.package_after",   // BLANKLINES_PACKAGE_AFTER
    "blanklines.imports_after",        // BLANKLINES_IMPORTS_AFTER
    "blanklines.before_first_class",    // BLANKLINES_BEFORE_FIRST_CLASS
    "blanklines.before_first_member",   // BLANKLINES_BEFORE_FIRST_MEMBER
    "blanklines.before_first_module_member", // BLANKLINES_BEFORE_FIRST_MODULE_MEMBER
    "blanklines.after_last_member", // BLANKLINES_AFTER_LAST_MEMBER
    "blanklines.after_last_module_member", // BLANKLINES_AFTER_LAST_MODULE_MEMBER
    "blanklines.before_doc_comment",  // BLANKLINES_BEFORE_DOC_COMMENT
    "blanklines.before_field",  // BLANKLINES_BEFORE_FIELD
    "blanklines.before_method", // BLANKLINES_BEFORE_METHOD
    "blanklines.before_member_class", // BLANKLINES_BEFORE_MEMBER_CLASS
    "blanklines.before_module_requires", // BLANKLINES_BEFORE_MODULE_REQUIRES
    "blanklines.before_module_exports", //  BLANKLINES_BEFORE_MODULE_EXPORTS,
    "blanklines.before_module_uses", //  BLANKLINES_BEFORE_MODULE_USES,
    "blanklines.before_module_provides", //BLANKLINES_BEFORE_MODULE_PROVIDES
    "blanklines.empty_class",   // BLANKLINES_EMPTY_CLASS
    "blanklines.empty_module",   // BLANKLINES_EMPTY_MODULE
    "blanklines.empty_anonymous", // BLANKLINES_EMPTY_ANONYMOUS
    "blanklines.empty_method", // BLANKLINES_EMPTY_METHOD
    "blanklines.empty_block", // BLANKLINES_EMPTY_BLOCK
    
    /* Newline settings */
    "newline.class_braces",       // NEWLINE_CLASS_BRACES
    "newline.module_braces",       // NEWLINE_MODULE_BRACES
    "newline.method_braces",      // NEWLINE_METHOD_BRACES
    "newline.block_braces",   // NEWLINE_BLOCK_BRACES
    "newline.array_braces",   // NEWLINE_ARRAY_BRACES
    "newline.after_switch_case",        // NEWLINE_AFTER_SWITCH_CASE
    "newline.extends",      // NEWLINE_EXTENDS
    "newline.implements",   // NEWLINE_IMPLEMENTS
    "newline.throws",   // NEWLINE_THROWS
    "newline.else",   // NEWLINE_ELSE
    "newline.while",	// NEWLINE_WHILE
    "newline.catch",   // NEWLINE_CATCH
    "newline.finally",  // NEWLINE_FINALLY
    "newline.switch_braces", // NEWLINE_SWITCH_BRACES
    "newline.for_braces", // NEWLINE_FOR_BRACES
    "newline.if_braces", // NEWLINE_IF_BRACES
    "newline.else_braces", // NEWLINE_ELSE_BRACES
    "newline.synchronized_braces", // NEWLINE_SYNCHRONIZED_BRACES
    "newline.try_braces", // NEWLINE_TRY_BRACES
    "newline.catch_braces", // NEWLINE_CATCH_BRACES
    "newline.do_braces", // NEWLINE_DO_BRACES
    "newline.while_braces", // NEWLINE_WHILE_BRACES
    "newline.finally_braces", // NEWLINE_FINALLY_BRACES
    "newline.anonymous_class_braces", // NEWLINE_ANONYMOUS_CLASS_BRACES
    "newline.case_braces", // NEWLINE_CASE_BRACES
    "newline.static_initializer_braces", // NEWLINE_STATIC_INITIALIZER_BRACES
    
    /* Space settings */
    "space.comma_before",           // SPACE_COMMA_BEFORE
    "space.comma_after",            // SPACE_COMMA_AFTER
    "space.semicolon_before",       // SPACE_SEMICOLON_BEFORE
    "space.semicolon_after",        // SPACE_SEMICOLON_AFTER
    "space.question_before",        // SPACE_QUESTION_BEFORE
    "space.question_after",         // SPACE_QUESTION_AFTER
    "space.colon_before",           // SPACE_COLON_BEFORE
    "space.colon_after",            // SPACE_COLON_AFTER
	"space.typecast_after",			// SPACE_TYPECAST_AFTER
	"space.arguments_before", 		// SPACE_ARGUMENTS_BEFORE
	"space.parameters_before", 		// SPACE_PARAMETERS_BEFORE
	"space.keyword_after", 			// SPACE_KEYWORD_AFTER
	"space.assign_around", 			// SPACE_ASSIGN_AROUND
	"space.binaryop_around",		// SPACE_BINARYOP_AROUND
	"space.parens_within",			// SPACE_PARENS_WITHIN
	"space.brackets_within",		// SPACE_BRACKETS_WITHIN
	"space.brace_before",			// SPACE_OPENBRACE_BEFORE
	"space.lambda_operator_around",	// SPACE_LAMBDA_OPERATOR_AROUND

    /* Wrap settings */
    "wrap.line_width",// WRAP_LINE_WIDTH
    "wrap.align",// WRAP_ALIGN
    "wrap.modifiers", // WRAP_MODIFIERS
    "wrap.extends", // WRAP_EXTENDS
    "wrap.throws", // WRAP_THROWS
    "wrap.parameter_list",// WRAP_PARAMETER_LIST
    "wrap.dot_chain",// WRAP_DOT_CHAIN
    "wrap.for_statement", // WRAP_FOR_STATEMENT
    "wrap.binary_operator", // WRAP_BINARY_OPERATOR
    "wrap.ques_operator", // WRAP_QUES_OPERATOR
    "wrap.array_constant",// WRAP_ARRAY_CONSTANT
    "wrap.invoke_arguments",// WRAP_INVOKE_ARGUMENTS
    "wrap.anonymous_class_assignments", // WRAP_ANONYMOUS_CLASS_ASSIGNMENTS
    "wrap.class_annotations", // WRAP_CLASS_ANNOTATIONS - use WRAP_ANNOTATIONS
    "wrap.method_annotations",// WRAP_METHOD_ANNOTATIONS - use WRAP_ANNOTATIONS
    "wrap.field_annotations", //WRAP_FIELD_ANNOTATIONS - use WRAP_ANNOTATIONS
    "wrap.parameter_annotations", // WRAP_PARAMETER_ANNOTATIONS
    "wrap.local_variable_annotations", //WRAP_LOCAL_VARIABLE_ANNOTATIONS - use WRAP_ANNOTATIONS
    "wrap.annotations", //WRAP_ANNOTATIONS
    "wrap.marker_annotations", //WRAP_MARKER_ANNOTATIONS
    "wrap.type_annotations", //WRAP_TYPE_ANNOTATIONS
    "wrap.before_operators",// WRAP_BEFORE_OPERATORS
    "wrap.before_ternary_operators",// WRAP_BEFORE_TERNARY_OPERATORS
    "wrap.implements", // WRAP_IMPLEMENTS
    "wrap.assert.operators", // WRAP_ASSERT_OPERATORS
    "wrap.string.eol.concatenations", // WRAP_STRING_EOL_CONCATENATIONS
    "wrap.dot_chain_before_dot", // WRAP_DOT_CHAIN_BEFORE_DOT

    /* Import settings */
    "import.group_imports",     // IMPORT_GROUP_IMPORTS
    "import.group_package_depth",// IMPORT_GROUP_PACKAGE_DEPTH;
    "import.inner_class_name",// IMPORT_INNER_CLASS_NAME
    "import.narrow_threshold",// IMPORT_NARROW_THRESHOLD
    "import.narrow_member_threshold", //IMPORT_NARROW_MEMBERS_THRESHOLD

    /* Miscellaneous */
    "clone.qualifies_types",  // CLONE_QUALIFIES_TYPES
    "member.order", // MEMBER_ORDER
    "cuddle.empty_braces", // CUDDLE_EMPTY_BRACES
    "align.anonymous_class", // ALIGN_ANONYMOUS_CLASS
    "align.variable_names", // ALIGN_VARIABLE_NAMES
    "align.array_initializers", // ALIGN_ARRAY_INITIALIZERS
    "align.lambda.bodies", // ALIGN_LAMBDA_BODIES
    "cuddle.module_members", // CUDDLE_MODULE_MEMBERS
  };
  
  
  /**
   *  Contains the explanations for each preference key.
   */
  @CodeSharingSafe("StaticField")
  static final String[] PREFERENCES_explanations = {
    "Number of spaces in each indent.", // INDENT_NUM_SPACES
    "True means leading spaces are replaced with tabs.", // INDENT_REPLACE_WITH_TABS
    "Number of spaces in each tab when spaces are replaced with tabs.", // INDENT_TAB_SIZE
    "True means class members are indented.", // INDENT_CLASS_MEMBERS
    "True means module members are indented.", // INDENT_MODULE_MEMBERS
    "True means statements inside blocks are indented.",// INDENT_BLOCK_CHILDREN
    "True means blocks not covered by other specific options are indented.", // INDENT_CONTROL_BLOCKS
    "True means switch cases are indented.", // INDENT_SWITCH_CASES
    "Number of spaces for trailing comment indents.", // INDENT_TRAILING_COMMENTS
  
    "Number of blank lines to preserve if already present.", // BLANKLINES_PRESERVE_COUNT
    "Number of blank lines to add after the package declaration.", // BLANKLINES_PACKAGE_AFTER
    "Number of blank lines to add after the imports section.", // BLANKLINES_IMPORTS_AFTER
    "Number of blank lines to insert before the first class declaration.",// BLANKLINES_BEFORE_FIRST_CLASS
    "Number of blank lines to insert before the first class member.",  // BLANKLINES_BEFORE_FIRST_MEMBER
    "Number of blank lines to insert before the first module member.",  // BLANKLINES_BEFORE_FIRST_MODULE_MEMBER
    "Number of blank lines to add after the last class member.", // BLANKLINES_AFTER_LAST_MEMBER
    "Number of blank lines to add after the last module member.", // BLANKLINES_AFTER_LAST_MODULE_MEMBER
    "Number of blank lines to insert before a Javadoc comment of a class member.", // BLANKLINES_BEFORE_DOC_COMMENT
    "Number of blank lines to insert before a class field.", // BLANKLINES_BEFORE_FIELD
    "Number of blank lines to insert before a class method.", // BLANKLINES_BEFORE_METHOD
    "Number of blank lines to insert before a class member class.", // BLANKLINES_BEFORE_MEMBER_CLASS
    "Number of blank lines to insert before a module requires", //  BLANKLINES_BEFORE_MODULE_REQUIRES,
    "Number of blank lines to insert before a module exports", //  BLANKLINES_BEFORE_MODULE_EXPORTS,
    "Number of blank lines to insert before a module uses", //  BLANKLINES_BEFORE_MODULE_USES,
    "Number of blank lines to insert before a module provides", //BLANKLINES_BEFORE_MODULE_PROVIDES
    "Number of blank lines to insert in an empty class body.", // BLANKLINES_EMPTY_CLASS
    "Number of blank lines to insert in an empty module body.", // BLANKLINES_EMPTY_MODULE
    "Number of blank lines to insert in an empty anonymous class body.", // BLANKLINES_EMPTY_ANONYMOUS
    "Number of blank lines to insert in an empty method body.", // BLANKLINES_EMPTY_METHOD
    "Number of blank lines to insert in an empty block.", // BLANKLINES_EMPTY_BLOCK
  
    "True means put the open brace of a class on a new line.", // NEWLINE_CLASS_BRACES
    "True means put the open brace of a module on a new line.", // NEWLINE_MODULE_BRACES
    "True means put the open brace of a method on a new line.", // NEWLINE_METHOD_BRACES
    "True means put the open brace of a block on a new line.", // NEWLINE_BLOCK_BRACES
    "True means put the open brace of an array initializer on a new line.", // NEWLINE_ARRAY_BRACES
    "True means put the open brace of a case on a new line.", // NEWLINE_AFTER_SWITCH_CASE
    "True means put extends on a new line.", // NEWLINE_EXTENDS
    "True means put implements on a new line.", // NEWLINE_IMPLEMENTS
    "True means put throws on a new line.", // NEWLINE_THROWS
    "True means put else on a new line.", // NEWLINE_ELSE
    "True means put while on a new line.", // NEWLINE_WHILE
    "True means put catch on a new line.", // NEWLINE_CATCH
    "True means put finally on a new line." , // NEWLINE_FINALLY
    "True means put the open brace of a switch on a new line." , // NEWLINE_SWITCH_BRACES
    "True means put the open brace of a for on a new line." , // NEWLINE_FOR_BRACES
    "True means put the open brace of an if on a new line." , // NEWLINE_IF_BRACES
    "True means put the open brace of an else on a new line." , // NEWLINE_ELSE_BRACES
    "True means put the open brace of a synchronized on a new line." , // NEWLINE_SYNCHRONIZED_BRACES
    "True means put the open brace of a try on a new line." , // NEWLINE_TRY_BRACES
    "True means put the open brace of a catch on a new line." , // NEWLINE_CATCH_BRACES
    "True means put the open brace of a do on a new line." , // NEWLINE_DO_BRACES
    "True means put the open brace of a while on a new line." , // NEWLINE_WHILE_BRACES
    "True means put the open brace of a finally on a new line." , // NEWLINE_FINALLY_BRACES
    "True means put the open brace of an anonymous class on a new line." , // NEWLINE_ANONYMOUS_CLASS_BRACES
    "True means put the open brace of a case on a new line." , // NEWLINE_CASE_BRACES
    "True means put the open brace of a static initializer on a new line." , // NEWLINE_STATIC_INITIALIZER_BRACES

    /* Space settings */
    "True means insert a space before a comma.", // SPACE_COMMA_BEFORE
    "True means add a space after a comma.", // SPACE_COMMA_AFTER
    "True means insert a space before a semicolon.", // SPACE_SEMICOLON_BEFORE
    "True means add a space after a semicolon.", // SPACE_SEMICOLON_AFTER
    "True means insert a space before a question mark.", // SPACE_QUESTION_BEFORE
    "True means add a space after a question mark.", // SPACE_QUESTION_AFTER
    "True means insert a space before a colon.", // SPACE_COLON_BEFORE
    "True means add a space after a colon.", // SPACE_COLON_AFTER
	"True means add a space after a type cast.",// SPACE_TYPECAST_AFTER
	"True means insert a space before an argument.",// SPACE_ARGUMENTS_BEFORE
	"True means insert a space before a parameter",// SPACE_PARAMETERS_BEFORE
	"True means add a space after a keyword.",// SPACE_KEYWORD_AFTER
	"True means add spaces around assignment operators.",// SPACE_ASSIGN_AROUND
	"True means add spaces around binary operators.",// SPACE_BINARYOP_AROUND
	"True means add a space after an open and before a close parenthesis.",// SPACE_PARENS_WITHIN
	"True means add a space after an open and before a close bracket.",// SPACE_BRACKETS_WITHIN
	"True means insert a space before an open brace.",// SPACE_OPENBRACE_BEFORE
	"True means put spaces around the '->' lambda operator.",// SPACE_LAMBDA_OPERATOR_AROUND

    /* Wrap settings */
    "Maximum line width before wrapping is applied.",// WRAP_LINE_WIDTH
    "True means wrapped lines are aligned with the first element.",// WRAP_ALIGN
    "Wrap setting for modifiers (0=never, 1=if long, 2=always).", // WRAP_MODIFIERS
    "Wrap setting for extend types (0=never, 1=if long, 2=always).", // WRAP_EXTENDS
    "Wrap setting for throws (0=never, 1=if long, 2=always).", // WRAP_THROWS
    "Wrap setting for parameters (0=never, 1=if long, 2=always).",// WRAP_PARAMETER_LIST
    "Wrap setting for dot chains (0=never, 1=if long, 2=always).",// WRAP_DOT_CHAIN
    "Wrap setting for for statements (0=never, 1=if long, 2=always).", // WRAP_FOR_STATEMENT
    "Wrap setting for binary operators (0=never, 1=if long, 2=always).", // WRAP_BINARY_OPERATOR
    "Wrap setting for ternary operators (0=never, 1=if long, 2=always).", // WRAP_QUES_OPERATOR
    "Wrap setting for array constants (0=never, 1=if long, 2=always).",// WRAP_ARRAY_CONSTANT
    "Wrap setting for arguments (0=never, 1=if long, 2=always).",// WRAP_INVOKE_ARGUMENTS
    "Wrap setting for assignments of anonymous class (0=never, 1=if long, 2=always).",// WRAP_ANONYMOUS_CLASS_ASSIGNMENTS
    "Wrap setting for class annotations (0=never, 1=if long, 2=always).",// WRAP_CLASS_ANNOTATIONS - use WRAP_ANNOTATIONS
    "Wrap setting for method annotations (0=never, 1=if long, 2=always).", // WRAP_METHOD_ANNOTATIONS - use WRAP_ANNOTATIONS
    "Wrap setting for field annotations (0=never, 1=if long, 2=always).", // WRAP_FIELD_ANNOTATIONS - use WRAP_ANNOTATIONS
    "Wrap setting for parameter annotations (0=never, 1=if long, 2=always).",// WRAP_PARAMETER_ANNOTATIONS
    "Wrap setting for local variable annotations (0=never, 1=if long, 2=always).", // WRAP_LOCAL_VARIABLE_ANNOTATIONS - use WRAP_ANNOTATIONS
    "Wrap setting for annotations (0=never, 1=if long, 2=always).", // WRAP_ANNOTATIONS
    "Wrap setting for marker annotations (0=never, 1=if long, 2=always).", // WRAP_MARKER_ANNOTATIONS
    "Wrap setting for type annotations (0=never, 1=if long, 2=always).", // WRAP_TYPE_ANNOTATIONS
    "True means wrapping occurs before operators.",// WRAP_BEFORE_OPERATORS
    "True means wrapping occurs before ternary operators",// WRAP_BEFORE_TERNARY_OPERATORS
    "Wrap setting for implement types (0=never, 1=if long, 2=always).", // WRAP_IMPLEMENTS
    "Wrap setting for assert operators (0=never, 1=if long, 2=always).", // WRAP_ASSERT_OPERATORS
    "True means wrap after each String ending in EOL in concatenations.", // WRAP_STRING_EOL_CONCATENATIONS
    "True means dot chains are wrapped before printing dots.", // WRAP_DOT_CHAIN_BEFORE_DOT

    /* Import settings */
    "True means group imports by package names.", // IMPORT_GROUP_IMPORTS
    "Number of packages to consider when grouping imports.",// IMPORT_GROUP_PACKAGE_DEPTH
    "True means inner classes are imported by their fully qualified name.", // IMPORT_INNER_CLASS_NAME
    "Narrow import threshold (-1, 0, 1, 2, 3, ...).", // IMPORT_NARROW_THRESHOLD
    "Narrow member import threshold (-1, 0, 1, 2, 3, ...).", // IMPORT_NARROW_MEMBERS_THRESHOLD

    /* Misc */
    "True means cloned types are fully qualified.", // CLONE_QUALIFIES_TYPES            
    "Determines the order of new members inserted.", // MEMBER_ORDER
    "True means cuddle empty braces (put them next to each other).", // CUDDLE_EMPTY_BRACES
    "True means align anonymous classes with the previous line.", // ALIGN_ANONYMOUS_CLASS            
    "True means align variable names in grouped declarations.", // ALIGN_VARIABLE_NAMES
    "True means align array initializers with the previous line.", // ALIGN_ARRAY_INITIALIZERS
    "True means align lambda bodies with the previous indent.",// ALIGN_LAMBDA_BODIES
    "True means no blank lines occur between module members of the same type", // CUDDLE_MODULE_MEMBERS

  };
  
  /**
   * Contains the Object defaults for preference values (int or boolean).
   * A negative integer is the negated index of another preference.
   */
  @CodeSharingSafe("StaticField")
  static final Object[] PREFERENCES_defaults = {
    // INDENT_NUM_SPACES
    TWO,            // Number of spaces in each indent
    FALSE,          // Do not replace indents with tabs
    new Integer(8),          // Eight spaces per tab
    TRUE,      // True - class members are indented
    TRUE,      // True - module members are indented
    TRUE,         // True - statement children are indented
    FALSE,           // False - control statement bodies are not indented
    TRUE,       // True - case statements are indented    
    1,   // Trailing comment indent
    
    // BLANKLINES_PRESERVE_COUNT
    TWO,                  // preserve blank lines count
    ONE,                  // after package
    ONE,          // after imports
    ONE,          // Number of blank lines to insert before the first class declaration
    ZERO,          // Number of blank lines to insert before the first member.    
    ZERO,          // Number of blank lines to insert before the first module member.    
    ZERO,          // Number of new line characters to insert after the last member.    
    ZERO,          // Number of new line characters to insert after the last module member.    
    ONE,          // before doc comment of class member
    ONE,          // before field
    ONE,          // before method
    ONE,          // before member class
    ONE,          // before module member requires
    ONE,          // before module member exports
    ONE,          // before module member uses
    ONE,          // before module member provides
    UNKNOWN_I,          // num empty lines in class
    UNKNOWN_I,          // num empty lines in module
    UNKNOWN_I,          // num empty lines in anonymous class
    UNKNOWN_I,          // num empty lines in method
    UNKNOWN_I,          // num empty lines in block
    
    //NEWLINE_CLASS_BRACES
    TRUE,                  // Put class open brace on new line
    TRUE,                  // Put module open brace on new line
    TRUE,                  // Put method open brace on new line
    TRUE,                  // Put block open brace on new line
    TRUE,                  // Put array open brace on new line
    TRUE,                  // Put case open brace on new line
    TRUE,			// NEWLINE_EXTENDS
    TRUE,			// NEWLINE_IMPLEMENTS
    TRUE,			// NEWLINE_THROWS
    TRUE,			// NEWLINE_ELSE
    TRUE,			// NEWLINE_WHILE
    TRUE,			// NEWLINE_CATCH
    TRUE,			// NEWLINE_FINALLY
    -NEWLINE_BLOCK_BRACES,			// NEWLINE_SWITCH_BRACES
    -NEWLINE_BLOCK_BRACES,			// NEWLINE_FOR_BRACES
    -NEWLINE_BLOCK_BRACES,			// NEWLINE_IF_BRACES
    -NEWLINE_BLOCK_BRACES,			// NEWLINE_ELSE_BRACES
    -NEWLINE_BLOCK_BRACES,     // NEWLINE_SYNCHRONIZED_BRACES
    -NEWLINE_BLOCK_BRACES,     // NEWLINE_TRY_BRACES
    -NEWLINE_BLOCK_BRACES,     // NEWLINE_CATCH_BRACES
    -NEWLINE_BLOCK_BRACES,     // NEWLINE_DO_BRACES
    -NEWLINE_BLOCK_BRACES,     // NEWLINE_WHILE_BRACES
    -NEWLINE_BLOCK_BRACES,     // NEWLINE_FINALLY_BRACES
    -NEWLINE_CLASS_BRACES,     // NEWLINE_ANONYMOUS_CLASS_BRACES
    -NEWLINE_AFTER_SWITCH_CASE,     // NEWLINE_CASE_BRACES
    -NEWLINE_METHOD_BRACES,     // NEWLINE_STATIC_INITIALIZER_BRACES
    
    //SPACE_COMMA_BEFORE
    FALSE,				// Insert a space before a comma
    TRUE,				// Add a space after a comma
    FALSE, 				// Insert a space before a semicolon
    TRUE, 				// Add a space after a semicolon
    FALSE,				// Insert a space before a question mark
    TRUE, 				// Add a space after a question mark
    FALSE, 				// Insert a space before a colon
    TRUE, 				// Add a space after a colon
	TRUE,				// Add a space after a type cast
	FALSE,				// Insert a space before an argument
	FALSE, 				// Insert a space before a parameter
	TRUE, 				// Add a space after a keyword
	TRUE, 				// Add spaces around assignment operators
	TRUE, 				// Add spaces around binary operators
	FALSE, 				// Add no spaces after an open and before a close parenthesis
	FALSE, 				// Add no spaces after an open and before a close bracket
	TRUE, 				// Insert a space before an open brace
	TRUE, 				// Put spaces around the '->' lambda operator

    //WRAP_LINE_WIDTH
    new Integer(76),                 // Default line width
    TRUE,      // True - wrapped lines are aligned with the first element
    INTEGER_WRAP_IF_LONG, // WRAP_MODIFIERS
    INTEGER_WRAP_IF_LONG,  // WRAP_EXTENDS
    INTEGER_WRAP_IF_LONG,  // WRAP_THROWS
    INTEGER_WRAP_IF_LONG,  // WRAP_PARAMETER_LIST
    INTEGER_WRAP_IF_LONG,  // WRAP_DOT_CHAIN
    INTEGER_WRAP_IF_LONG,  // WRAP_FOR_STATEMENT
    INTEGER_WRAP_IF_LONG,  // WRAP_BINARY_OPERATOR
    INTEGER_WRAP_IF_LONG,  // WRAP_QUES_OPERATOR
    INTEGER_WRAP_IF_LONG,  // WRAP_ARRAY_CONSTANT
    INTEGER_WRAP_IF_LONG,  // WRAP_INVOKE_ARGUMENTS
    -WRAP_BINARY_OPERATOR,  // WRAP_ANONYMOUS_CLASS_ASSIGNMENTS
    INTEGER_ALWAYS_WRAP,  // WRAP_CLASS_ANNOTATIONS
    INTEGER_ALWAYS_WRAP,  // WRAP_METHOD_ANNOTATIONS
    INTEGER_ALWAYS_WRAP, // WRAP_FIELD_ANNOTATIONS
    INTEGER_WRAP_IF_LONG,  // WRAP_PARAMETER_ANNOTATIONS
    INTEGER_ALWAYS_WRAP,  // WRAP_LOCAL_VARIABLE_ANNOTATIONS
    INTEGER_ALWAYS_WRAP, // WRAP_ANNOTATIONS
    INTEGER_ALWAYS_WRAP,  // WRAP_MARKER_ANNOTATIONS
    INTEGER_WRAP_IF_LONG,  // WRAP_TYPE_ANNOTATIONS
    FALSE,            // WRAP_BEFORE_OPERATORS
    FALSE,            // WRAP_BEFORE_TERNARY_OPERATORS
    INTEGER_WRAP_IF_LONG,// WRAP_IMPLEMENTS
    INTEGER_WRAP_IF_LONG,// WRAP_ASSERT_OPERATORS
    FALSE, // WRAP_STRING_EOL_CONCATENATIONS
    TRUE, //WRAP_DOT_CHAIN_BEFORE_DOT
    TRUE // IMPORT_GROUP_IMPORTS
    
    //IMPORT_GROUP_PACKAGE_DEPTH
    , TWO    // Package depth
    
    //IMPORT_INNER_CLASS_NAME
    , FALSE, // Decimal names
    new Integer(-1),    // IMPORT_NARROW_THRESHOLD
    new Integer(-1),    // IMPORT_NARROW_MEMBERS_THRESHOLD
    
    //CLONE_QUALIFIES_TYPES
    TRUE, // Use fully qualified names
    
    //MEMBER_ORDER
    (Object) null,            // No member order
    
    //CUDDLE_EMPTY_BRACES
    FALSE,			// CUDDLE_EMPTY_BRACES - off by default.
    TRUE,			// ALIGN_ANONYMOUS_CLASS
    FALSE,			// ALIGN_VARIABLE_NAMES
    TRUE,			// ALIGN_ARRAY_INITIALIZERS
    TRUE,			// ALIGN_LAMBDA_BODIES
    TRUE,			// CUDDLE_MODULE_MEMBERS
  };

  /**
   * Sun code style.
   * 
   * Contains the Object defaults for preference values (int or boolean).
   * A negative integer is the negated index of another preference.
   */
  @CodeSharingSafe("StaticField")
  static final Object[] PREFERENCES_sun = {
    // INDENT_NUM_SPACES
    new Integer(4),            // Number of spaces in each indent
    FALSE,          // Do not replace indents with tabs
    new Integer(8),          // Eight spaces per tab
    TRUE,      // True - class members are indented
    TRUE,      // True - module members are indented
    TRUE,         // True - statement children are indented
    IGNORED_Z,           // Ignored   
    FALSE,       // False - case statements are not indented
    1,   // Trailing comment indent
    
    // BLANKLINES_PRESERVE_COUNT
    ONE,                  // preserve blank lines count
    ONE,                  // after package
    ONE,          // after imports
    UNKNOWN_I,          // Number of blank lines to insert before the first class declaration
    ZERO,          // Number of blank lines to insert before the first member.    
    ZERO,          // Number of blank lines to insert before the first module member.    
    ZERO,          // Number of new line characters to insert after the last member.    
    ZERO,          // Number of new line characters to insert after the last module member.    
    ONE,          // before doc comment of class member
    ONE,          // before field
    ONE,          // before method
    ONE,          // before member class
    ONE,          // before module member requires
    ONE,          // before module member exports
    ONE,          // before module member uses
    ONE,          // before module member provides
    UNKNOWN_I,          // num empty lines in class
    UNKNOWN_I,          // num empty lines in module
    UNKNOWN_I,          // num empty lines in anonymous class
    UNKNOWN_I,          // num empty lines in method
    UNKNOWN_I,          // num empty lines in block
    
    
    //NEWLINE_CLASS_BRACES
    FALSE,                  // Put class open brace on new line
    FALSE,                  // Put module open brace on new line
    FALSE,                  // Put method open brace on new line
    FALSE,                  // Put block open brace on new line
    UNKNOWN_Z,                  // Put array open brace on new line
    TRUE,                  // Put case open brace on new line
    FALSE,                 // Put extends on new line
    FALSE,                  // Put implements on new line
    FALSE,                  // Put throws on new line
    FALSE,                  // Put else on new line
    FALSE,                  // Put while on new line
    FALSE,                  // Put catch on new line
    FALSE,                  // Put finally on new line
    -NEWLINE_BLOCK_BRACES,                  // Put switch open brace on new line
    -NEWLINE_BLOCK_BRACES,                  // Put for open brace on new line
    -NEWLINE_BLOCK_BRACES,                  // Put if open brace on new line
    -NEWLINE_BLOCK_BRACES,                  // Put else open brace on new line
    -NEWLINE_BLOCK_BRACES,                  // Put synchronized open brace on new line
    -NEWLINE_BLOCK_BRACES,                  // Put try open brace on new line
    -NEWLINE_BLOCK_BRACES,                  // Put catch open brace on new line
    -NEWLINE_BLOCK_BRACES,                  // Put do open brace on new line
    -NEWLINE_BLOCK_BRACES,                  // Put while open brace on new line
    -NEWLINE_BLOCK_BRACES,                  // Put finally open brace on new line
    -NEWLINE_CLASS_BRACES,                  // Put anonymous class open brace on new line
    -NEWLINE_AFTER_SWITCH_CASE,                  // Put case open brace on new line
    -NEWLINE_METHOD_BRACES,                  // Put static initializer open brace on new line
    
    //SPACE_COMMA_BEFORE
    FALSE,				// Insert a space before a comma
    TRUE,				// Add a space after a comma
    FALSE, 				// Insert a space before a semicolon
    TRUE, 				// Add a space after a semicolon
    TRUE,				// Insert a space before a question mark
    TRUE, 				// Add a space after a question mark
    TRUE, 				// Insert a space before a colon
    TRUE, 				// Add a space after a colon
	FALSE,				// Add no space after a type cast
	FALSE,				// Insert a space before an argument
	FALSE, 				// Insert a space before a parameter
	TRUE, 				// Add a space after a keyword
	TRUE, 				// Add spaces around assignment operators
	TRUE, 				// Add spaces around binary operators
	FALSE, 				// Add no spaces after an open and before a close parenthesis
	FALSE, 				// Add no spaces after an open and before a close bracket
	TRUE, 				// Insert a space before an open brace
	TRUE, 				// Put spaces around the '->' lambda operator

    
    //WRAP_LINE_WIDTH
    new Integer(80),                 // Default line width
    TRUE,      // True - wrapped lines are aligned with the first element    
    INTEGER_WRAP_IF_LONG, // WRAP_MODIFIERS
    INTEGER_WRAP_IF_LONG, // WRAP_EXTENDS
    INTEGER_WRAP_IF_LONG, // WRAP_THROWS
    INTEGER_WRAP_IF_LONG, // WRAP_PARAMETER_LIST
    INTEGER_WRAP_IF_LONG, // WRAP_DOT_CHAIN
    INTEGER_WRAP_IF_LONG, // WRAP_FOR_STATEMENT
    INTEGER_WRAP_IF_LONG, // WRAP_BINARY_OPERATOR
    INTEGER_WRAP_IF_LONG, // WRAP_QUES_OPERATOR
    INTEGER_WRAP_IF_LONG, // WRAP_ARRAY_CONSTANT
    INTEGER_WRAP_IF_LONG, // WRAP_INVOKE_ARGUMENTS
    -WRAP_BINARY_OPERATOR, // WRAP_ANONYMOUS_CLASS_ASSIGNMENTS
    INTEGER_ALWAYS_WRAP, // WRAP_CLASS_ANNOTATIONS - use WRAP_ANNOTATIONS
    INTEGER_ALWAYS_WRAP, // WRAP_METHOD_ANNOTATIONS - use WRAP_ANNOTATIONS
    INTEGER_ALWAYS_WRAP,  // WRAP_FIELD_ANNOTATIONS - use WRAP_ANNOTATIONS
    INTEGER_WRAP_IF_LONG, // WRAP_PARAMETER_ANNOTATIONS
    INTEGER_ALWAYS_WRAP, // WRAP_LOCAL_VARIABLE_ANNOTATIONS - use WRAP_ANNOTATIONS
    INTEGER_ALWAYS_WRAP, // WRAP_ANNOTATIONS
    INTEGER_ALWAYS_WRAP, // WRAP_MARKER_ANNOTATIONS
    INTEGER_WRAP_IF_LONG,            // WRAP_TYPE_ANNOTATIONS
    FALSE,            // WRAP_BEFORE_OPERATORS
    FALSE,            // WRAP_BEFORE_TERNARY_OPERATORS
    -WRAP_EXTENDS, // WRAP_IMPLEMENTS
    INTEGER_WRAP_IF_LONG,            // WRAP_ASSERT_OPERATORS
    FALSE, // WRAP_STRING_EOL_CONCATENATIONS
    TRUE, //WRAP_DOT_CHAIN_BEFORE_DOT
    TRUE, // IMPORT_GROUP_IMPORTS
    
    //IMPORT_GROUP_PACKAGE_DEPTH
    TWO,    // Can be any so set to default
    
    //IMPORT_INNER_CLASS_NAME
    FALSE, // use decimal names
    UNKNOWN_I,  // IMPORT_NARROW_THRESHOLD
    UNKNOWN_I,  // IMPORT_NARROW_MEMBERS_THRESHOLD
    
    //CLONE_QUALIFIES_TYPES
    IGNORED_Z, // Ignored
    
    //MEMBER_ORDER
    (Object) null,            // No member order
    
    //CUDDLE_EMPTY_BRACES
    FALSE,			// CUDDLE_EMPTY_BRACES - off by default.
    TRUE,              // ALIGN_ANONYMOUS_CLASS
    FALSE,              // ALIGN_VARIABLE_NAMES
    TRUE,               // ALIGN_ARRAY_INITIALIZERS
    TRUE,               // ALIGN_LAMBDA_BODIES
    TRUE                // CUDDLE_MODULE_MEMBERS
  };

  /**
   * Works with 'member.order'.
   */
  static interface MemberOrder
  {
    /**
     * Member kinds used to order newly inserted members.
     */
    static final short MEMBER_FIELD_PUBLIC_STATIC = 0x00;
    /**
     * Member kinds are positions in MEMBER_keys and MEMBER_default. They must stay consecutive
     * from 0 and in the order of those arrays. Static fields come before instance fields, and
     * within each group the order is public, protected, package, private.
     */
    static final short MEMBER_FIELD_PROTECTED_STATIC = 0x01;
    static final short MEMBER_FIELD_PACKAGE_STATIC = 0x02;
    static final short MEMBER_FIELD_PRIVATE_STATIC = 0x03;
    static final short MEMBER_FIELD_PUBLIC = 0x04;
    static final short MEMBER_FIELD_PROTECTED = 0x05;
    static final short MEMBER_FIELD_PACKAGE = 0x06;
    static final short MEMBER_FIELD_PRIVATE = 0x07;
    static final short MEMBER_CONSTRUCTOR = 0x08;
    static final short MEMBER_METHOD = 0x09;
    static final short MEMBER_CLASS = 0x0A;
    /**
     * MEMBER_max is 11. It is one past the last kind and equals the length of both arrays. A new
     * kind takes the next value, raises this max, and needs an entry at the same position in each
     * array.
     */
    static final short MEMBER_max = 0x0B;
      
    /**
     * Maps each member kind index to a key for preference lookups.
     */
    @CodeSharingSafe("StaticField")
    String[] MEMBER_keys = {
      "field:public,static", // MEMBER_FIELD_PUBLIC_STATIC
      "field:protected,static", // MEMBER_FIELD_PROTECTED_STATIC
      "field:package,static", // MEMBER_FIELD_PACKAGE_STATIC
      "field:private,static", // MEMBER_FIELD_PRIVATE_STATIC
      "field:public,instance", // MEMBER_FIELD_PUBLIC
      "field:protected,instance", // MEMBER_FIELD_PROTECTED
      "field:package,instance", // MEMBER_FIELD_PACKAGE
      "field:private,instance", // MEMBER_FIELD_PRIVATE
      "constructor", // MEMBER_CONSTRUCTOR
      "method", // MEMBER_METHOD
      "class", // MEMBER_CLASS
    };
    
    /**
     * There is one byte per member kind, in the same order as MEMBER_keys, for MEMBER_max entries
     * in all.
     */
    @CodeSharingSafe("StaticField")
    byte[] MEMBER_default = {
      (byte)0x10, // MEMBER_FIELD_PUBLIC_STATIC
      (byte)0x11, // MEMBER_FIELD_PROTECTED_STATIC
      (byte)0x12, // MEMBER_FIELD_PACKAGE_STATIC
      (byte)0x13, // MEMBER_FIELD_PRIVATE_STATIC
      (byte)0x14, // MEMBER_FIELD_PUBLIC
      (byte)0x15, // MEMBER_FIELD_PROTECTED
      (byte)0x16, // MEMBER_FIELD_PACKAGE
      (byte)0x17, // MEMBER_FIELD_PRIVATE
      (byte)0x20, // MEMBER_CONSTRUCTOR
      (byte)0x30, // MEMBER_METHOD
      (byte)0x40, // MEMBER_CLASS
    };
  }
}
