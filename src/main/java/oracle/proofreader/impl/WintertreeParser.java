package oracle.proofreader.impl;

import com.wintertree.ssce.HTMLStringWordParser;
import com.wintertree.ssce.StringWordParser;

import java.util.Map;

import oracle.proofreader.service.ProofReaderSession;
import oracle.proofreader.service.SpellCheckParser;

/**
 * This is the parser type that is returned by the SpellCheckSession. 
 */
public class WintertreeParser implements SpellCheckParser {

	StringWordParser parser;
	Boolean isHTML;

	public WintertreeParser(String contents, Map opts){
		// opts must not be null. A missing or FALSE IGNORE_HTML_TAGS_OPT selects the plain
		// StringWordParser.
		isHTML = (Boolean)opts.get(ProofReaderSession.IGNORE_HTML_TAGS_OPT);
		if (isHTML != null && isHTML.equals(Boolean.TRUE))
			parser = new HTMLStringWordParser(contents, true); 
		else
			parser = new StringWordParser(contents, true);
	}

	public int deleteWord(StringBuffer temp){
		return parser.deleteWord(temp);
	}

	public void deleteText(int k){
		parser.deleteText(k);
	}

	public int getCursor(){
		return parser.getCursor();
	}

	public String getWord(){
		return parser.getWord();
	}

	public boolean hasMoreElements(){
		return parser.hasMoreElements();
	}

	public void insertText(int k, String txt){
		parser.insertText(k, txt);
	}

	public boolean isDoubledWord(boolean ignoreErrors){
		return parser.isDoubledWord(ignoreErrors);
	}

	public String nextWord(){
		return parser.nextWord();
	}

	public void replaceWord(String txt){
		parser.replaceWord(txt);
	}

	public void setCursor(int k){
		parser.setCursor(k);
	}

	/*
	* Returns a reference to the native object of the target library.
	* 
	* @return Object representing the native object/datatype for the given library
	*/
	public Object getNativeParser(){
		// WintertreeSession.check casts this object to WordParser, so it must stay a Wintertree
		// parser.
		return parser;
	}

	public String toString(){
		return parser.toString();
	}
}
