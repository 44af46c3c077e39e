/*
 * Loads eight arrow images into public static fields, a plain and a "mute" variant for each of
 * left, right, up and down, then blocks until a MediaTracker finishes loading them. The fields
 * stay null until LoadPagingIcons runs, so it must be called before they are drawn. A missing
 * resource leaves its field unset and prints "null image".
 */
package oracle.viz.iview.icons;

import java.awt.Container;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.URL;

public class PagingIcons
{

   public static Image ArrowLeft = null;
   public static Image ArrowRight = null;
   public static Image ArrowUp = null;
   public static Image ArrowDown = null;

   /**
    * Mute variants are filled from the resources whose names end in "mute", in the same way as the
    * four plain arrows.
    */
   public static Image ArrowLeftMute = null;
   public static Image ArrowRightMute = null;
   public static Image ArrowUpMute = null;
   public static Image ArrowDownMute = null;


   /**Loads the paging arrow images from the class resources and waits until they are ready.
    */
   public static void LoadPagingIcons()
   {
     URL url = null;

     try{

       // getResource resolves the name against this class's package; on a null URL createImage is
       // skipped, so the field keeps what it held before, which is null on the first call.
       url = PagingIcons.class.getResource("arrow12left.png");
       if(url != null)
         ArrowLeft = Toolkit.getDefaultToolkit().createImage(url);
       if(ArrowLeft == null)
         System.out.println("null image ");

       url = PagingIcons.class.getResource("arrow12right.png");
       if(url != null)
           ArrowRight = Toolkit.getDefaultToolkit().createImage(url);
       if(ArrowRight == null)
           System.out.println("null image ");


       url = PagingIcons.class.getResource("arrow12down.png");
       if(url != null)
         ArrowDown = Toolkit.getDefaultToolkit().createImage(url);
       if(ArrowDown == null)
           System.out.println("null image ");


       url = PagingIcons.class.getResource("arrow12up.png");
       if(url != null)
           ArrowUp = Toolkit.getDefaultToolkit().createImage(url);
       if(ArrowUp == null)
           System.out.println("null image ");


       url = PagingIcons.class.getResource("arrow12leftmute.png");
       if(url != null)
           ArrowLeftMute = Toolkit.getDefaultToolkit().createImage(url);
       if(ArrowLeftMute == null)
           System.out.println("null image ");

       url = PagingIcons.class.getResource("arrow12rightmute.png");
       if(url != null)
           ArrowRightMute = Toolkit.getDefaultToolkit().createImage(url);
       if(ArrowRightMute == null)
           System.out.println("null image ");

       url = PagingIcons.class.getResource("arrow12downmute.png");
       if(url != null)
           ArrowDownMute = Toolkit.getDefaultToolkit().createImage(url);
       if(ArrowDownMute == null)
           System.out.println("null image ");

       url = PagingIcons.class.getResource("arrow12upmute.png");
       if(url != null)
           ArrowUpMute = Toolkit.getDefaultToolkit().createImage(url);
       if(ArrowUpMute == null)
           System.out.println("null image ");






     }catch(Exception e)
     {
        // An exception here ends the rest of the try block, so later fields keep their earlier
        // values, and the tracker step below still runs.
        System.out.println("ex " + e);
     }

        // load the images

        MediaTracker tracker = new MediaTracker(new Container());


        // Plain arrows use IDs 2 to 5 and mute arrows 12 to 15; waitForAll ignores the IDs, so
        // they matter only for checks made per ID.
        tracker.addImage(ArrowLeft, 2);
        tracker.addImage(ArrowRight, 3);
        tracker.addImage(ArrowDown, 4);
        tracker.addImage(ArrowUp, 5);

        tracker.addImage(ArrowLeftMute, 12);
        tracker.addImage(ArrowRightMute, 13);
        tracker.addImage(ArrowDownMute, 14);
        tracker.addImage(ArrowUpMute, 15);


        try {
            // createImage loads asynchronously, so waiting here makes sure pixels and sizes are
            // available once the method returns; an interrupt is only printed.
            tracker.waitForAll();
        } catch (InterruptedException ie) {
            System.out.println("ex " + ie);
        }
  }
}
