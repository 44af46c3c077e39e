package oracle.sysman.emas.model.fmwprov.swlib;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.swlib.URN;
import oracle.sysman.emSDK.swlib.component.Component;
import oracle.sysman.emSDK.swlib.component.ComponentException;
import oracle.sysman.emSDK.swlib.component.ComponentManager;
import oracle.sysman.emSDK.swlib.component.ComponentManagerFactory;
import oracle.sysman.emSDK.swlib.component.properties.PropertyException;
import oracle.sysman.emSDK.swlib.context.ProvisioningRequest;
import oracle.sysman.emSDK.swlib.storage.FileEntry;
import oracle.sysman.emSDK.swlib.storage.StorageException;
import oracle.sysman.emas.model.fmwprov.FMWProvDeplContext;

/**
 * Reads text files stored as Software Library components: either one named property or the whole
 * file as lines.
 */
public class SwLibHelper {

    public SwLibHelper() {
        super();
    }

    /**
     * For the deployment registered as a component in the Software Library, retrieve the value of the specified property.
     *
     * @param componentURN - URN of component to look for property
     * @param property_name - name of the property to retrieve
     * @return value of the property
     * @throws ComponentException
     * @throws PropertyException
     * @throws SQLException
     * @throws IOException
     */
    public static String getConfigurationPropertyValue(String componentURN, String property_name) throws ComponentException,
                                                                                                         PropertyException, SQLException,
                                                                                                         IOException {

        Connection m_connection = EMExecutionContext.getExecutionContext().getConnection();
        String emUser = EMExecutionContext.getExecutionContext().getEMUser();

        // Since we are trying to access the SWLib from outside the deployment cycle, we need to establish a Provisioning Request
        // context before we can access it:
        FMWProvDeplContext context = new FMWProvDeplContext(m_connection, emUser);
        ProvisioningRequest.setContext(context);

        ComponentManagerFactory cmFactory = ComponentManagerFactory.getInstance();
        ComponentManager compManager = cmFactory.getComponentManager();
        // The argument is treated as an internal Software Library path and converted to a URN
        // here.
        URN compURN = compManager.getURNForInternalPath(componentURN);
        Component comp = compManager.getComponent(compURN);
        InputStream istream = null;
        try {
            // Only the first file entry is read. If the component has no entries, the stream stays
            // null and the "not found" exception below is thrown.
            Iterator fileEntryIter = comp.getFileSet().getFileEntries().iterator();
            FileEntry entry = null;
            if (fileEntryIter.hasNext()) {
                entry = (FileEntry) fileEntryIter.next(); // There should be only one file entry
                if (entry != null) {
                    istream = entry.getInputStream();
                }
            }
        } catch (StorageException e) {
            // The storage failure surfaces as an unchecked exception carrying only the component
            // path.
            throw new RuntimeException("Exception getting binarydata: " + componentURN);
        }

        String value = null;
        if (istream != null) {
            // No charset is given, so the platform default encoding is used.
            BufferedReader in = new BufferedReader(new InputStreamReader(istream));
            try {
            String line = null;
            while ((line = in.readLine()) != null) {
                String[] props = line.split(":");
                if (props != null && props.length == 2 && props[0] != null) {
                    if (props[0].equals(property_name)) {
                        value = props[1];
                        // The first matching line wins, and lines after it are never validated.
                        break;
                    }
                } else {
                    throw new RuntimeException("Component metadata file format violation: " + componentURN);
                }
            }

            // This method never returns null; a missing property is an exception.
            if (value == null) {
                throw new RuntimeException("Property " + property_name + " is not present in the metadata file: " + componentURN);
            }

            return value;
            } finally {
                in.close();
            }
        } else {
            throw new RuntimeException("Component metadata file not found: " + componentURN);
        }
    };


    /**
     * For the deployment registered as a component in the Software Library, retrieve the deployment descriptor content
     *
     * @param componentURN
     * @return
     *       List of strings read from deployment description in software library
     */
    public static List<String> getConfigurationContent(String componentURN) throws ComponentException, PropertyException, SQLException,
                                                                                    IOException {

        Connection m_connection = EMExecutionContext.getExecutionContext().getConnection();
        String emUser = EMExecutionContext.getExecutionContext().getEMUser();

        // Since we are trying to access the SWLib from outside the deployment cycle, we need to establish a Provisioning Request
        // context before we can access it:
        FMWProvDeplContext context = new FMWProvDeplContext(m_connection, emUser);
        ProvisioningRequest.setContext(context);

        ComponentManagerFactory cmFactory = ComponentManagerFactory.getInstance();
        ComponentManager compManager = cmFactory.getComponentManager();
        URN compURN = compManager.getURNForInternalPath(componentURN);
        Component comp = compManager.getComponent(compURN);
        InputStream istream = null;
        try {
            Iterator fileEntryIter = comp.getFileSet().getFileEntries().iterator();
            FileEntry entry = null;
            if (fileEntryIter.hasNext()) {
                entry = (FileEntry) fileEntryIter.next(); // There should be only one file entry
                if (entry != null) {
                    istream = entry.getInputStream();
                }
            }
        } catch (StorageException e) {
            throw new RuntimeException("Exception getting binarydata: " + componentURN);
        }


        List<String> content = new ArrayList<String>();
        if (istream != null) {
            BufferedReader in = new BufferedReader(new InputStreamReader(istream));
            try {
            String line = null;
            // Lines are returned verbatim, including blank ones; an empty file yields an empty
            // list.
            while ((line = in.readLine()) != null) {
                content.add(line);
            }
            } finally {
                in.close();
            }

        } else {
            throw new RuntimeException("Component metadata file not found: " + componentURN);
        }

        return content;
    };
}
