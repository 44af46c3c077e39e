/*
 * Checks that downloading a captured image writes every chunk the server's image runtime hands
 * out, in order. The test registers a StandardMBean image runtime backed by a deque and links it
 * to the server runtime through a WLDFRuntime MBean. It then calls doDownloadCapImg with a row
 * naming the server and the zip file, plus an in-memory stream.
 */
package oracle.sysman.as.wlsc.model.diagnostics;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.StandardMBean;

import oracle.sysman.as.wlsc.model.cvo.diagnostics.ImageConfigBean;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Captured images of a server: downloading one streams the chunks its image runtime hands out.
 */
class DiagDnldCapturedImgRegionModelBeanTest
{
    /**
     * StandardMBean exposes only these two operations of the image runtime over the connection.
     */
    public interface ImageRuntime
    {
        String openImageDataStream(String image, String entry);

        byte[] getNextImageDataChunk(String handle);
    }

    @Test
    void downloadWritesTheImageChunks() throws Exception
    {
        try (StandInDomain domain = new StandInDomain("-servers", "AdminServer"))
        {
            Deque<byte[]> chunks = new ArrayDeque<>();
            chunks.add("PK-image-".getBytes());
            chunks.add("data".getBytes());
            ObjectName image = StandInDomain.name("com.bea:Name=AdminServer,Type=WLDFImageRuntime,Location=AdminServer");
            domain.mbs.registerMBean(new StandardMBean(new ImageRuntime()
            {
                public String openImageDataStream(String name, String entry)
                {
                    // The image name is returned as the handle, and getNextImageDataChunk ignores
                    // it.
                    return name;
                }

                public byte[] getNextImageDataChunk(String handle)
                {
                    // poll returns the two chunks in insertion order, then null once the deque is
                    // empty. The test relies on that to end the download.
                    return chunks.poll();
                }
            }, ImageRuntime.class), image);
            ObjectName wldf = StandInDomain.name("com.bea:Name=AdminServer,Type=WLDFRuntime,Location=AdminServer");
            domain.register(wldf).set("WLDFImageRuntime", image);
            domain.values(StandInDomain.name("com.bea:Name=AdminServer,Type=ServerRuntime,Location=AdminServer")).set("WLDFRuntime", wldf);

            MBeanServerConnection conn = domain.connect();
            DiagDnldCapturedImgRegionModelBean model = new DiagDnldCapturedImgRegionModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            ImageConfigBean row = new ImageConfigBean();
            row.setServerName("AdminServer");
            row.setZipFileName("diag1.zip");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            model.doDownloadCapImg(null, out, row);

            // The expected text is the two chunks joined in order, with nothing added between
            // them.
            assertEquals("PK-image-data", out.toString());
        }
    }
}
