package oracle.sysman.emSDK.agent.client;

import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * Where and how a file put on the agent's host is written.
 */
@Bindable
public class TMFileAttributes
{
   /**
    * Whether missing directories of the file's path are created: not at all, only the parent,
    * or the whole path.
    */
   public enum PathCreation
   {
      NONE,
      PARENT,
      ALL
   }

   public TMFileAttributes()
   {
   }

   public TMFileAttributes( String name )
   {
      this( name, PathCreation.NONE );
   }

   public TMFileAttributes( String filePath, PathCreation pathCreation )
   {
      m_filePath = filePath;
      m_pathCreation = pathCreation == null ? PathCreation.NONE : pathCreation;
   }

   @Bindable
   public String getName()
   {
      return m_filePath;
   }

   @Bindable
   public void setName( String filePath )
   {
      m_filePath = filePath;
   }

   @Bindable(optional = true)
   public PathCreation getPathCreation()
   {
      return m_pathCreation;
   }

   @Bindable(optional = true)
   public void setPathCreation( PathCreation pathCreation )
   {
      m_pathCreation = pathCreation == null ? PathCreation.NONE : pathCreation;
   }

   @Bindable(optional = true)
   public byte[] getPermissions()
   {
      return m_permissions;
   }

   @Bindable(optional = true)
   public void setPermissions( byte[] permissions )
   {
      m_permissions = permissions;
   }

   private String m_filePath;
   private PathCreation m_pathCreation = PathCreation.NONE;
   private byte[] m_permissions;
}
