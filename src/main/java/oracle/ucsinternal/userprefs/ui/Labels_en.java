/*
 * English variant of Labels that adds nothing to its parent class.
 */
package oracle.ucsinternal.userprefs.ui;

public class Labels_en extends Labels {}
