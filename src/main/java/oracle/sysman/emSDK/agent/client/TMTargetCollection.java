package oracle.sysman.emSDK.agent.client;

import java.util.List;

/**
 * The collection of one target on the agent: the collection levels in force and the collection
 * items (metrics with their schedules and thresholds), possibly on top of the target type's
 * default collection.
 */
public interface TMTargetCollection
{
   String getTargetType();

   void setTargetType( String targetType );

   String getTargetName();

   void setTargetName( String targetName );

   String getLevelName();

   void setLevelName( String levelName );

   boolean isDefaultIncluded();

   void setDefaultIncluded( boolean defaultIncluded );

   List<String> getCollectionLevels();

   void addCollectionLevel( String level );

   List<TMCollectionItem> getCollectionItems();

   TMCollectionItem getCollectionItem( String name );

   void addCollectionItem( TMCollectionItem item );
}
