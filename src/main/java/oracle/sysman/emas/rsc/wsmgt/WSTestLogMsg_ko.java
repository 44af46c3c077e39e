/*
 * Supplies the Korean-locale texts for the same message keys as the Japanese bundle: EM, CAUSE and
 * ACTION strings for numbers 00451 through 00459, plus one row keyed by the OJDL name. Callers
 * look up a text by passing a key constant to getString. ListResourceBundle answers from the
 * static table returned by getContents, loading it once into its internal map. The class holds no
 * other state and performs no computation.
 */
package oracle.sysman.emas.rsc.wsmgt;

import java.util.ListResourceBundle;

/**
 * The _ko suffix makes ResourceBundle.getBundle pick this class for Korean-language locales under
 * the shared base name. getBundle instantiates it through the implicit public no-argument
 * constructor, so adding a constructor with parameters alone would stop that.
 */
public class WSTestLogMsg_ko extends ListResourceBundle
{
  /**
   * Key values use a hyphen while the EM constant names use an underscore. EM_00451 resolves
   * because its value is "EM-00451", but a hand-typed "EM_00451" finds no row and raises
   * MissingResourceException if no parent bundle has it.
   */
  public static final String EM_00451="EM-00451";
  /**
   * The constant names and values match the Japanese bundle one for one, which lets callers use
   * either class's constants interchangeably. Renaming a key in one file without the other leaves
   * that locale without the text.
   */
  public static final String CAUSE00451="CAUSE-00451";
  public static final String ACTION00451="ACTION-00451";
  public static final String EM_00452="EM-00452";
  public static final String CAUSE00452="CAUSE-00452";
  public static final String ACTION00452="ACTION-00452";
  /**
   * In the table, EM-00453 and EM-00454 share identical message text. Only their CAUSE and ACTION
   * rows distinguish them.
   */
  public static final String EM_00453="EM-00453";
  public static final String CAUSE00453="CAUSE-00453";
  public static final String ACTION00453="ACTION-00453";
  public static final String EM_00454="EM-00454";
  public static final String CAUSE00454="CAUSE-00454";
  public static final String ACTION00454="ACTION-00454";
  /**
   * EM-00455 and EM-00456 also share one message text, and ACTION-00456 repeats ACTION-00453. Each
   * row is a separate string, so editing one leaves its twin as it was.
   */
  public static final String EM_00455="EM-00455";
  public static final String CAUSE00455="CAUSE-00455";
  public static final String ACTION00455="ACTION-00455";
  public static final String EM_00456="EM-00456";
  public static final String CAUSE00456="CAUSE-00456";
  public static final String ACTION00456="ACTION-00456";
  public static final String EM_00457="EM-00457";
  public static final String CAUSE00457="CAUSE-00457";
  public static final String ACTION00457="ACTION-00457";
  public static final String EM_00458="EM-00458";
  public static final String CAUSE00458="CAUSE-00458";
  public static final String ACTION00458="ACTION-00458";
  /**
   * The 00459 triple is the last numbered one. A new number needs three constants, three table
   * rows, and the same additions in the _ja bundle.
   */
  public static final String EM_00459="EM-00459";
  public static final String CAUSE00459="CAUSE-00459";
  public static final String ACTION00459="ACTION-00459";
  /**
   * The final table row uses this same string as both key and value, written out as a literal
   * rather than as OJDL. getString(OJDL) therefore returns the name itself, and the literal and
   * the constant have to be changed together.
   */
  public static final String OJDL="oracle.core.ojdl.logging.MessageIdKeyResourceBundle";
  
  private static final Object[][] contents = { 
                                              {EM_00451,
                                               "WSDL \uC561\uC138\uC2A4\uB97C \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."
                                              },
                                              {CAUSE00451,
                                               "WSDL \uC704\uCE58\uAC00 \uBD80\uC801\uD569\uD558\uAC70\uB098 WSDL\uC5D0 \uC561\uC138\uC2A4\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
                                              },
                                              {ACTION00451,
                                               "\uC801\uD569\uD55C WSDL \uC704\uCE58\uB97C \uC81C\uACF5\uD588\uB294\uC9C0 \uD655\uC778\uD558\uC2ED\uC2DC\uC624. \uC704\uCE58\uAC00 \uC801\uD569\uD55C \uACBD\uC6B0 \uC561\uC138\uC2A4\uD560 \uC218 \uC788\uB294\uC9C0 \uD655\uC778\uD558\uC2ED\uC2DC\uC624. \uB610\uD55C \uC0AC\uC6A9\uC790 \uC774\uB984\uACFC \uBE44\uBC00\uBC88\uD638\uB97C \uC0AC\uC6A9\uD558\uC5EC WSDL\uC5D0 \uC561\uC138\uC2A4\uD560 \uC218 \uC788\uB294 \uC62C\uBC14\uB978 \uAD8C\uD55C\uC774 \uC788\uB294\uC9C0 \uD655\uC778\uD558\uC2ED\uC2DC\uC624."
                                              },
                                              {EM_00452,
                                                "WSDL \uD30C\uC77C \uAD6C\uBB38\uBD84\uC11D\uC744 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."
                                              },
                                              {CAUSE00452,
                                                "WSDL \uCF58\uD150\uCE20\uAC00 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4."
                                              },
                                              {ACTION00452,
                                                "WSDL\uC774 \uAD6C\uBB38\uC801 \uBC0F \uC758\uBBF8\uC801\uC73C\uB85C \uC62C\uBC14\uB978\uC9C0 \uD655\uC778\uD558\uC2ED\uC2DC\uC624."
                                              },
                                              {EM_00453,
                                                "\uC791\uC5C5 \uD638\uCD9C\uC744 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."
                                              },
                                              {CAUSE00453,
                                                "\uBD80\uC801\uD569\uD55C \uC785\uB825 \uC778\uC218"
                                              },
                                              {ACTION00453,
                                                "\uD544\uC218 \uC785\uB825 \uC778\uC218 \uAC12\uC744 \uC81C\uACF5\uD558\uACE0 \uAC12\uC774 \uC62C\uBC14\uB978 \uC720\uD615(\uC608: \uC815\uC218, \uBB38\uC790\uC5F4 \uB4F1)\uC778\uC9C0 \uD655\uC778\uD558\uC2ED\uC2DC\uC624."
                                              },
                                              {EM_00454,
                                               "\uC791\uC5C5 \uD638\uCD9C\uC744 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."
                                              },
                                              {CAUSE00454,
                                                "\uC120\uD0DD\uD55C \uC791\uC5C5\uC5D0 \uB300\uD574 SOAP \uC791\uC5C5\uC744 \uC77D\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
                                              },
                                              {ACTION00454,
                                                "\uC62C\uBC14\uB978 SOAP \uC791\uC5C5 \uAC12\uC774 \uC124\uC815\uB418\uC5C8\uB294\uC9C0 \uD655\uC778\uD558\uC2ED\uC2DC\uC624."
                                              },
                                              {EM_00455,
                                               "'XML \uBCF4\uAE30'\uC5D0\uC11C '\uD2B8\uB9AC \uBCF4\uAE30'\uB85C \uBCF4\uAE30 \uBCC0\uACBD\uC744 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."
                                              },
                                              {CAUSE00455,
                                                "XML \uD615\uC2DD\uC758 \uD398\uC774\uB85C\uB4DC \uCF58\uD150\uCE20\uAC00 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4."
                                              },
                                              {ACTION00455,
                                                "\uAD6C\uBB38\uBD84\uC11D\uD560 \uC801\uD569\uD55C \uD398\uC774\uB85C\uB4DC\uB97C \uC81C\uACF5\uD558\uACE0 \uD544\uC694\uD55C \uD0DC\uADF8\uAC00 \uB204\uB77D\uB418\uAC70\uB098 \uC190\uC0C1\uB418\uC9C0 \uC54A\uC558\uB294\uC9C0 \uD655\uC778\uD558\uC2ED\uC2DC\uC624."
                                              },
                                              {EM_00456,
                                                "'XML \uBCF4\uAE30'\uC5D0\uC11C '\uD2B8\uB9AC \uBCF4\uAE30'\uB85C \uBCF4\uAE30 \uBCC0\uACBD\uC744 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."
                                              },
                                              {CAUSE00456,
                                                "\uC785\uB825 \uC778\uC218\uAC00 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4."
                                              },
                                              {ACTION00456,
                                                "\uD544\uC218 \uC785\uB825 \uC778\uC218 \uAC12\uC744 \uC81C\uACF5\uD558\uACE0 \uAC12\uC774 \uC62C\uBC14\uB978 \uC720\uD615(\uC608: \uC815\uC218, \uBB38\uC790\uC5F4 \uB4F1)\uC778\uC9C0 \uD655\uC778\uD558\uC2ED\uC2DC\uC624."
                                              },
                                              {EM_00457,
                                                "\uD0A4 \uC800\uC7A5\uC18C\uC5D0\uC11C \uD0A4 \uBCC4\uCE6D \uB85C\uB4DC\uB97C \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."
                                              },
                                              {CAUSE00457,
                                                "\uD0A4 \uC800\uC7A5\uC18C \uC815\uBCF4\uAC00 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4."
                                              },
                                              {ACTION00457,
                                                "\uC801\uD569\uD55C \uD0A4 \uC800\uC7A5\uC18C \uC704\uCE58 \uBC0F \uBE44\uBC00\uBC88\uD638\uB97C \uC81C\uACF5\uD588\uB294\uC9C0 \uD655\uC778\uD558\uC2ED\uC2DC\uC624."
                                              },
                                              {EM_00458,
                                               "WSDL\uC5D0\uC11C \uD638\uD658\uB418\uB294 \uD074\uB77C\uC774\uC5B8\uD2B8 \uC815\uCC45 \uAC00\uC838\uC624\uAE30\uB97C \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."
                                              },
                                              {CAUSE00458,
                                               "WSDL\uC5D0 \uC561\uC138\uC2A4\uD560 \uC218 \uC5C6\uAC70\uB098 \uC815\uCC45\uC744 \uAC00\uC838\uC62C \uC218 \uC788\uB294 \uAD8C\uD55C\uC774 \uC5C6\uC2B5\uB2C8\uB2E4."
                                              },
                                              {ACTION00458,
                                               "\uD074\uB77C\uC774\uC5B8\uD2B8 \uC815\uCC45\uC744 \uAC00\uC838\uC62C \uC218 \uC788\uB294 \uAD8C\uD55C\uC774 \uC788\uB294\uC9C0 \uD655\uC778\uD558\uC2ED\uC2DC\uC624."
                                              },
                                              {EM_00459,
                                               "\uC11C\uBC84 IP \uC8FC\uC18C\uB85C URL\uC744 \uC5C5\uB370\uC774\uD2B8\uD558\uB294 \uB370 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."
                                              },
                                              {CAUSE00459,
                                               "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC811\uC18D \uC2E4\uD328 \uB610\uB294 \uB300\uC0C1 \uC815\uBCF4 \uB204\uB77D\uC73C\uB85C \uC778\uD574 \uC11C\uBC84\uC758 IP \uC8FC\uC18C\uB97C \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
                                              },
                                              {ACTION00459,
                                               "\uC11C\uBC84 IP \uC8FC\uC18C\uB85C \uB300\uC0C1\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uAC80\uC0C9\uB418\uB294\uC9C0 \uD655\uC778\uD558\uC2ED\uC2DC\uC624."
                                              },
                                              {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle",
                                           "oracle.core.ojdl.logging.MessageIdKeyResourceBundle"},
                                           };

  
    /**
     * Returns the one static array on every call. ListResourceBundle reads it only when its lookup
     * map is first built, so the rows must be complete before the first getString on this bundle.
     */
    public Object[][] getContents() {
      // Keys not present here are forwarded to the parent bundle, if getBundle linked one. If none
      // has the key, getString throws MissingResourceException.
      return contents;
    }
    
}
