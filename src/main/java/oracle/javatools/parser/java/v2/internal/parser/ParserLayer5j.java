/*
 * Parses the body of a Javadoc comment into a tree of doc symbols under a DocCommentSym.
 * docComment re-lexes the comment text with a JavadocLexer into a TokenArray whose offsets are
 * relative to the comment start, then runs description and the per-tag parsers. Each parser wraps
 * what it consumes in nodes opened with doc_node and closed with doc_pop on the symbol stack
 * inherited from the layer below. All helpers share the cursor doc_curToken, which only
 * doc_skipToken advances, and peek through a second lexer over the same tokens.
 */
package oracle.javatools.parser.java.v2.internal.parser;

import java.util.ArrayList;

import oracle.javatools.parser.java.v2.internal.symbol.ErrorSym;
import oracle.javatools.parser.java.v2.internal.symbol.ObjectSym;
import oracle.javatools.parser.java.v2.internal.symbol.SymFactory;
import oracle.javatools.parser.java.v2.internal.symbol.doc.DocCommentSym;
import oracle.javatools.parser.java.v2.internal.symbol.doc.DocReferenceSym;
import oracle.javatools.parser.java.v2.internal.symbol.doc.DocSym;
import oracle.javatools.parser.java.v2.internal.symbol.doc.DocTagNameSym;
import oracle.javatools.parser.java.v2.internal.symbol.doc.DocTagSym;
import oracle.javatools.parser.java.v2.internal.symbol.doc.DocTextFragmentSym;
import oracle.javatools.parser.java.v2.scanner.ArrayedLexer;
import oracle.javatools.parser.java.v2.scanner.JavadocLexer;
import oracle.javatools.parser.java.v2.scanner.TokenArray;

/**
 * Grammar for Java, layer 5 (Javadoc)
 */
abstract class ParserLayer5j extends ParserLayer4 {
  /**
   * Builds the comment node for the token at javadocTokenIndex and must leave the symbol stack at
   * the height it found; a mismatch is reported after the finally block. flag_frozenlexer is set
   * only while doc tokens are consumed and is cleared even if parsing throws.
   */
  final void docComment(int javadocTokenIndex) {
    final int savedHeight = stackHeight;
    try {
      // Must be set before any getText, tag or doc_pop call, since they add it to relative offsets
      // to read textBuffer.
      javadocStartOffset = tokenArray.tokenStarts[javadocTokenIndex];
      node((byte)79);
      // Recorded right after the push so that doc_node can attach every child to this comment.
      owningComment = (DocCommentSym)stackTop;
      owningComment.symStart = javadocTokenIndex;

      final JavadocLexer javadocLexer = new JavadocLexer();
      javadocLexer.setTextBuffer(textBuffer);
      javadocLexer.setPosition(javadocStartOffset);
      doc_tokens = new TokenArray(javadocLexer);
      // Shifts token offsets so the comment starts at 0, matching setPosition(0) on the arrayed
      // lexer below.
      doc_tokens.adjust(-javadocStartOffset);
      doc_lexer = new ArrayedLexer(doc_tokens, javadocLexer);
      doc_lexer.setTextBuffer(textBuffer);
      doc_lexer.setPosition(0);
      // Shares doc_tokens but keeps its own position, so peeking never moves doc_lexer.
      final JavadocLexer lookaheadLexer = new JavadocLexer();
      doc_lookahead = new ArrayedLexer(doc_tokens, lookaheadLexer);

      // Primes doc_curToken; every helper reads it before consuming anything.
      doc_skipToken();
      flag_frozenlexer = true;

      doc_nextToken((short)194);
      description();
      for (;;) {
        // Discards runs of tokens 194 and 193 between block tags; the empty body is intended.
        while (doc_optionalToken((short)194) || doc_optionalToken((short)193)) {
        }
        if (doc_curToken == 0) {
          break;
        }
        // Each block tag gets a kind-78 node, closed after its case.
        doc_node((byte)78);
        switch (doc_curToken) {
          case 202:
          case 208:
          case 210:
          case 212:
          case 214:
          case 217:
            descriptiveBlockTag();
            break;
          // Sets bit 1 on the owning ObjectSym's objectXaccess before parsing the tag as plain
          // descriptive text.
          case 203:
            ((ObjectSym)owningComment.symParent).objectXaccess |= 1;
            descriptiveBlockTag();
            break;
          case 205:
          case 213:
            tag();
            classReference();
            description();
            break;
          case 207: { tag();
            while (doc_optionalToken((short)194) || doc_optionalToken((short)193)) {
            }
            // Without a 192 token the tag keeps only its name node and gets no description.
            if (!present((short)192)) {
              break;
            }
            doc_node((byte)82);
            DocReferenceSym sym = (DocReferenceSym)stackTop;
            // The name is read before text() consumes the token.
            sym.refParameterName = getText();
            text();
            doc_pop();
            description(); break; }
          case 209: { tag();
            // getText drops text up to the first run of spaces; text starting with a quote or '<'
            // is pure description, anything else is parsed as a member reference first.
            final String seeTagText = getText();
            if (seeTagText.startsWith("\""))
              description();
            else if (seeTagText.startsWith("<"))
              description();
            else {
              memberReference();
              description();
            }  break; }
          case 211: {
            tag();
            fieldReference();
            classReference();
            description();  break; }
          // Sets bit 0x2000 on the owning ObjectSym's objectXaccess.
          case 221:
            ((ObjectSym)owningComment.symParent).objectXaccess |= 0x2000;
            descriptiveBlockTag();
            break;
          default:
            // Other codes report error 29 yet are still parsed as descriptive tags, so the loop
            // advances.
            doc_error(29);
            descriptiveBlockTag();
            break;
        }
        doc_pop();
      }

      // Closes the comment node pushed at the start.
      pop();

      owningComment.symEnd = javadocTokenIndex;
    }
    finally {
      flag_frozenlexer = false;
    }
    if (savedHeight != stackHeight) {
      internalError();
    }
  }

  /**
   * Builds a kind-80 node holding one kind-84 fragment per line until a block tag or token 0; an
   * inline tag closes the open fragment, adds a kind-81 node and opens a new fragment.
   */
  private void description() {
    doc_node((byte)80);
    outer: while (doc_curToken != 0 && !tag(doc_curToken)) {
      if (doc_curToken == 194) {
        // A 194 followed by a tag ends the description, leaving the tag to the caller's loop.
        if (tag(doc_lookahead())) {
          break;
        }
        doc_skipToken();
      }
      doc_node((byte)84);

      // consume until end of text, newline or block tag, handling inline tags
      int startIndex = -1;
      while (doc_curToken != 0 && doc_curToken != 193 && !tag(doc_curToken)) {
        final int currentIndex = doc_lexer.getTokenIndex();
        // Progress guard: an unchanged token index means nothing was consumed, so one token is
        // skipped with an error and the whole description is abandoned to avoid looping forever.
        if (startIndex == currentIndex) {
          doc_errorUnexpected();
          doc_pop();
          break outer;
        }
        startIndex = currentIndex;
        // Only token 49 followed by a tag starts an inline tag; any other 49 stays plain text.
        if (doc_curToken != 49) {
          doc_skipToken();
          continue;
        }
        if (!tag(doc_lookahead())) {
          doc_skipToken();
          continue;
        }
        doc_pop();
        assert doc_curToken == 49;
        doc_node((byte)81);
        doc_nextToken((short)49);
        assert tag(doc_curToken);
        doc_inline = true;
        switch (doc_curToken) {
          case 204:
          case 215:
            tag();
            break;
          case 206:
          case 216: {
            tag();
            // When a block tag follows before the next non-blank token, no reference is parsed.
            if (!scan_block_tag()) {
              while (doc_curToken == 193 || doc_curToken == 194) {
                doc_skipToken();
              }
              final String text = getText(); 
              if (!text.startsWith("\"") && !text.startsWith("<"))
                memberReference();
            } 
            inlineDescription(); 
            break; } 
          case 218: {
            tag();
            // A 70 right after the tag name gives an empty reference node, kept by doc_pop(true)
            // although it covers no text.
            if (doc_curToken != 70) {
              fieldReference();
              inlineDescription();
              break;
            }
            doc_node((byte)82);
            doc_pop(true); 
            break; }
          case 219:
          case 220:
            descriptiveInlineTag();
            break;
          default:
            doc_error(29);
            descriptiveInlineTag();
            break;
        }
        doc_inline = false;
        // Expects the closing 70, then reopens a text fragment for the rest of the line.
        doc_nextToken((short)70);
        doc_pop();
        doc_node((byte)84);
      }
      // consume newline
      doc_optionalToken((short)193);
      doc_pop();
    }
    doc_pop();
  }

  private void descriptiveBlockTag() {
    tag();
    description();
  }

  /**
   * Reads fragments until an unmatched 70 and leaves it unconsumed for the caller. Example: 49 x
   * 70 70 raises depth to 1, the first 70 brings it to 0, and the second stops the scan. Depth
   * carries across 193 line breaks.
   */
  private void inlineDescription() {
    doc_node((byte)80);
    int depth = 0;
    while (doc_curToken != 0 && doc_curToken != 70) {
      doc_optionalToken((short)194);
      doc_node((byte)84);
      scan: for (;;) {
        switch (doc_curToken) {
          default:
            break;
          case 0:
          case 193:
            break scan;
          case 49:
            ++depth;
            break;
          case 70:
            if (depth-- == 0) {
              break scan;
            }
            break;
        }
        doc_skipToken();
      }
      // consume newline
      doc_optionalToken((short)193);
      doc_pop();
    }
    doc_pop();
  }

  private void descriptiveInlineTag() {
    tag();
    inlineDescription();
  }

  /**
   * Codes 202 to 221 take their name from TAG_words, e.g. 209 uses index 7; other codes take the
   * raw text from the node start to the end of the consumed token.
   */
  private void tag() {
    doc_node((byte)83);
    DocTagNameSym name = (DocTagNameSym)stackTop;
    final short tagCode = doc_curToken;
    name.tagCode = tagCode;
    ((DocTagSym)name.symParent).tagCode = tagCode;
    doc_skipToken();
    if (202 <= tagCode && tagCode < 222) {
      name.tagName = TAG_words[tagCode - 202];
    }
    else {
      final int start = name.docStart;
      final int end = doc_lastEndOffset;
      name.tagName = textBuffer.getString(start + javadocStartOffset, end - start);
    }
    doc_pop();
  }

  /**
   * Parses an optional qualified class name, then 47 and a member name, then an optional list
   * opened by 55, split by 39 and closed by 72. Example: 192 47 192 55 192 39 192 72 fills the
   * class, the member and two parameters. With neither 192 nor 47, no node is made.
   */
  private void memberReference() {
    doc_optionalToken((short)193);
    doc_optionalToken((short)194);
    if (doc_curToken != 192 && doc_curToken != 47) {
      return;
    }

    doc_node((byte)82);
    DocReferenceSym reference = (DocReferenceSym)stackTop;
    if (doc_curToken == 192) {
      reference.refClassName = qualifiedName();
    }
    if (doc_curToken == 47) {
      text();
      if (present((short)192)) {
        reference.refMemberName = getText();
        text();
        if (doc_curToken == 55) {
          reference.refMethodParameters = new ArrayList<String>();
          text();
          boolean needComma = false;
          loop: for (;;) {
            switch (doc_curToken) {
              default:
                break loop;
              case 192:
                reference.refMethodParameters.add(qualifiedName());
                // skip an optional parameter name
                if (doc_curToken == 192) {
                  doc_skipToken();
                }
                needComma = true;
                continue;
              case 39:
                // A 39 not preceded by a parameter ends the list unconsumed.
                if (!needComma) {
                  break loop;
                }
                text();
                needComma = false;
                continue;
              // 72 is consumed; any other token ends the list and stays for the caller.
              case 72:
                text();
                break loop;
            }
          }
        }
      }
    }

    doc_pop();
  }

  private void classReference() {
    if (!present((short)192)) {
      return;
    }
    doc_node((byte)82);
    ((DocReferenceSym)stackTop).refClassName = qualifiedName();
    doc_pop();
  }

  private void fieldReference() {
    // An error is reported when neither token starts the reference.
    if (!present((short)192, (short)47)) {
      return;
    }
    doc_node((byte)82);
    if (doc_curToken == 192) {
      ((DocReferenceSym)stackTop).refClassName = qualifiedName();
    }
    if (present((short)47)) {
      text();
      if (present((short)192)) {
        ((DocReferenceSym)stackTop).refMemberName = getText();
        text();
      }
    }

    doc_pop();
  }

  /**
   * Joins 192 texts with their 43 separators, e.g. "java" "." "util" gives "java.util"; a trailing
   * separator stays in the result.
   */
  private String qualifiedName() {
    final StringBuilder buffer = new StringBuilder();
    for (;;) {
      if (!present((short)192)) {
        break;
      }
      buffer.append(getText());
      text();
      if (doc_curToken != 43) {
        break;
      }
      buffer.append(getText());
      text();
    }
    return buffer.toString();
  }

  /**
   * Wraps one token in a kind-84 fragment; when the last popped fragment did not end on token 193,
   * lastPop is repushed so consecutive tokens extend that fragment.
   */
  private void text() {
    if (doc_lastWasTextWithNewline) {
      repush(lastPop);
    }
    else {
      doc_node((byte)84);
    }
    doc_skipToken();
    doc_pop();
  }

  /**
   * Never consumes the token, only reports it as expected when absent.
   */
  private boolean present( short token) {
    if (doc_curToken == token) {
      return true;
    }
    doc_errorExpecting(token);
    return false;
  }

  private boolean present( short token1,  short token2) {
    if (doc_curToken == token1 || doc_curToken == token2) {
      return true;
    }
    doc_errorExpecting(token1, token2);
    return false;
  }

  private void doc_nextToken( short tk) {
    if (doc_curToken == tk) {
      doc_skipToken();
    }
    else {
      doc_errorExpecting(tk);
    }
  }

  private boolean doc_optionalToken( short tk) {
    if (doc_curToken != tk) {
      return false;
    }

    doc_skipToken();
    return true;
  }

  /**
   * Records the end and index of the token being left before lexing the next; doc_pop uses both.
   */
  private void doc_skipToken() {
    doc_lastEndOffset = doc_lexer.getEndOffset();
    doc_lastTokenIndex = doc_lexer.getTokenIndex();

    doc_curToken = (short)doc_lexer.lex();
  }

  /**
   * Example: "a  b" gives "b"; text without a space, or whose spaces run to the end such as "x ",
   * is returned whole.
   */
  private String getText() {
    final int start = doc_lexer.getStartOffset();
    final int end = doc_lexer.getEndOffset();
    final String text = textBuffer.getString(start + javadocStartOffset, end - start);
    // returns the text following the first run of spaces, if there is any
    int whitespace = text.indexOf(' ');
    if (whitespace == -1) {
      return text;
    }

    final int length = text.length();
    while (whitespace != length - 1) {
      if (text.charAt(whitespace + 1) != ' ') {
        return text.substring(whitespace + 1);
      }
      ++whitespace;
    }
    return text;
  }

  private short doc_lookahead() {
    // Peeks the token after the current one by repositioning the second lexer; doc_lexer does not
    // move.
    doc_lookahead.setPosition(doc_lexer.getStartOffset());
    doc_lookahead.lex(); // skip the current token
    final int token = doc_lookahead.lex(); // READ THE TOKEN TO CHECK
    return (short)token;
  }

  private void doc_node( byte kind) {
    DocSym sym = SymFactory.createDocElement(owningComment, kind);
    push(sym);
    sym.symStart = -1;
    // docStart is the relative start of the current, not yet consumed token.
    sym.docStart = doc_lexer.getStartOffset();
  }

  private void doc_pop() {
    doc_pop(false);
  }

  /**
   * A node that consumed no token gets no end, is not processed and clears lastPop, so text()
   * cannot repush it. flag_noProcess is set before popping, so processNode runs at most once per
   * symbol even when it is repushed.
   */
  private void doc_pop(boolean allowEmpty) {
    DocSym symbol = (DocSym)stackTop;
    final SyntaxData data = symbol.symData;
    final boolean process = !data.flag_noProcess;
    data.flag_noProcess = true;
    pop();
    if (!allowEmpty) {
      final boolean empty = symbol.docStart == doc_lexer.getStartOffset();
      if (empty) {
        lastPop = null;
        return;
      }
    }

    symbol.docEnd = doc_lastEndOffset;
    if (symbol.symKind == 84) {
      final DocTextFragmentSym textSym = (DocTextFragmentSym)symbol;
      final int start = textSym.docStart;
      final int end = doc_lastEndOffset;
      final int length = end - start;
      // A negative length leaves textString unset.
      if (length == 0) {
        textSym.textString = "";
      }
      else if (length > 0) {
        textSym.textString = textBuffer.getString(start + javadocStartOffset, length);
      }
    }

    if (process) {
      processNode(symbol);
    }
    symbol.symEnd = -1;
    // True only when a fragment was popped and its last token was not 193.
    doc_lastWasTextWithNewline = symbol.symKind == 84 && doc_tokens.tokenValues[doc_lastTokenIndex] != 193;
  }

  static boolean tag( int tk) {
    // Tag codes are 202 to 221 and 201.
    return 202 <= tk && tk < 222 || tk == 201;
  }

  /**
   * Main cursor over doc_tokens; doc_curToken holds its current token.
   */
  private ArrayedLexer doc_lexer;

  private ArrayedLexer doc_lookahead;

  private TokenArray doc_tokens;

  private DocCommentSym owningComment;

  /**
   * Absolute buffer offset of the comment, added to every relative doc offset.
   */
  int javadocStartOffset;

  private short doc_curToken;

  /**
   * Relative end offset of the last consumed token.
   */
  private int doc_lastEndOffset;

  private int doc_lastTokenIndex;

  private boolean doc_lastWasTextWithNewline = false;

  private boolean doc_inline;

  /**
   * True if the current token is a tag, or if, skipping 193 and 194 tokens, a tag follows at least
   * one 193. Example: 194 193 tag gives true, 194 tag gives false; any other token or 0 gives
   * false.
   */
  private boolean scan_block_tag() {
    if (tag(doc_curToken)) {
      return true;
    }
    doc_lookahead.setPosition(doc_lexer.getStartOffset());
    doc_lookahead.lex(); // skip the current token
    boolean newline = false;
    int tk = doc_lookahead.lex();
    while (tk != 0) {
      if (tag(tk)) {
        return newline;
      }
      switch (tk) {
        default:
          return false;
        case 193:
          newline = true;
          break;
        case 194:
          break;
      }
      tk = doc_lookahead.lex();
    }
    return false; 
  } 

  void doc_internalError() {
    final String message = error2message(2);
    doc_error(2, message);
    panic(message);
  }

  void doc_errorExpecting( short token) {
    final String message = error2message(14);
    doc_error(14, message);
  }

  void doc_errorExpecting( short token1,  short token2) {
    final String message = error2message(15);
    doc_error(15, message);
  }

  void doc_errorExpecting( short token1,  short token2,  short token3) {
    final String message = error2message(15);
    doc_error(15, message);
  }

  /**
   * Skips the token so that callers make progress.
   */
  void doc_errorUnexpected() {
    doc_error(29);
    doc_skipToken();
  }

  void doc_error( int code) {
    final String message = error2message(code);
    doc_error(code, message);
  }

  ErrorSym doc_error( int code,  String message) {
    return null;
  }

}
