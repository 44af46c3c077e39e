package oracle.proofreader.impl;

import com.wintertree.ssce.EnglishPhoneticComparator;
import com.wintertree.ssce.Lexicon;
import com.wintertree.ssce.LicenseKey;
import com.wintertree.ssce.MemTextLexicon;
import com.wintertree.ssce.SpellingSession;
import com.wintertree.ssce.StreamTextLexicon;
import com.wintertree.ssce.SuggestionSet;
import com.wintertree.ssce.TypographicalComparator;
import com.wintertree.ssce.WordComparator;
import com.wintertree.ssce.WordParser;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

import oracle.proofreader.service.EditableDictionary;
import oracle.proofreader.service.LanguageDictionary;
import oracle.proofreader.service.ProofReaderSession;
import oracle.proofreader.service.SpellCheckParser;
import oracle.proofreader.service.SpellCheckSession;
import oracle.proofreader.service.SuggestionList;
import oracle.proofreader.service.UnsupportedException;
import oracle.proofreader.service.message.NLSPDKMessage;

/**
 * 
 * This is a Wintertree implementation of the ProofReaderSession.  The WintertreeSession
 * sets the Wintertree LicenseKey when instantiated.  This LicenseKey code is defined in
 * the wtLicenseKey attribute.
 */
public class WintertreeSession implements SpellCheckSession {

    /* The Wintertree SpellingSession created by this session.
     */
    private SpellingSession ssce;

    /**
     * This is public so WintertreeNativeDictionary can set the same key before it creates its
     * lexicons.
     */
    public static final int wtLicenseKey = 493572697;

    /**
     * The same search depth is passed to every suggest call of every session.
     */
    private static final int wtSearchDepth = 70;

    // The basic options that we support by this instance are exposed here as the opportunity for
    // applying and retrieving the currently set options.
    private Map opts;

    // For any one session, we use a LanguageDictionary and an optional user dictionary:
    public LanguageDictionary lDict;
    public EditableDictionary uDict;

    /**
     * This holds a mapping between the supported BooleanOptions noted in the ProofReaderSession class and
     * the set of available OPTIONS supported in the Wintertree SpellingSession which can be set.
     * ProofReader options that are not supported by wintertree at the basic session level are kept only in the options map.
     */
    public static HashMap optPDK2WTMap = new HashMap();
    static { // initialize the values of the static pdk=>wt mapping table with constants
        // The values are Wintertree option codes passed to ssce.getOption and ssce.setOption. A
        // key being present here is what makes setOption and getOption accept it.
        optPDK2WTMap.put(ProofReaderSession.CASE_SENSTIVE_OPT, new Integer(1));
        optPDK2WTMap.put(ProofReaderSession.IGNORE_ALL_CAPS_WORD_OPT, new Integer(2));
        optPDK2WTMap.put(ProofReaderSession.IGNORE_MIXED_CASE_OPT, new Integer(8));
        optPDK2WTMap.put(ProofReaderSession.IGNORE_MIXED_DIGITS_OPT, new Integer(16));
        optPDK2WTMap.put(ProofReaderSession.IGNORE_DOMAIN_NAMES_OPT, new Integer(65536));
        optPDK2WTMap.put(ProofReaderSession.IGNORE_NON_ALPHA_WORD_OPT, new Integer(32));
        optPDK2WTMap.put(ProofReaderSession.SPLIT_CONTRACTED_WORDS_OPT, new Integer(2048));
        optPDK2WTMap.put(ProofReaderSession.SPLIT_WORDS_OPT, new Integer(8192));
        optPDK2WTMap.put(ProofReaderSession.STRIP_POSSESSIVES_OPT, new Integer(16384));
        optPDK2WTMap.put(ProofReaderSession.ALLOW_ACCENTED_CAPS_OPT, new Integer(131072));
        optPDK2WTMap.put(ProofReaderSession.REPORT_DOUBLED_WORD_OPT, new Integer(64));
        optPDK2WTMap.put(ProofReaderSession.SUGGEST_SPLIT_WORDS_OPT, new Integer(32768));
        // suggest reads this entry as the word length limit rather than as an option code.
        optPDK2WTMap.put(ProofReaderSession.MAX_WORD_LENGTH, new Integer(63));
    };
    
    public static HashMap rsltWT2PDKMap = new HashMap();
    static { // initialize the values of the static wt=>pdk result mapping table with constants
        // The keys are Wintertree result bits and the values are PDK result bits. getRsltWT2PDK
        // ORs together every value whose key bit is set.
        rsltWT2PDKMap.put(new Integer(0), new Integer(0));
        rsltWT2PDKMap.put(new Integer(8), new Integer(1));
        rsltWT2PDKMap.put(new Integer(1), new Integer(2));
        rsltWT2PDKMap.put(new Integer(2), new Integer(4));
        rsltWT2PDKMap.put(new Integer(4), new Integer(8));
        rsltWT2PDKMap.put(new Integer(16), new Integer(16));
    };
    // Option Constants
    /**
     * Constant used to represent the "typographical" value of the SuggestionType OPTION (both are defined here)
     */
    public static final String TYPOGRAPHYCAL = new String("typographical");
    /**
     * Constant used to represent the "phonetic" value of the SuggestionType OPTION (both are defined here)
     */
    public static final String PHONETIC = new String("phonetic");


    /**
     * Creates a session for the given language dictionary and optional user dictionary
     * with the default options.
     */
    public WintertreeSession(LanguageDictionary lDict, EditableDictionary uDict) {
        /**
         * We have to obtain the Wintertree license key here to make sure that it gets 
         * set before we invoke any calls from the SpellingSession class.
         */
        LicenseKey.setKey(WintertreeSession.wtLicenseKey);
        /**
         * We create a Wintertree SpellingSession object to interact with the Wintertree
         * underlying infrastructure.
         */
        (this.ssce) = new SpellingSession();
        (this.ssce).setLexicons((Lexicon[])getLexiconSet(lDict, uDict));
        // Only IGNORE_HTML_TAGS_OPT gets a default here. Every other option keeps the
        // SpellingSession default and is absent from opts until setOption is called.
        opts = new HashMap();
        opts.put(ProofReaderSession.IGNORE_HTML_TAGS_OPT,Boolean.FALSE); // default behavior for session is not to ignore HTML
        this.lDict = lDict;
        this.uDict = uDict;
    }

    /**
     * Creates a session for the given language dictionary and optional user dictionary
     * and applies the given options to it.
     */
    public WintertreeSession(LanguageDictionary lDict, EditableDictionary uDict, Map pOpts)
        throws UnsupportedException {
        /**
         * We have to obtain the Wintertree license key here to make sure that it gets 
         * set before we invoke any calls from the SpellingSession class.
         */
        LicenseKey.setKey(WintertreeSession.wtLicenseKey);
        /**
         * We create a Wintertree SpellingSession object to interact with the Wintertree
         * underlying infrastructure.
         */
        (this.ssce) = new SpellingSession();
        (this.ssce).setLexicons((Lexicon[])getLexiconSet(lDict, uDict));

        // The caller's map is kept, not copied, so the default added below and later setOption
        // calls also change the caller's map.
        this.opts = pOpts;

        // Add the key IGNORE_HTML_TAGS_OPT if not present
        if(!opts.containsKey(ProofReaderSession.IGNORE_HTML_TAGS_OPT))
            opts.put(ProofReaderSession.IGNORE_HTML_TAGS_OPT,Boolean.FALSE); 
       
        // setOption re-puts only keys that are already in opts, so the iteration meets no new
        // keys. Any unsupported key throws UnsupportedException and the constructor fails.
        Iterator it = opts.keySet().iterator();
        while(it.hasNext()){
        	Object next = it.next();
        	setOption(next, opts.get(next));
        }

        this.lDict = lDict;
        
        this.uDict = uDict;
    }


    /**
     * The getLexiconSet() method passes back a Lexicon[] in this order:
     *         MemTextLexicon (temporary dictionary)
     *         | User Dictionary, if any.
     *         | | Editable Dictionaries.
     *         | | | Base Dictionaries, starting at index 1.
     */
     private Object[] getLexiconSet(LanguageDictionary lDict, EditableDictionary uDict) {
        // Resolve the dictionary objects from the LanguageDictionary passed in.
        Lexicon[] baseDictionaries = (Lexicon[]) lDict.getBaseDictionaryData();
        // At this point, we now have the native base Data for the Dictionary passed in.
        // There can be multiple Editable dictionaries
        List editableData = lDict.getEditableDictionaryList();
        // at this point, we know the number of lexicon objects to pass back
        int nSize = baseDictionaries.length + editableData.size();
        // Further, if there is a uDict, we will be passing another lexicon
        if (uDict != null) nSize++;
        // now that the size of the Lexicon[] is determined, we now make the editables array
        StreamTextLexicon[] editables = new StreamTextLexicon[editableData.size()];
        // fill the editables with their native data
        for(int ei = 0; ei<editableData.size(); ei++){
            // Each editable dictionary's native data must be a StreamTextLexicon, as
            // WintertreeNativeDictionary provides, or this cast fails.
            editables[ei] = (StreamTextLexicon) ((EditableDictionary)editableData.get(ei)).getNativeDictionary().getNativeData();
        }
        // now build the Lexicon[] of size "nSize"
        Lexicon[] lSet = new Lexicon[nSize];
        // we always instantiate the MemTextLexicon object first
        lSet[0] = new MemTextLexicon(30840);
        // For example, with 3 base lexicons, 2 editables and a user dictionary, nSize is 6 and the
        // set is [mem, user, ed0, ed1, base1, base2].
        int cnt = 1; // output buffer index
        // if there was a uDict, we add its Data
        if (uDict != null) {
            // The user dictionary always comes right after slot 0, ahead of the editables and base
            // lexicons.
            lSet[cnt++] = (StreamTextLexicon) uDict.getNativeDictionary().getNativeData();
        }
        // now we add all of the Editable Lexicons...
        for (int i = 0; i<editables.length; i++) {
            lSet[cnt++] = editables[i];
        }
        // finally, once all the Editables are added, we now add the base dictionaries
        // but we start at 1 (and not at 0) since slot 0 is taken by the MemTextLexicon.
        for (int i = 1; i<baseDictionaries.length; i++) {
            lSet[cnt++] = baseDictionaries[i];
        }
        return (Object[]) lSet;
    }


    public EditableDictionary getUserDictionary() { return uDict; }

    /* The getParser() method allows the user to obtain an instance of the SpellCheckParser.  The 
     * specifics of this parser will differ among the vendors.  This interface is ONLY concerned
     * with the specification.  
     */
    public SpellCheckParser getParser(String txt) {
        return new WintertreeParser(txt, opts);
    }
    /** Take the rslt value returned from a check and translate it 
     * to the equivalent PDK value...
     */
    private int getRsltWT2PDK(int rslt) {
        // Example: rslt 9 (bits 8 and 1) gives 1 | 2 = 3. Wintertree bits that are not keys in the
        // table are dropped.
        Iterator it = rsltWT2PDKMap.entrySet().iterator();
        Map.Entry me = null;
        int newRslt = 0;
        while (it.hasNext())
        {
            me = (Map.Entry) it.next();
            if ((rslt & ((Integer) me.getKey()).intValue()) != 0)
                newRslt = newRslt | ((Integer) me.getValue()).intValue();
        }
        return newRslt;
    }

    /* The check() method is evoked to spell check the parsable text passed in.  This
     * returns any error checking details about the check that was performed.
     */
    public int check(String txt, StringBuffer suggestion) {
        /**
         * We return the result of the check method of the SpellingSession,
         * translated to the equivalent PDK value.
         */
        int ret = ssce.check(txt, suggestion);
        return getRsltWT2PDK(ret);
    }

    /* The check() method is invoked to spell check the parsable text passed in.  This
     * returns any error checking details about the check that was performed.
     */
    public int check(SpellCheckParser parser, StringBuffer suggestion) {
        /**
         * We return the result of the check method of the SpellingSession,
         * translated to the equivalent PDK value.
         */
        int ret = ssce.check((WordParser)parser.getNativeParser(), suggestion);
        return getRsltWT2PDK(ret);
    }

    /* The ignore() method is called to simply report back to the session that the word
     * reported in check() was ignored; the parser moves on to the next word.
     */
    public void ignoreWord(SpellCheckParser parser) {
        // Only the parser moves on. No lexicon changes, so the same word is reported again where
        // it next occurs.
        parser.nextWord(); 
    }

    /* The ignoreAll() method is invoked when the user has chosen to ignore any and all occurrences
     * of the current word during this parsable text.
     */
    public void ignoreAll(SpellCheckParser parser) {
        /**
         * We add the misspelling into the MemTextLexicon.
         */
        MemTextLexicon mtl = (MemTextLexicon) ssce.getLexicons()[0];
        // Slot 0 is the MemTextLexicon built by getLexiconSet, so an ignored word lasts only for
        // this session.
        if (mtl == null) return;
        // add the word with possessives stripped:
        try { mtl.addWord(SpellingSession.stripPossessives(parser.getWord())); } 
            catch (Exception e) { throw new RuntimeException(NLSPDKMessage.getMessage(4));}
       }

    /* The changeWord() method is evoked to notify the session that the corresponding correction action was invoked for the current word.
     */
    public void changeWord(SpellCheckParser parser, String correction) {
        try { 
            StringBuffer sb = new StringBuffer();
            // A null or empty correction deletes the current word instead of replacing it.
            if(correction == null || correction.length() == 0)
                parser.deleteWord(sb);
            else
                parser.replaceWord(correction); 
        }
        catch (Exception e) { 
            // Any parser failure surfaces as NoSuchElementException with message 6, the same as in
            // deleteWord.
            throw new NoSuchElementException(NLSPDKMessage.getMessage(6));
        }
    }

    /**
     * The changeAll() method is evoked to notify the session that the corresponding correction action was invoked for ALL occurrences of the current word.
     */
    public void changeAll(SpellCheckParser parser, String replacementWord) {
        MemTextLexicon mtl = (MemTextLexicon) ssce.getLexicons()[0];
        if (mtl == null) return;
        try {
            // The possessive-stripped word and its replacement go into this session's temporary
            // lexicon only.
            mtl.addWord(SpellingSession.stripPossessives(parser.getWord()),
                65,
                replacementWord);
        } catch (Exception e) { throw new RuntimeException(NLSPDKMessage.getMessage(4));}
    }

    /* The deleteWord() method is evoked to notify the session that the corresponding correction action was invoked to delete the current word.
     */
    public void deleteWord(SpellCheckParser tp, StringBuffer sb) {
        try { tp.deleteWord(sb); } 
            catch (Exception e) {throw new NoSuchElementException(NLSPDKMessage.getMessage(6)); }
    }

    /**
     * Use this method to check the
     * value of the given option
     * @param optionKey The option to check
     * @return Object representing the currently set value of the given option.
     */
    public Object getOption(Object optionKey) throws UnsupportedException {
        Object retval;
        /**
         * First, is the option a ProofReader option?
         */
        if (optionKey.equals(ProofReaderSession.IGNORE_HTML_TAGS_OPT) ||
            optionKey.equals(ProofReaderSession.SUGGESTION_TYPE))
            return opts.get(optionKey);
        else if (optionKey.equals(ProofReaderSession.MAX_WORD_LENGTH))
            return optPDK2WTMap.get(optionKey);
        else if (this.optPDK2WTMap.containsKey(optionKey)) {
            // This reports the current Wintertree setting, not the value stored in opts.
            retval = new Boolean(ssce.getOption(((Integer)optPDK2WTMap.get(optionKey)).intValue()));
        } else
            throw new UnsupportedException(NLSPDKMessage.getMessage(3));
        return retval;
    }
    /**
     * This method is used to change any option values allowed by the specific library implementation.
     * @param optionKey The option to apply the change to 
     * @param value The new value to set
     */
    public void setOption(Object optionKey, Object value) throws UnsupportedException{
        /**
         * First, is the option a ProofReader option?
         */
        if (optionKey.equals(ProofReaderSession.IGNORE_HTML_TAGS_OPT) ||
        	optionKey.equals(ProofReaderSession.SUGGESTION_TYPE) )
            opts.put(optionKey, value);
        else if (this.optPDK2WTMap.containsKey(optionKey) &&
                 !optionKey.equals(ProofReaderSession.MAX_WORD_LENGTH)){
            // opts is updated before ssce. A non-Boolean value for these keys leaves it in opts
            // and then throws ClassCastException.
            opts.put(optionKey, value);
            ssce.setOption(((Integer)optPDK2WTMap.get(optionKey)).intValue(), ((Boolean)value).booleanValue());
        }
        else throw new UnsupportedException(NLSPDKMessage.getMessage(3));
    }

    /**
     * @return Map representing all of the supported options of this instance.
     */
    public Map getOptions() {
        // This returns the live map. Changes made to it directly bypass setOption and never reach
        // ssce.
        return opts;
    }

    public Locale getLocale() { return lDict.getLocale(); }

    /**
     * Return a SuggestionList for the given misspelled word.
     * Program logic should limit the maximum number of suggestions returned.
     * @param word The misspelled word to suggest corrections for
     * @param maxSuggestions The maximum number of suggestions to be returned
     * @return SuggestionList the list of suggestions for the given misspelled word 
     */
    public SuggestionList suggest(String word, int maxSuggestions) {
        // construct a SuggestionSet object given the maxSuggestions
        SuggestionSet set = new SuggestionSet(maxSuggestions);
        // If no search is run, the result is an empty list that can hold up to maxSuggestions
        // words.
        WintertreeSuggestionList wtSuggestionList = new WintertreeSuggestionList(set);
        WordComparator comparator = null;
        
        // With the limit of 63, a 64-character word returns the empty list without searching.
        if (word == null || word.length() > ((Integer)optPDK2WTMap.get(ProofReaderSession.MAX_WORD_LENGTH)).intValue()) {
            // if word is null or word.length()>MAX_WORD_SIZE, return empty suggestionlist
        } else {
            
            
            Object suggestionType = opts.get(ProofReaderSession.SUGGESTION_TYPE);
            Locale locale = getLocale();
            
            // Locale.equals is exact, so en_AU or French with PHONETIC falls back to the
            // typographical comparator.
            if(PHONETIC.equals(suggestionType) 
                    && locale != null && (locale.equals(Locale.ENGLISH) || locale.equals(Locale.UK) || 
                            locale.equals(Locale.CANADA) || locale.equals(Locale.US))){
                comparator = new EnglishPhoneticComparator();
            }
            else
            	comparator = new TypographicalComparator();
            // suggest words with the chosen comparator;
            // the SuggestionSet is filled with the results
            ssce.suggest(word, wtSearchDepth, comparator, set);
            // This wraps the same set that ssce.suggest just filled.
            wtSuggestionList = new WintertreeSuggestionList(set);
        }
        return wtSuggestionList;
    }
}
