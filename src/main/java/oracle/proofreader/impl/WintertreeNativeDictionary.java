package oracle.proofreader.impl;

import com.wintertree.ssce.LicenseKey;
import com.wintertree.ssce.StreamTextLexicon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import oracle.proofreader.service.NativeDictionary;
import oracle.proofreader.service.message.NLSPDKMessage;

/**
 * This is an implementation of the ProofReader NativeDictionary interface backed by
 * a Wintertree StreamTextLexicon.
 */
public class WintertreeNativeDictionary implements NativeDictionary {

    /**
     * getLocale returns this field as is, so a null locale passed to the constructor is reported
     * back as null.
     */
    public Locale loc = null;

    private StreamTextLexicon nativeDict = null;

    /**
     * Creates a native dictionary for the given locale, filled with the words of the given list.
     */
    public WintertreeNativeDictionary(Locale loc, List wordList) {
        this.loc = loc;
        /**
         * We have to obtain the Wintertree license key here to make sure that it gets 
         * set before we invoke any calls from the Lexicon class.
         */
        LicenseKey.setKey(WintertreeSession.wtLicenseKey);
        // The license key must already be set at this point. The same constant sizes the
        // MemTextLexicon that WintertreeSession puts in slot 0.
        nativeDict = new StreamTextLexicon(30840);
        // A null word list gives an empty dictionary.
        if (wordList != null) {
            Iterator it = wordList.iterator();
            while (it.hasNext()) {
                try { 
                    // The cast sits inside the try, so a non-String entry also surfaces as the
                    // RuntimeException with message 4. Words added before the failing entry are
                    // not rolled back, but the object is never returned.
                    nativeDict.addWord((String)it.next()); 
                } catch (Exception e) { throw new RuntimeException(NLSPDKMessage.getMessage(4));}
            }
        }
    }

    public void addWord(String newWord) {
        try { nativeDict.addWord(newWord); } 
            catch (Exception e) { throw new RuntimeException(NLSPDKMessage.getMessage(4)); }
    }

    public void deleteWord(String newWord) {
        // Failures are reported with message 5, while add failures use message 4.
        try { nativeDict.deleteWord(newWord); } 
            catch (Exception e) { throw new RuntimeException(NLSPDKMessage.getMessage(5)); }
    }

    /** The return object from this call is an immutable list of all words supported by this dictionary.
     * The words are returned as a NON-SORTED list.
     * 
     * @return List the immutable list of java.lang.String objects
     */
    public List getWords() {
        /**
         * We iterate through the wintertree list and return an List object containing
         * all the words in this native dictionary.
         */
       List list = new ArrayList();
       // This copies the current words, so words added or deleted later do not appear in a list
       // already returned.
       Enumeration words = nativeDict.words();
       while (words.hasMoreElements()) list.add(words.nextElement());
       return Collections.unmodifiableList(list); 
    }

    public java.util.Locale getLocale() { return loc; }

    /**
     * This returns the live lexicon. WintertreeSession puts this same object into its lexicon set,
     * so addWord and deleteWord here change what those sessions see.
     */
    public Object getNativeData() { return nativeDict; }
}
