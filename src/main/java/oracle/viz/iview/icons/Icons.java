/*
 * Loads four images from resources stored beside this class into public static fields, then blocks
 * until a MediaTracker reports them all finished. The fields hold null until LoadIcons runs, so it
 * must be called before they are drawn. A missing resource leaves its field null and prints a
 * message.
 */
package oracle.viz.iview.icons;

import java.awt.Container;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.URL;

public class Icons
{

   public static Image Collapsed = null;
   public static Image Expanded = null;
   public static Image Folder24 = null;
   public static Image Folder16 = null;


   /**Loads the icon images from the class resources and waits until they are ready.
    */
   public static void LoadIcons()
   {
     URL url = null;

     try{

       // getResource resolves the name against this class's package and returns null when absent;
       // the field is then left unset and the message below is printed.
       url = Icons.class.getResource("disclosure_collapsed.png");
       if(url != null)
           Collapsed = Toolkit.getDefaultToolkit().createImage(url);
       if(Collapsed == null)
           System.out.println("Problem Loading Topology: null collapsed image ");

       url = Icons.class.getResource("disclosure_expanded.png");
       if(url != null)
           Expanded = Toolkit.getDefaultToolkit().createImage(url);
       if(Expanded == null)
           System.out.println("Problem Loading Topology: null expanded image ");

       url = Icons.class.getResource("folder_24.png");
       if(url != null)
           Folder24 = Toolkit.getDefaultToolkit().createImage(url);
       if(Folder24 == null)
           System.out.println("Problem Loading Topology: null folder_24.png ");

       url = Icons.class.getResource("folder_16.png");
       if(url != null)
           Folder16 = Toolkit.getDefaultToolkit().createImage(url);
       if(Folder16 == null)
           System.out.println("Problem Loading Topology: null folder_16.png ");

     }catch(Exception e)
     {
        System.out.println("ex " + e);
     }



        // load the images

        MediaTracker tracker = new MediaTracker(new Container());
        // Each image gets its own ID, but waitForAll waits on every registered image whatever its
        // ID.
        tracker.addImage(Collapsed, 100);
        tracker.addImage(Expanded, 101);
        tracker.addImage(Folder24, 102);
        tracker.addImage(Folder16, 103);

        try {
            // Toolkit.createImage returns before the pixels are loaded, so blocking here means the
            // images are ready once this method returns; an interrupt is only printed.
            tracker.waitForAll();
        } catch (InterruptedException ie) {
            System.out.println("ex " + ie);
        }
  }
}
