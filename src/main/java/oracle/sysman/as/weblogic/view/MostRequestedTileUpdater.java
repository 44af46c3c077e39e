/*
 * Callback that lets shared data push a help topic ID to its view.
 */
package oracle.sysman.as.weblogic.view;

public interface MostRequestedTileUpdater 
{
  abstract void updateMostRequestedHelpTopic( String helpTopicID );
}
