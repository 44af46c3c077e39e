package oracle.proofreader.impl;

import com.wintertree.ssce.SuggestionSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import oracle.proofreader.service.SuggestionList;

/**
 * This is the list type that is returned by the SpellCheckSession.suggest(). 
 */
public class WintertreeSuggestionList implements SuggestionList {

	SuggestionSet suggestions; // The underlying Wintertree suggestion set.
	
	/**
	 * The new set holds at most max suggestions, and add returns false once it is full.
	 */
	public WintertreeSuggestionList(int max) { // This constructor creates an empty set holding at most max suggestions
		suggestions = new SuggestionSet(max);
	}
	/* The SuggestionList can also be formed from an existing SuggestionSet object */
	public WintertreeSuggestionList(SuggestionSet suggest) { // This constructor wraps the given set
		// The set is shared, not copied, so later changes to it show through size and wordAt.
		this.suggestions = suggest;
	}
	/* Add a new suggestion to this List.
	 * @return boolean representing if the suggestion was added to this list.
	 * If the list is full, this method should return false and NOT add the suggestion */
	public boolean add(String word, int score) { return suggestions.add(word, score);}
	/* Returns the number of suggestions currently in this list.
	 * @return int number of suggestions in this list.
	 */
	public int size() { return suggestions.size(); }
	/* Returns the suggestion in this List that is at the given index.
	 * @return String the suggestion at the given index in this List.
	 */
	public String wordAt(int index) { return suggestions.wordAt(index); }
	/* Returns the immutable List of suggestions in this object */
	public List getWords() { 
		// This copies the current words, so suggestions added later do not appear in a list
		// already returned.
		Enumeration wordsEnum = suggestions.words();
		List words = new ArrayList();
		while (wordsEnum.hasMoreElements()) {
			words.add(wordsEnum.nextElement());
		}
		return Collections.unmodifiableList(words);
	}

	public String toString() { return suggestions.toString(); }

}
