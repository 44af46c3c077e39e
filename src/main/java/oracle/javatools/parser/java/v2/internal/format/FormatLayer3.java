/*
 * Pretty-prints Java expression trees. Each print overload writes one expression kind as tokens,
 * recursing into operands through handle and placing spaces, newlines, indents, wrap boundaries
 * and wrap alignment marks according to numbered preferences. The DotExpr, MethodCallExpr and
 * ArrayAccessExpr overloads share the dotChainMembers set. For a long chain, the outermost
 * expression prints every qualifier itself and marks them, so the nested print calls that handle
 * triggers skip their qualifier and print only their own tail. Push and pop bracket the regions
 * printed after an alignment mark. The helpers at the end format argument lists, index lists and
 * operators, and look up an optcode's token.
 */
package oracle.javatools.parser.java.v2.internal.format;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.javatools.parser.java.v2.internal.symbol.BlockSym;
import oracle.javatools.parser.java.v2.internal.symbol.ClassBodySym;
import oracle.javatools.parser.java.v2.internal.symbol.ClassSym;
import oracle.javatools.parser.java.v2.internal.symbol.Sym;
import oracle.javatools.parser.java.v2.internal.symbol.TreeSym;
import oracle.javatools.parser.java.v2.internal.symbol.TypeSym;
import oracle.javatools.parser.java.v2.internal.symbol.expr.AnnotateExpr;
import oracle.javatools.parser.java.v2.internal.symbol.expr.ArrayAccessExpr;
import oracle.javatools.parser.java.v2.internal.symbol.expr.ArrayCreatorExpr;
import oracle.javatools.parser.java.v2.internal.symbol.expr.AssignExpr;
import oracle.javatools.parser.java.v2.internal.symbol.expr.ClassCreatorExpr;
import oracle.javatools.parser.java.v2.internal.symbol.expr.DotExpr;
import oracle.javatools.parser.java.v2.internal.symbol.expr.Expr;
import oracle.javatools.parser.java.v2.internal.symbol.expr.InfixExpr;
import oracle.javatools.parser.java.v2.internal.symbol.expr.IntersectionTypeExpr;
import oracle.javatools.parser.java.v2.internal.symbol.expr.LambdaExpr;
import oracle.javatools.parser.java.v2.internal.symbol.expr.ListExpr;
import oracle.javatools.parser.java.v2.internal.symbol.expr.LiteralExpr;
import oracle.javatools.parser.java.v2.internal.symbol.expr.MethodCallExpr;
import oracle.javatools.parser.java.v2.internal.symbol.expr.MethodReferenceExpr;
import oracle.javatools.parser.java.v2.internal.symbol.expr.QuestionExpr;
import oracle.javatools.parser.java.v2.internal.symbol.expr.SimpleNameExpr;
import oracle.javatools.parser.java.v2.internal.symbol.expr.TypeExpr;
import oracle.javatools.parser.java.v2.internal.symbol.expr.TypecastExpr;
import oracle.javatools.parser.java.v2.internal.symbol.expr.UnaryExpr;
import oracle.javatools.parser.java.v2.internal.symbol.expr.WrapperExpr;
import oracle.javatools.parser.java.v2.model.SourceAnnotation;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceLambdaParameter;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.statement.SourceStatement;
import oracle.javatools.parser.util.ArrayListHeap;

/**
 * Adds the expression printers on top of FormatLayer2; preferences, emitter, handle, enter/leave
 * and the wrap and indent calls used here are inherited.
 */
abstract class FormatLayer3 extends FormatLayer2 {

  /**
   * Expressions whose qualifier is already being printed by an enclosing chain loop; membership
   * makes the matching print overload skip its qualifier. On normal completion each piece is
   * removed after it prints and the outer expression is removed at the end of its own overload.
   */
  private Set<Object> dotChainMembers = new HashSet<Object>();

  public final void print(AnnotateExpr e) {
    print((TreeSym)e);
  }

  public final void print(ArrayAccessExpr e) {
    // Skipped when an enclosing chain already printed this expression's qualifier; only the index
    // part below runs then.
    if (!dotChainMembers.contains(e)) {

      // Preference 100 chooses whether separator token 43 is printed before the wrap point (false)
      // or after it (true).
      final boolean wrapDotChainBeforeDot =
          preferences.getBoolean(100);

      ArrayList<Object> lhsChain = ArrayListHeap.allocArrayList();

      try {
        Expr lhs; {
          int lhsCount = 0;

          // Walks the qualifier links, inserting each at index 0, so lhsChain runs from the
          // leftmost qualifier to the nearest one; kind 59 links stay in the list but are not
          // counted.
          for (lhs = e.getLhsOperandSym(); lhs != null; lhs = lhs.getLhsOperandSym()) {
            lhsChain.add(0, lhs);

            switch (lhs.getSymbolKind()) {
              case 59:
                break;

              default:
                lhsCount++;
            }
          }

          // Chain layout here needs more than three counted qualifiers, against more than two in
          // the dot and call overloads, and preference 80 equal to 1; four counted qualifiers give
          // lhsCount 4 and take this path.
          if ((lhsCount > 3) && (preferences.getInt(80) == 1)) {
            // Marking e and every piece makes the nested print calls reached through handle(lhs)
            // print only their own tail, since this loop emits every separator.
            dotChainMembers.add(e);
            dotChainMembers.addAll(lhsChain);

            int numPieces = lhsChain.size();
            boolean firstDot = true;

            for (int x = 0; x < numPieces; x++) {
              lhs = (Expr)lhsChain.get(x);

              handle(lhs);

              // No separator goes before a kind 59 piece, and this overload also treats the last
              // piece that way, so nothing separates it from the index list printed after the
              // loop.
              boolean nextIsArrayAccess = ((x < (numPieces - 1))
                  && (!(((Expr)lhsChain.get(x + 1)).getSymbolKind() !=
                    59)));

              nextIsArrayAccess |= (x == (numPieces - 1));

              if (!nextIsArrayAccess) {
                if (!wrapDotChainBeforeDot) {
                  print((short)43);
                }

                printImmediatelyTrailingWhitespace(lhs, true, true);
                printImmediatelyTrailingWhitespace(lhs, false, true);

                // The first separator sets the alignment point and each later one forces a wrap,
                // so the chain is laid out one piece per line, aligned under the first.
                if (firstDot) {
                  markWrapAlignment();
                  firstDot = false;
                } else {
                  forceLineWrapping();
                }

                printImmediatelyTrailingWhitespace(lhs, true, false);
                printImmediatelyTrailingWhitespace(lhs, false, false);

                if (wrapDotChainBeforeDot) {
                  print((short)43);
                }
              }

              // Unmarks the piece once printed so it formats normally if reached again outside
              // this chain.
              dotChainMembers.remove(lhs);
            }

          } else {
            // Short chain: prints the qualifier normally, or token 15 when there is none.
            lhs = e.getLhsOperandSym();

            if (lhs == null) {
              print((short)15);
            } else {
              handle(lhs);
            }
          }
        }
      } finally {
        // Returns the pooled list to ArrayListHeap even if printing throws.
        ArrayListHeap.freeArrayList(lhsChain);
      }
    }

    // Operand 1 holds the index expressions, each printed between tokens 50 and 71.
    ListExpr list = (ListExpr)e.getNthOperandSym(1);
    handleArrayDereferences(list);

    // Has no effect unless this call added e above.
    dotChainMembers.remove(e);
  }

  public final void print(ArrayCreatorExpr e) {

    ListExpr list = (ListExpr)e.getNthOperandSym(0);
    // Optcode 5 on the operand list selects the initializer form; otherwise the list holds the
    // dimension expressions.
    boolean initialized = (list.exprOptcode == 5);

    print((short)124, ' ');

    TypeSym typeSym = e.getTypeSym();
    if (typeSym != null) {
      // With an initializer the whole type symbol prints; without one, the type is printed piece
      // by piece so that its dimensions come after the dimension expressions.
      if (initialized) {
        handle(typeSym);
      } else {
        enter(typeSym);
        // Type annotations print only for symbols whose JDK version is 8 or above.
        if (typeSym.getJdkVersion().isJdk8OrAbove()) {
          List<SourceAnnotation> annotations = typeSym.getSourceAnnotations();
          for (SourceAnnotation annotation : annotations) {
            handle((Sym)annotation);
          }
        }
        handle(typeSym.getNameSym());
        handleTypeArguments(typeSym);
        leave(typeSym);
      }
    }

    if (initialized) {
      // Preference 111 removes one indent level before the initializer is printed.
      if (this.preferences.getBoolean(111)) {
        indent(-1);
      }

      handle(list);

    } else {
      handleArrayDereferences(list);

      // Adds one empty 50/71 pair per dimension reported by the type symbol, after the filled
      // pairs; with two dimension expressions and getArrayDimension returning 1, three pairs
      // appear in all.
      int dimensions = (typeSym != null) ? typeSym.getArrayDimension() : 0;

      for (int i = 0; i < dimensions; i++) {
        print((short)50);
        print((short)71);
      }
    }
  }

  public final void print(AssignExpr e) {
    handle(e.getNthOperandSym(0));

    print(opt2tk(e.exprOptcode));

    Sym rhs = e.getNthOperandSym(1);

    // Boundary 82 is the default; 86 applies when the right side is a kind 67 expression (cast to
    // ClassCreatorExpr) creating an anonymous class whose body symbol is missing or has children
    // under filter 458752.
    int wrapBoundary = 82;
    if (rhs.symKind == 67) {
      ClassCreatorExpr expr = (ClassCreatorExpr)rhs;
      ClassSym classSym = expr.getClassSym();

      if ((classSym != null) && classSym.isAnonymousClass()) {
        ClassBodySym bodySym = classSym.getBodySym();

        if ((bodySym == null)
            || (bodySym.getChildCount(458752) > 0)) {
          wrapBoundary = 86;
        }
      }
    }

    // The boundary sits between the operator and the right side, so a wrap here falls before the
    // value.
    markWrapBoundary(wrapBoundary);

    handle(rhs);
  }

  public final void print(ClassCreatorExpr e) {
    Expr lhs = e.getLhsOperandSym();

    // A qualifying expression, if present, prints with a '.' before token 124.
    if (lhs != null) {
      handle(lhs);
      print('.');
    }

    print((short)124, ' ');

    if (e.isGeneric()) {
      printTypeArgumentList(e.getTypeArguments());
    }

    // The type expression is either a simple name or a qualified name.
    handle(e.getTypeSym());

    ListExpr args = e.getArgumentListSym();
    if (args != null) {
      handleArguments(args);
    }

    ClassSym sym = e.getClassSym();

    // The body prints only when a class symbol exists, between enter and leave of that symbol.
    if (sym != null) {
      enter(sym);
      handle(e.getBodySym());
      leave(sym);
    }
  }

  public final void print(DotExpr e) {
    // Same chain scheme as print(ArrayAccessExpr), except for the threshold and the separator
    // after the last piece.
    if (!dotChainMembers.contains(e)) {

      final boolean wrapDotChainBeforeDot =
          this.preferences.getBoolean(100);

      ArrayList<Object> lhsChain = ArrayListHeap.allocArrayList();

      try {
        Expr lhs; {
          int lhsCount = 0;

          for (lhs = e.getLhsOperandSym(); lhs != null; lhs = lhs.getLhsOperandSym()) {
            lhsChain.add(0, lhs);

            switch (lhs.getSymbolKind()) {
              case 59:
                break;

              default:
                lhsCount++;
            }
          }

          // Chain layout needs more than two counted qualifiers; a.b.c.d has qualifiers a, a.b and
          // a.b.c, so lhsCount is 3 when none is kind 59, and it takes this path when preference
          // 80 is 1.
          if ((lhsCount > 2)
              && (this.preferences.getInt(80) == 1)) {
            dotChainMembers.add(e);
            dotChainMembers.addAll(lhsChain);

            int numPieces = lhsChain.size();
            boolean firstDot = true;

            for (int x = 0; x < numPieces; x++) {
              lhs = (Expr)lhsChain.get(x);

              handle(lhs);

              // Unlike the index overload, the last piece also gets a separator, because this
              // expression's name follows it.
              boolean nextIsArrayAccess = ((x < (numPieces - 1))
                  && (!(((Expr)lhsChain.get(x + 1)).getSymbolKind() !=
                    59)));

              if (!nextIsArrayAccess) {
                if (!wrapDotChainBeforeDot) {
                  print((short)43);
                }

                printImmediatelyTrailingWhitespace(lhs, true, true);
                printImmediatelyTrailingWhitespace(lhs, false, true);

                if (firstDot) {
                  markWrapAlignment();
                  firstDot = false;
                } else {
                  forceLineWrapping();
                }

                printImmediatelyTrailingWhitespace(lhs, true, false);
                printImmediatelyTrailingWhitespace(lhs, false, false);

                if (wrapDotChainBeforeDot) {
                  print((short)43);
                }
              }

              // Unmarks the piece once printed so it formats normally if reached again outside
              // this chain.
              dotChainMembers.remove(lhs);
            }

          } else {
            lhs = e.getLhsOperandSym();

            if (lhs != null) {
              handle(lhs);
              printImmediatelyTrailingWhitespace(lhs);

              // Qualifiers of kind 61 or 69 get no wrap boundary before the separator; all others
              // get boundary 80.
              boolean markBoundary = true;
              switch (lhs.symKind) {
                case 61:
                case 69:
                  markBoundary = false;
                  break;
              }

              if (markBoundary) {
                markWrapBoundary(80);
              }

              print((short)43);
            }
          }
        }
      } finally {
        // Returns the pooled list even if printing throws.
        ArrayListHeap.freeArrayList(lhsChain);
      }
    }

    // The name always prints, whether the qualifier was printed here or by an enclosing chain.
    handle(e.getNameSym());

    dotChainMembers.remove(e);
  }

  public final void print(InfixExpr e) {

    final int count = e.getOperandCount();
    final short tk = opt2tk(e.exprOptcode);

    // When preference 99 is on for token 67 and any operand is a string literal ending in \n,
    // wrapping is forced for the whole expression before anything prints.
    if ((tk == 67) && this.preferences
        .getBoolean(99)) {
      for (int i = 0; i < count; i++) {
        Expr expr = e.getNthOperandSym(i);
        if (isLiteralStringEndingInEol(expr)) {
          forceLineWrapping();
          break;
        }
      }
    }

    // needOperator becomes true after the first operand; from then on the
    // operator is printed before each further operand.
    //
    boolean needOperator = false;

    Expr lastE = null;

    for (int i = 0; i < count; i++) {
      // The labelled block lets the \n-literal case leave right after the operator without adding
      // the trailing boundary.
      operator: if (needOperator) {
        // Preference 95 puts wrap boundary 82 before the operator; otherwise it is added after the
        // operator further down.
        if (this.preferences.getBoolean(95)) {
          markWrapBoundary(82);
        }

        handleInfixOperator(tk);

        switch (tk) {
          case 67:
            if (this.preferences.getBoolean(99)) {
              // After an operand that is a literal ending in \n, wrapping is performed and forced
              // right after the operator, so in "a\n" + "b" the break comes before "b".
              if (isLiteralStringEndingInEol(lastE)) {
                emitter.performLineWrapping();
                forceLineWrapping();
                break operator;
              }
            }
        }

        if (!this.preferences
            .getBoolean(95)) {
          markWrapBoundary(82);
        }
      }

      lastE = e.getNthOperandSym(i);

      handle(lastE);

      // The first operand has no operator before it, so its \n check happens here instead.
      if (tk == 67) {
        if (!needOperator && isLiteralStringEndingInEol(lastE)) {
          emitter.performLineWrapping();
        }
      }

      // Trailing whitespace prints after each operand, before the next operator.
      printImmediatelyTrailingWhitespace(lastE);

      needOperator = true;
    }
  }

  /**
   * Returns whether the expression is a string literal ending in \n.
   */
  private boolean isLiteralStringEndingInEol(Expr e) {
    // Only optcode 27 is cast to LiteralExpr; null or any other optcode gives false.
    if ((e == null) || (e.exprOptcode != 27)) {
      return false;
    }
    LiteralExpr le = (LiteralExpr)e;

    String s = le.literalString;

    // The test is on the source text: it must end with a backslash, n and the closing quote, so a
    // literal written "x\n" matches and one written "x\t" does not.
    return s.endsWith("\\n\"");
  }

  public final void print(ListExpr e) {
    // Lists with optcode 26 print nothing.
    if (e.exprOptcode == 26) {
      return;
    }
    // Handles array initializers such as ={"A"} or = {},
    // and nested ones such as ={{1}, {2}} or ={ {1}, {2}}

    boolean spaceBeforeOpenBrace =
        this.preferences.getBoolean(72);
    boolean isArrayConstant = (e.exprOptcode == 5);
    boolean isNestedArrayConstant = false;
    Sym parent = e.getParentSym();

    // Searches ancestors, stopping at the first kind 2, for an enclosing kind 63 list with optcode
    // 5; finding one marks this list as nested in an initializer.
    while (parent != null) {
      if (parent.symKind == 2) {
        break;
      }
      if (parent.symKind == 63) {
        if (((ListExpr)parent).exprOptcode == 5) {
          isNestedArrayConstant = true;
          break;
        }
      }

      parent = parent.getParentSym();
    }

    try {
      int count = e.getOperandCount();
      boolean cuddleEmptyBraces =
          ((count == 0)) && this.preferences.getBoolean(108);
      boolean newlineArrayBraces =
          this.preferences.getBoolean(34);

      boolean inMethodCall = false;
      boolean inAnnotation = false;

      // This second scan also runs up to the first kind 2 ancestor but does not stop at lists, so
      // a kind 1 ancestor, or a list whose parent is kind 67 or 65, at any depth sets its flag.
      if (isArrayConstant) {
        parentScan: for (parent = e.getParentSym(); parent != null;
            parent = parent.getParentSym()) {
          switch (parent.symKind) {
            case 1:
              // The finally block at the end restores preference 72, so turning it off lasts only
              // while this list prints.
              preferences.setBoolean(72, false);
              newlineArrayBraces = false;
              inAnnotation = true;
              break;

            case 2:
              break parentScan;

            case 63:
              Sym grandParent = parent.getParentSym();

              if (grandParent != null) {
                switch (grandParent.symKind) {
                  case 67:
                  case 65:
                    inMethodCall = true;
                }
              }
          }
        }
      }

      // An initializer that is not cuddled starts on a new line when preference 34 asks for it,
      // except inside method calls.
      if (isArrayConstant && !cuddleEmptyBraces && newlineArrayBraces && !inMethodCall) {
        ensureNewlines(1);
      }

      // The cuddled form prints tokens 49 and 70 with nothing between them; it needs zero operands
      // and preference 108 on.
      if (cuddleEmptyBraces) {
        print((short)49);
        print((short)70);
      } else {
        // Space before open brace
        print((short)49, ' ');

        indent(1);

        // Inside calls, annotations and nested initializers the opening gets neither a newline nor
        // a boundary.
        if (inMethodCall || inAnnotation || isNestedArrayConstant) {
          // do nothing
        } else {
          if (isArrayConstant) {
            clearWrapBoundaries();
          }

          if ((count > 0) && isArrayConstant && newlineArrayBraces) {
            println();
          } else {
            markWrapBoundary(84);
          }
        }

        // push/pop bracket the element region that starts with the alignment mark; pop runs even
        // if printing throws.
        int id = push();
        try {
          markWrapAlignment();

          // Snapshot of the emitter's newline count, compared at the close to see whether the
          // elements spanned lines.
          int linesEmitted = emitter.newlinesEmitted();
          boolean needComma = false;

          for (int i = 0; i < count; i++) {
            // Separate the elements with commas
            if (needComma) {
              print((short)39);
              markWrapBoundary(84);
            }

            Sym operand = e.getNthOperandSym(i);
            handle(operand);
            printImmediatelyTrailingWhitespace(operand);

            needComma = true;
          }

          // If list ends with dangling comma, then do not throw it away.
          if (e.flag_extraComma()) {
            print((short)39);
          }

          // Children after the last operand print if they pass filter 103 and end within the list;
          // with no operands the scan starts at child 0.
          int childCount = e.getChildCount(458752);
          int i = (count > 0) ? (e.getNthOperandSym(count - 1).symSiblingIndex + 1) : 0;

          for (; i < childCount; i++) {
            // Print the remaining children after the last operand that lie within the list.
            Sym sym = e.getNthChild(i);

            if ((sym != null)
                && (sym.isFilter((byte)103) && (sym.symEnd <= e.symEnd))) {
              handle(sym);
            }
          }

          if (inMethodCall || !isArrayConstant || isNestedArrayConstant) {
            print(' ');

            print((short)70);
          } else {
            // The closing token goes on its own line, one indent back, when non-empty elements
            // were split by preference 34 or any newline was emitted while they printed; && binds
            // before ||.
            if (count > 0 && newlineArrayBraces || (linesEmitted < emitter.newlinesEmitted())) {
              ensureNewlines(1);
              indent(-1);
              print((short)70);
            } else {
              print(' ');
              print((short)70);
            }
          }
        } finally {
          pop(id);
        }
      }
    } finally {
      // Restores the caller's preference 72 on every exit.
      this.preferences
          .setBoolean(72, spaceBeforeOpenBrace);
    }
  }

  public final void print(LiteralExpr e) {
    print(e.getText());
  }

  public final void print(MethodCallExpr e) {
    // Same chain scheme as print(DotExpr), except that the forced wrap is skipped after trailing
    // output.
    if (!dotChainMembers.contains(e)) {

      final boolean wrapDotChainBeforeDot =
          this.preferences.getBoolean(100);

      ArrayList<Object> lhsChain = ArrayListHeap.allocArrayList();

      try {
        Expr lhs; {
          int lhsCount = 0;

          for (lhs = e.getLhsOperandSym(); lhs != null; lhs = lhs.getLhsOperandSym()) {
            lhsChain.add(0, lhs);

            switch (lhs.getSymbolKind()) {
              case 59:
                break;

              default:
                lhsCount++;
            }
          }

          // Chain threshold: a.b().c().d() has qualifiers a, a.b() and a.b().c(), so lhsCount is 3
          // when none is kind 59, and it is laid out one call per line when preference 80 is 1.
          if ((lhsCount > 2)
              && (this.preferences.getInt(80) == 1)) {
            dotChainMembers.add(e);
            dotChainMembers.addAll(lhsChain);

            int numPieces = lhsChain.size();
            boolean firstDot = true;

            for (int x = 0; x < numPieces; x++) {
              lhs = (Expr)lhsChain.get(x);

              handle(lhs);

              Expr nextPiece = (x < (numPieces - 1)) ? (Expr)lhsChain.get(x + 1) : null;
              boolean nextIsArrayAccess =
                  ((nextPiece != null) && (nextPiece.getSymbolKind() == 59));

              if (!nextIsArrayAccess) {
                if (!wrapDotChainBeforeDot) {
                  print((short)43);
                }

                boolean printedComment = false;

                // If either trailing-whitespace call reports that it printed something, the forced
                // wrap below is skipped.
                printedComment |= printImmediatelyTrailingWhitespace(lhs, true, true);
                printedComment |= printImmediatelyTrailingWhitespace(lhs, false, true);

                if (firstDot) {
                  markWrapAlignment();
                  firstDot = false;
                } else if (!printedComment) {
                  forceLineWrapping();
                }

                printImmediatelyTrailingWhitespace(lhs, true, false);
                printImmediatelyTrailingWhitespace(lhs, false, false);

                if (wrapDotChainBeforeDot) {
                  print((short)43);
                }
              }

              // Unmarks the piece so it formats normally if reached again outside this chain.
              dotChainMembers.remove(lhs);
            }

          } else {
            lhs = e.getLhsOperandSym();

            if (lhs != null) {
              handle(lhs);
              printImmediatelyTrailingWhitespace(lhs);

              boolean markBoundary = true;
              switch (lhs.symKind) {
                case 61:
                case 69:
                  markBoundary = false;
                  break;
              }

              if (markBoundary) {
                markWrapBoundary(80);
              }

              print((short)43);
            }
          }
        }
      } finally {
        // Returns the pooled list even if printing throws.
        ArrayListHeap.freeArrayList(lhsChain);
      }
    }

    // Explicit type arguments print before the name.
    if (e.isGeneric()) {
      printTypeArgumentList(e.getTypeArguments());
    }

    handle(e.getNameSym());

    ListExpr args = e.getArgumentListSym();

    if (args != null) {
      boolean indentIncreased = true;

      {
        // Find the enclosing statement; the indent is kept only if that
        // statement has a statement token.
        SourceElement parent = e.getParent();

        // Symbol kinds 40 through 57 are treated as statements (cast to SourceStatement); the walk
        // stops at the first one.
        while (parent != null) {
          if (parent.getSymbolKind() >= 40
              && parent.getSymbolKind() < 58) {
            if (((SourceStatement)parent).getStatementToken() != 0) {
              indentIncreased = false;
            }

            break;
          }

          parent = parent.getParent();
        }
      }

      // With no such statement, or one whose statement token is 0, one indent level is dropped
      // before the arguments.
      if (indentIncreased) {
        indent(-1);
      }

      handleArguments(args);
    }
    dotChainMembers.remove(e);
  }

  public final void print(QuestionExpr e) {
    // Alignment is marked before the condition, so wrapped branches line up with it.
    markWrapAlignment();

    Sym operand = e.getNthOperandSym(0);
    handle(operand);
    printImmediatelyTrailingWhitespace(operand);

    boolean spaceQuestionAfter =
        this.preferences.getBoolean(61);
    boolean spaceQuestionBefore =
        this.preferences.getBoolean(60);
    boolean spaceColonBefore =
        this.preferences.getBoolean(62);

    boolean wrapBeforeTernaryOperators =
        this.preferences.getBoolean(96);

    // Preference 96 puts each boundary 83 before its operator token (69, then 38); otherwise each
    // goes after it.
    if (wrapBeforeTernaryOperators) {
      markWrapBoundary(83);
    }

    // flag_justindent suppresses only the space before an operator, never the one after.
    if (spaceQuestionBefore && !flag_justindent) {
      print(' ');
    }

    print((short)69);

    if (spaceQuestionAfter) {
      print(' ');
    }

    if (!wrapBeforeTernaryOperators) {
      markWrapBoundary(83);
    }
    
    operand = e.getNthOperandSym(1);
    handle(operand);
    printImmediatelyTrailingWhitespace(operand);

    if (wrapBeforeTernaryOperators) {
      markWrapBoundary(83);
    }

    if (spaceColonBefore && !flag_justindent) {
      print(' ');
    }

    print((short)38);

    if (!wrapBeforeTernaryOperators) {
      markWrapBoundary(83);
    }

    operand = e.getNthOperandSym(2);
    handle(operand);
    printImmediatelyTrailingWhitespace(operand);
  }

  public final void print(SimpleNameExpr e) {
    print((TreeSym)e);
  }

  public final void print(TypecastExpr e) {
    boolean spaceTypecastAfter =
        this.preferences.getBoolean(64);

    // Tokens 55 and 72 enclose the first operand; preference 64 adds a space before the second.
    print((short)55);

    handle((Sym)e.getFirstOperand());

    print((short)72);

    if (spaceTypecastAfter) {
      print(' ');
    }

    handle((Sym)e.getSecondOperand());
  }

  public final void print(TypeExpr e) {
    print((TreeSym)e);
  }

  public final void print(IntersectionTypeExpr e) {
    List<SourceExpression> exprs = e.getOperands();
    boolean printAnd = false;

    // Operands are joined by token 34 through the infix helper, with boundary 82 before or after
    // it according to preference 95, as in print(InfixExpr).
    for (SourceExpression expr : exprs) {
      if (printAnd) {
        if (this.preferences
            .getBoolean(95)) {
          markWrapBoundary(82);
        }

        handleInfixOperator((short)34);

        if (!this.preferences
            .getBoolean(95)) {
          markWrapBoundary(82);
        }
      } else {
        printAnd = true;
      }

      handle((Sym)expr);
      printImmediatelyTrailingWhitespace((Sym)expr);
    }
  }

  public final void print(UnaryExpr e) {
    // Optcodes 45 and 46 print the operator after the operand; 14, 49 and 50 print the operand,
    // token 43, then a fixed token; any other optcode prints its operator first.
    switch (e.exprOptcode) {
      case 45:
      case 46:
        handle(e.getNthOperandSym(0));
        handlePostfixOperator(opt2tk(e.exprOptcode));
        break;

      case 14:
        handle(e.getNthOperandSym(0));
        print((short)43);
        print((short)103);
        break;
        
      case 49:
        handle(e.getNthOperandSym(0));
        print((short)43);
        print((short)133);
        break;
        
      case 50:
        handle(e.getNthOperandSym(0));
        print((short)43);
        print((short)136);
        break;

      default:
        handlePrefixOperator(opt2tk(e.exprOptcode));

        handle(e.getNthOperandSym(0));
        break;
    }
  }

  public final void print(WrapperExpr e) {
    print((short)55);

    // push/pop scope the alignment mark to the operand, which prints between tokens 55 and 72.
    int id = push();
    try {
      markWrapAlignment();

      Sym operand = e.getNthOperandSym(0);
      handle(operand);

      printImmediatelyTrailingWhitespace(operand);
    } finally {
      pop(id);
    }
    print((short)72);
  }

  public final void print(MethodReferenceExpr e) {
    Expr lhs = e.getLhsOperandSym();

    // The qualifier and token 81 print only when a left operand exists.
    if (lhs != null) {
      handle(lhs);
      printImmediatelyTrailingWhitespace(lhs);

      print((short)81);
    }

    if (e.isGeneric()) {
      printTypeArgumentList(e.getTypeArguments());
    }

    handle(e.getNameSym());
  }

  public final void print(LambdaExpr e) {
    // Declared parameters print through the formals symbol; inferred ones print here, separated by
    // token 39, inside tokens 55 and 72 only when the source had parentheses.
    if (!e.hasInferredFormalParameters()) {
      handle(e.getFormalsSym());
    } else {
      if (e.hasParenthesizedParameters()) {
        print((short)55);
      }

      List<SourceLambdaParameter> formalParameters = e.getFormalParameters();
      boolean printComma = false;
      
      for (SourceLambdaParameter formalParameter : formalParameters) {
        if (printComma) {
          print((short)39);
        } else {
          printComma = true;
        }
        handle((Sym)formalParameter);
      }

      if (e.hasParenthesizedParameters()) {
        print((short)72);
      }
    }

    // Preference 73 puts a space on each side of token 82.
    boolean surroundSpaces =
        this.preferences.getBoolean(73);

    if (surroundSpaces) {
      print(' ');
    }

    print((short)82);

    if (surroundSpaces) {
      print(' ');
    }

    SourceElement body = e.getBody();

    if (body != null) {
      // Kind 2 bodies are blocks; a block with at most one statement stays on one line unless that
      // statement has kind 45, 50, 51, 53, 56 or 57.
      if (body.getSymbolKind() == 2) {
        BlockSym block = (BlockSym)body;
        int statementCount = block.getCodeElements().size();
        boolean oneLine = statementCount <= 1;

        if (statementCount == 1) {
          SourceElement element = (SourceElement)block.getCodeElements().get(0);

          if (element != null) {
            switch (element.getSymbolKind()) {
              case 45:
              case 50:
              case 51:
              case 53:
              case 56:
              case 57:
                oneLine = false;
                break;
            }
          }
        }

        // Before a multi-line block, wrapping is performed, preference 33 adds a newline and
        // preference 112 drops one indent level.
        if (!oneLine) {
          emitter.performLineWrapping();

          if (this.preferences.getBoolean(33)) {
            ensureNewlines(1);
          }

          if (this.preferences
              .getBoolean(112)) {
            indent(-1);
          }

          handle(block);
        } else {
          // One-line form: token 49 with a space, the statement if there is one, then a space and
          // token 70.
          print((short)49, ' ');

          if (statementCount > 0) {
            handle((Sym)block.getCodeElements().get(0));

            // Clear the pending newline so the close brace prints on the
            // same line.
            newlinesPending = 0;
          }

          print(' ');
          print((short)70);
        }

      } else {
        // An expression body prints one indent level deeper.
        indent(1);
        handle((Sym)body);
      }
    }
  }


  //----------------------------------------------------------
  // Support

  // Prints a parenthesized argument list.
  protected final void handleArguments(ListExpr e) {
    // Preference 65 puts a space before the opening token 55.
    boolean spaceArgumentsBefore =
        this.preferences.getBoolean(65);

    if (spaceArgumentsBefore) {
      print(' ');
    }

    enter(e);

    print((short)55);

    // The extra indent level and the alignment mark cover only the arguments; pop runs even if
    // printing throws.
    int id = push();
    try {
      indent(1);
      
      markWrapAlignment();

      int count = e.getOperandCount();
      if (count > 0) {
        boolean needComma = false;

        for (int i = 0; i < count; i++) {
          if (needComma) {
            print((short)39);
            // Each separator is followed by wrap boundary 85, so wraps fall between arguments.
            markWrapBoundary(85);
          }

          Sym argument = e.getNthOperandSym(i);
          handle(argument);
          needComma = true;

          printImmediatelyTrailingWhitespace(argument);
        }

      } else {
        // An empty list still prints those of its children that pass filter 103.
        List<SourceElement> children = e.getChildren(458752);
        
        for (SourceElement child : children) {
          if (((Sym)child).isFilter((byte)103)) {
            handle((Sym)child);
          }
        }
      }

    } finally {
      pop(id);
    }

    // leave receives token 72, which closes token 55 in the other paired uses in this file.
    leave(e, (short)72);
  }

  /**
   * Prints each operand of the list between tokens 50 and 71, inside enter/leave of the list; both
   * the index overload and the array creator use it.
   */
  private void handleArrayDereferences(ListExpr e) {
    enter(e);

    int count = e.getOperandCount();

    for (int i = 0; i < count; i++) {
      Expr op = e.getNthOperandSym(i);

      print((short)50);
      handle(op);
      print((short)71);
    }

    leave(e);
  }

  /**
   * Prints the operator token with a space on each side when preference 69 is on; flag_justindent
   * drops only the leading space.
   */
  protected final void handleInfixOperator(short tk) {

    boolean spaceBinaryopAround = this.preferences
        .getBoolean(69);

    if (spaceBinaryopAround && !flag_justindent) {
      print(' ');
    }

    print(tk);

    if (spaceBinaryopAround) {
      print(' ');
    }
  }

  private void handlePrefixOperator(short tk) {
    print(tk);
  }

  private void handlePostfixOperator(short tk) {
    print(tk);
  }

  /**
   * Maps an optcode to its token through OPT_tokens[opt - 1], so optcode 1 reads entry 0; optcode
   * 0 or a zero entry calls panic() and, if that returns, yields 0.
   */
  protected static short opt2tk(byte opt) {
    if (opt != 0) {
      short tk = OPT_tokens[opt - 1];
      if (tk != 0) {
        return tk;
      }
    }
    panic();
    return 0;
  }
}
